/*
 * Builds OkHttp request bodies with a UTF-8 JSON media type, either from a parameter map converted
 * through org.json or from a ready JSON string.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON 请求体
 */
public class RequestBodyFactory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static HashMap<String, Object> ofParams() {
        return new HashMap<>();
    }

    /**
     * 参数表转 JSON 对象（值可以是 JSONArray/JSONObject、集合、Map）
     */
    public static RequestBody buildRequestBody(Map<String, ?> params) {
        // A null map is sent as "{}"; JSONObject wraps nested maps and collections while building.
        return buildRequestBody(new JSONObject(params == null ? new HashMap<String, Object>() : params).toString());
    }

    public static RequestBody buildRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }
}
