/*
 * A lazily created singleton that looks up the local file Glide has cached for a URL. It returns
 * an empty string when the image is not cached or when anything fails.
 */
package com.obnolix.xiaoqinshenghuo.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 选图时缓存资源的引擎：返回 Glide 磁盘缓存中 url 对应的文件路径（已缓存时）
 */
public class GlideCacheEngine {

    /**
     * Marked volatile so that the double-checked locking in createCacheEngine publishes a fully
     * built instance.
     */
    private static volatile GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    public String onCachePath(Context context, String url) {
        try {
            // submit().get() blocks the calling thread until Glide finishes, so this belongs off
            // the main thread. onlyRetrieveFromCache(true) makes an uncached URL fail instead of
            // downloading, and that failure lands in the catch block.
            File file = Glide.with(context).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get();
            return file == null ? "" : file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
