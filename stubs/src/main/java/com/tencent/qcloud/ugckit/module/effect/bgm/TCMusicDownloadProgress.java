// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): downloads one music file with OkHttp into the
// app's cache; the listener is called on the main thread.
package com.tencent.qcloud.ugckit.module.effect.bgm;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.ugckit.UGCKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TCMusicDownloadProgress {
    public interface Downloadlistener {
        void onDownloadFail(String errorMsg);

        void onDownloadProgress(int progress);

        void onDownloadSuccess(String filePath);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String id;
    private final String name;
    private final int position;
    private final String url;
    private Call call;

    public TCMusicDownloadProgress(String id, String name, int position, String url) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.url = url;
    }

    public void start(final Downloadlistener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            handler.post(() -> listener.onDownloadFail("下载地址无效"));
            return;
        }
        File dir = new File(UGCKit.getAppContext().getCacheDir(), "bgm");
        final File target = new File(dir, (TextUtils.isEmpty(id) ? String.valueOf(url.hashCode()) : id) + ".mp3");
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    handler.post(() -> listener.onDownloadFail("下载失败"));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    handler.post(() -> listener.onDownloadFail("下载失败"));
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                dir.mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            final int progress = (int) (done * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                handler.post(() -> listener.onDownloadProgress(progress));
                            }
                        }
                    }
                } catch (IOException e) {
                    target.delete();
                    if (!c.isCanceled()) {
                        handler.post(() -> listener.onDownloadFail("下载失败"));
                    }
                    return;
                } finally {
                    response.close();
                }
                handler.post(() -> listener.onDownloadSuccess(target.getAbsolutePath()));
            }
        });
    }

    public void stop() {
        if (call != null) {
            call.cancel();
        }
    }
}
