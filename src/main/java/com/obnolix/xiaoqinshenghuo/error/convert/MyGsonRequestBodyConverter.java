/*
 * Serializes a Retrofit @Body value into a UTF-8 JSON request body. It uses the factory's Gson
 * settings through newJsonWriter and the adapter for the parameter's declared type.
 */
package com.obnolix.xiaoqinshenghuo.error.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * <p>描述：把 @Body 参数写成 JSON 请求体</p>
 */
final class MyGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * The Content-Type sent with every body; its charset matches the encoding used by the writer
     * below.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    MyGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The encoder writes characters into the okio Buffer as UTF-8 bytes, agreeing with
        // MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the JsonWriter and the OutputStreamWriter under it. Without this,
        // characters still held in the encoder would be missing from the bytes read next.
        jsonWriter.close();
        // Reading the byte string empties the buffer into an immutable body that can be resent.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
