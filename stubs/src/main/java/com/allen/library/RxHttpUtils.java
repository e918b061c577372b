// Stand-in for the RxHttpUtils library (com.allen.library, not served): the entry point the app
// calls: init/config chain, createApi, downloadFile and cancel by tag. It hands on to the served
// Retrofit, OkHttp and RxJava.
package com.allen.library;

import android.app.Application;
import android.content.Context;

import com.allen.library.config.GlobalConfig;
import com.allen.library.download.DownloadApi;
import com.allen.library.factory.ApiFactory;
import com.allen.library.manage.RxHttpManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class RxHttpUtils {

    /** The key under which createApi(Class) caches its clients. */
    public static final String DEFAULT_KEY = "rxhttputils_default";

    private static final RxHttpUtils INSTANCE = new RxHttpUtils();
    private static Application context;

    public static RxHttpUtils getInstance() {
        return INSTANCE;
    }

    public RxHttpUtils init(Application app) {
        context = app;
        return this;
    }

    public GlobalConfig config() {
        return GlobalConfig.get();
    }

    public static Context getContext() {
        return context;
    }

    /** A client for the global base URL set with config().setBaseUrl. */
    public static <K> K createApi(Class<K> cls) {
        return ApiFactory.getInstance().createApi(DEFAULT_KEY, GlobalConfig.get().getBaseUrl(), cls);
    }

    /** A client for the given base URL, cached under key and base URL. */
    public static <K> K createApi(String key, String baseUrl, Class<K> cls) {
        return ApiFactory.getInstance().createApi(key, baseUrl, cls);
    }

    /** Streams the file at url; the request runs on the io scheduler. */
    public static Observable<ResponseBody> downloadFile(String url) {
        return createApi(DownloadApi.class).downloadFile(url).subscribeOn(Schedulers.io());
    }

    /** Disposes every request registered under these tags. */
    public static void cancel(String... tags) {
        RxHttpManager.get().cancel(tags);
    }
}
