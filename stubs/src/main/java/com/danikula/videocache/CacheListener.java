// Stand-in for the AndroidVideoCache fork (com.danikula.videocache, not served): hears the
// progress of caching a url.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
