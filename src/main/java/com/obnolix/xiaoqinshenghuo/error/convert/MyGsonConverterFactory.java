/*
 * A Retrofit converter factory that routes every request and response body through one shared Gson
 * instance. For each declared type it asks Gson for a TypeAdapter, then wraps it in
 * MyGsonRequestBodyConverter for @Body parameters or MyGsonResponseBodyConverter for responses.
 * Annotations are ignored, so no type is ever declined.
 */
package com.obnolix.xiaoqinshenghuo.error.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * <p>描述：Gson 转换器，返回外壳的状态为失败时抛出 StatusException（见 MyGsonResponseBodyConverter）</p>
 */
public final class MyGsonConverterFactory extends Converter.Factory {

    public static MyGsonConverterFactory create() {
        return create(new Gson());
    }

    public static MyGsonConverterFactory create(Gson gson) {
        // Rejecting null here makes the failure happen while Retrofit is being set up, not on the
        // first call.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new MyGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit uses the first factory that returns a non-null converter. This one never
        // returns null, so any converter factory registered after it is never reached for body
        // types.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonRequestBodyConverter<>(gson, adapter);
    }
}
