package com.obnolix.xiaoqinshenghuo.tiktok

import com.danikula.videocache.CacheListener

/**
 * Playback is meant to use the localhost address from getProxyUrl rather than the source URL, so
 * the proxy can cache it.
 */
interface IVideoCache {
    /**
     * You can direct access to the local proxy address
     *
     * @param source videoUrl
     * @return the proxy url,localhost
     */
    fun getProxyUrl(source: String?): String?

    fun registerCacheListener(listener: CacheListener?, source: String?)

    fun isCached(source: String?): Boolean

    fun shutdown()
    /**
     * Preload video according to the specified URL and the specified preload time
     */
    fun preloading(source: String?, preTime: Int)
}
