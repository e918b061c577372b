/*
 * Wraps one HttpProxyCacheServer behind IVideoCache so video URLs can be played and preloaded
 * through a local caching proxy. The single instance is built in SingleHolder and reached through
 * instance. initProxy must run before the other methods: until then proxy is null, so getProxyUrl
 * returns null, isCached returns false and the rest do nothing.
 */
package com.obnolix.xiaoqinshenghuo.tiktok

import android.content.Context
import com.danikula.videocache.CacheListener
import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.LogU

class VideoCacheManager private constructor() : IVideoCache {
    companion object {
        val instance = SingleHolder.holder
    }

    object SingleHolder {
        val holder = VideoCacheManager()
    }

    private var proxy: HttpProxyCacheServer? = null
    fun initProxy(context: Context, isLogEnable: Boolean) {
        LogU.LOG_ENABLE = isLogEnable
        // Caps the disk cache at 1024 * 1024 * 1024 = 1,073,741,824 bytes and at most 20 cached
        // files.
        proxy = HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)
                .maxCacheFilesCount(20)
                .build()
    }

    override fun getProxyUrl(source: String?): String? {
        return proxy?.getProxyUrl(source)
    }

    override fun registerCacheListener(listener: CacheListener?, source: String?) {
        proxy?.registerCacheListener(listener, source)
    }

    override fun isCached(source: String?): Boolean {
        return proxy?.isCached(source) ?: false
    }

    override fun shutdown() {
        proxy?.shutdown()
    }

    override fun preloading(source: String?, preTime: Int) {
        proxy?.preLoad(source, preTime)
    }

}
