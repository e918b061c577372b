// Stand-in for the RxHttpUtils library (com.allen.library, not served): builds the OkHttpClient
// from the settings MyApplication gives (headers, cache, cookies, timeouts, logging).
package com.allen.library.config;

import android.content.Context;

import com.allen.library.cookie.CookieJarImpl;
import com.allen.library.cookie.store.CookieStore;
import com.allen.library.interceptor.HeaderInterceptor;
import com.allen.library.interfaces.BuildHeadersListener;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient from collected settings: timeouts default to 10 seconds; header
 * interceptor, cookie jar, 10 MiB disk cache and body logging are added only when configured.
 */
public class OkHttpConfig {

    public static class Builder {
        private static final long CACHE_SIZE = 10 * 1024 * 1024;

        private final Context context;
        private BuildHeadersListener headersListener;
        private boolean cache;
        private int hasNetCacheTime;
        private CookieStore cookieStore;
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;
        private boolean debug;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeaders(BuildHeadersListener listener) {
            this.headersListener = listener;
            return this;
        }

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /** Seconds a response may be served from the cache (only when setCache(true)). */
        public Builder setHasNetCacheTime(int seconds) {
            this.hasNetCacheTime = seconds;
            return this;
        }

        public Builder setCookieType(CookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        /** Seconds. */
        public Builder setReadTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder setWriteTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder setConnectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS);
            if (headersListener != null) {
                builder.addInterceptor(new HeaderInterceptor(headersListener));
            }
            if (cookieStore != null) {
                builder.cookieJar(new CookieJarImpl(cookieStore));
            }
            // Needs setCache(true) and a non-null context; every network response then gets
            // Cache-Control public, max-age=hasNetCacheTime, which is 0 if never set.
            if (cache && context != null) {
                builder.cache(new Cache(new File(context.getCacheDir(), "rxhttp_cache"), CACHE_SIZE));
                final int maxAge = hasNetCacheTime;
                builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()).newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build());
            }
            if (debug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            return builder.build();
        }
    }
}
