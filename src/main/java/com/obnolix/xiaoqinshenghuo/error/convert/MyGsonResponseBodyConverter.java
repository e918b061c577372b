/*
 * Turns a Retrofit response body into T in two passes over one string. First, if the root is a
 * JSON object whose BaseResponse view reports failure, it throws StatusException with ret and msg.
 * Otherwise it re-encodes the string and lets the Gson TypeAdapter read it, so text that isn't
 * valid JSON skips the status check.
 */
package com.obnolix.xiaoqinshenghuo.error.convert;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.obnolix.xiaoqinshenghuo.error.exception.StatusException;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

public final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // The whole body is read into memory so it can be parsed twice; it is closed in the
        // finally below.
        String response = responseBody.string();
        //先解析Json，根对象为失败状态时抛出StatusException
        try {
            Object object = new JSONTokener(response).nextValue();
            // Only an object root is checked for status; arrays, strings and numbers go straight
            // to the adapter.
            if (!(object instanceof JSONArray) && object instanceof JSONObject) {
                BaseResponse mObj = GsonUtils.fromJson(response, BaseResponse.class);
                if (!mObj.isSuccess()) {
                    int code = mObj.getRet();
                    String message = mObj.getMsg();
                    throw new StatusException(code, message);
                }
            }
        } catch (JSONException e) {
        }
        MediaType mediaType = responseBody.contentType();
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        // The string goes back to bytes in the response charset, UTF-8 by default, and is decoded
        // with that same charset.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(response.getBytes(Objects.requireNonNull(charset)));
        Reader reader = new InputStreamReader(inputStream, Objects.requireNonNull(charset));
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            // Content after the first value, such as two objects back to back, is rejected.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            responseBody.close();
        }
    }
}
