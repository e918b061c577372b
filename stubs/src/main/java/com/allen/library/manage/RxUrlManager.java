// Stand-in for the RxHttpUtils library (com.allen.library, not served): the app's named base URLs.
package com.allen.library.manage;

import java.util.HashMap;
import java.util.Map;

public class RxUrlManager {

    private static final RxUrlManager INSTANCE = new RxUrlManager();

    private final Map<String, String> urls = new HashMap<>();

    public static RxUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized RxUrlManager setMultipleUrl(Map<String, String> urlMap) {
        urls.putAll(urlMap);
        return this;
    }

    public synchronized String getUrl(String key) {
        return urls.get(key);
    }
}
