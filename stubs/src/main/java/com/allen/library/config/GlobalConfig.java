// Stand-in for the RxHttpUtils library (com.allen.library, not served): the global settings that
// RxHttpUtils.getInstance().init(app).config() returns and ApiFactory builds its clients from.
package com.allen.library.config;

import com.allen.library.factory.ApiFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Process-wide singleton; setting converters, call adapters or the OkHttp client calls
 * ApiFactory.clearAllApi, but setBaseUrl does not. Lists start empty; base URL and client start
 * null.
 */
public class GlobalConfig {

    private static final GlobalConfig INSTANCE = new GlobalConfig();

    private List<Converter.Factory> converterFactories = Collections.emptyList();
    private List<CallAdapter.Factory> callAdapterFactories = Collections.emptyList();
    private String baseUrl;
    private OkHttpClient okClient;

    public static GlobalConfig get() {
        return INSTANCE;
    }

    /** Converters in the order given; Retrofit asks them in that order. */
    public GlobalConfig setConverterFactory(Converter.Factory... factories) {
        converterFactories = Arrays.asList(factories);
        ApiFactory.getInstance().clearAllApi();
        return this;
    }

    public GlobalConfig setCallAdapterFactory(CallAdapter.Factory... factories) {
        callAdapterFactories = Arrays.asList(factories);
        ApiFactory.getInstance().clearAllApi();
        return this;
    }

    public GlobalConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public GlobalConfig setOkClient(OkHttpClient okClient) {
        this.okClient = okClient;
        ApiFactory.getInstance().clearAllApi();
        return this;
    }

    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return callAdapterFactories;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getOkClient() {
        return okClient;
    }
}
