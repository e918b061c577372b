// Stand-in for MobSDK ShareSDK (cn.sharesdk, not served): the signed-in account data a platform keeps.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    void removeAccount() {
        values.clear();
    }
}
