// Stand-in for the RxHttpUtils library (com.allen.library, not served): adds the headers from a
// BuildHeadersListener to every request.
package com.allen.library.interceptor;

import com.allen.library.interfaces.BuildHeadersListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private final BuildHeadersListener listener;

    public HeaderInterceptor(BuildHeadersListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers = listener.buildHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // OkHttp refuses null names and values; such an entry is left out.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
