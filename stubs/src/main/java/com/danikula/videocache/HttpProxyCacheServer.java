// Stand-in for the AndroidVideoCache fork (com.danikula.videocache, not served). Instead of a local
// HTTP proxy it keeps a file cache: preLoad downloads a url into the cache in the background,
// getProxyUrl answers the cached file for a fully cached url and the url itself otherwise, and the
// cache is trimmed (oldest first) to the configured size and file count.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512 * 1024 * 1024L;
        private int maxCacheFilesCount = Integer.MAX_VALUE;

        public Builder(Context context) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            File base = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
            this.cacheRoot = new File(base, "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }

    private final File cacheRoot;
    private final long maxCacheSize;
    private final int maxCacheFilesCount;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "video-cache");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Set<String> loading = java.util.Collections.synchronizedSet(new HashSet<>());
    private volatile boolean shutdown;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
        if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs()) {
            LogU.d("cannot create " + cacheRoot);
        }
    }

    /** The cached file's uri if the url is fully cached, else the url itself. */
    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        File file = cacheFile(url);
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        // The library would return a local proxy url here that caches the video while it plays.
        // This stub returns the remote url unchanged, so only preLoad ever fills the cache.
        return url;
    }

    public void registerCacheListener(CacheListener cacheListener, String url) {
        if (cacheListener == null || url == null) {
            return;
        }
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(cacheListener);
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).isFile();
    }

    /**
     * Downloads the url into the cache in the background, unless cached or already loading.
     * @param preTime the seconds of video wanted; the whole file is cached
     */
    public void preLoad(String url, int preTime) {
        if (url == null || shutdown || isCached(url) || !url.startsWith("http") || !loading.add(url)) {
            return;
        }
        executor.execute(() -> {
            try {
                download(url);
            } catch (IOException e) {
                LogU.d("preload failed " + url + ": " + e);
            } finally {
                loading.remove(url);
            }
        });
    }

    public void shutdown() {
        shutdown = true;
        executor.shutdownNow();
    }

    private void download(String url) throws IOException {
        File target = cacheFile(url);
        File temp = new File(target.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
            long total = connection.getContentLengthLong();
            long read = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (shutdown) {
                    throw new IOException("shut down");
                }
                out.write(buffer, 0, n);
                read += n;
                int percent = total > 0 ? (int) (read * 100 / total) : 0;
                if (percent != lastPercent && percent < 100) {
                    lastPercent = percent;
                    notifyListeners(temp, url, percent);
                }
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot store " + target);
        }
        LogU.d("cached " + url);
        notifyListeners(target, url, 100);
        trim();
    }

    private void notifyListeners(File file, String url, int percent) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) {
            for (CacheListener listener : list) {
                listener.onCacheAvailable(file, url, percent);
            }
        }
    }

    private void trim() {
        File[] files = cacheRoot.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (files == null) {
            return;
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        list.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long size = 0;
        for (File f : list) {
            size += f.length();
        }
        // Both limits apply together here. In the library, maxCacheSize and maxCacheFilesCount
        // each replace the other's limit, so only the one set last is enforced.
        while (!list.isEmpty() && (list.size() > maxCacheFilesCount || size > maxCacheSize)) {
            File oldest = list.remove(0);
            size -= oldest.length();
            oldest.delete();
        }
    }

    private File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String ext = "";
        if (path != null && path.lastIndexOf('.') > 0 && path.length() - path.lastIndexOf('.') <= 5) {
            ext = path.substring(path.lastIndexOf('.'));
        }
        return new File(cacheRoot, md5(url) + ext);
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}
