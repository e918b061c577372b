/*
 * Holds the service host addresses, the keys that name them, and two fixed page URLs. getAllUrl
 * pairs each key with its host.
 */
package com.obnolix.xiaoqinshenghuo.api;

import java.util.HashMap;
import java.util.Map;

public class ApiConfig {

    // 基础url
    public static String BASE_URL = "https://h5.shop.example:9072/";
    public static String BASE_FILE_URL = "https://h5.shop.example:9070/";
    public static String BASE_USER_URL = "https://h5.shop.example:9074/";
    public static String BASE_WEB_URL =  "https://h5.shop.example/";
    public static String BASE_LIFE_URL =  "http://life.shop.example/";
    public static String DEFAULT_KEY = "default_api";
    public static String FILE_KEY = "file_api";
    public static String USER_KEY = "user_api";
    public static String LIFE_KEY = "life_api";

    /**
     * Ends with "jine=", so the value has to be appended by concatenation.
     */
    public static final String PAY_URL = "https://h5.shop.example/#/pages/shopping/Cart/payment?jine=";
    public static final String ACTIVITY_URL = "http://api.shop.example/#/pages/Activitylist/april"; //活动链接地址

    /**
     * Builds a new map with four key-to-host pairs (default, file, user, life) on every call,
     * reading the static fields at that moment. BASE_WEB_URL has no entry.
     */
    public static Map<String, String> getAllUrl() {
        Map<String, String> ursMap = new HashMap<>();
        ursMap.put(DEFAULT_KEY, BASE_URL);
        ursMap.put(FILE_KEY, BASE_FILE_URL);
        ursMap.put(USER_KEY, BASE_USER_URL);
        ursMap.put(LIFE_KEY, BASE_LIFE_URL);
        return ursMap;
    }
}
