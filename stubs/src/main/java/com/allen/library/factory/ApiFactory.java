// Stand-in for the RxHttpUtils library (com.allen.library, not served): builds Retrofit clients
// over the configured OkHttpClient, converters and call adapters, one per key and base URL.
package com.allen.library.factory;

import com.allen.library.config.GlobalConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {

    private static final ApiFactory INSTANCE = new ApiFactory();
    private static OkHttpClient defaultClient;

    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    public synchronized <K> K createApi(String key, String baseUrl, Class<K> cls) {
        String cacheKey = key + "|" + baseUrl;
        Retrofit retrofit = retrofits.get(cacheKey);
        if (retrofit == null) {
            retrofit = buildRetrofit(baseUrl);
            retrofits.put(cacheKey, retrofit);
        }
        return retrofit.create(cls);
    }

    /** Drops the cached clients, so the next createApi builds them from the current settings. */
    public synchronized void clearAllApi() {
        retrofits.clear();
    }

    private static Retrofit buildRetrofit(String baseUrl) {
        GlobalConfig config = GlobalConfig.get();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client(config));
        List<CallAdapter.Factory> adapters = config.getCallAdapterFactories();
        if (adapters.isEmpty()) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        } else {
            for (CallAdapter.Factory factory : adapters) {
                builder.addCallAdapterFactory(factory);
            }
        }
        List<Converter.Factory> converters = config.getConverterFactories();
        if (converters.isEmpty()) {
            builder.addConverterFactory(GsonConverterFactory.create());
        } else {
            for (Converter.Factory factory : converters) {
                builder.addConverterFactory(factory);
            }
        }
        return builder.build();
    }

    private static synchronized OkHttpClient client(GlobalConfig config) {
        if (config.getOkClient() != null) {
            return config.getOkClient();
        }
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }
}
