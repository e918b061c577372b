// Stand-in for the RxHttpUtils library (com.allen.library, not served): writes a downloaded body to
// destFileDir/fileName off the main thread and reports progress (and the end, done = true) and
// errors on the main thread.
package com.allen.library.download;

import android.os.Looper;

import com.allen.library.exception.ApiException;
import com.allen.library.manage.RxHttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public abstract class DownloadObserver implements Observer<ResponseBody> {

    private final String fileName;
    private final String destFileDir;
    private Disposable disposable;
    /** Set once the stream has ended: the disposable may then read as disposed without a cancel. */
    private volatile boolean completed;

    public DownloadObserver(String fileName, String destFileDir) {
        this.fileName = fileName;
        this.destFileDir = destFileDir;
    }

    protected abstract void onError(String errorMsg);

    /** Called as bytes arrive and once more with done = true when the file is complete. */
    protected abstract void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String filePath);

    /** The tag to cancel this download by (RxHttpUtils.cancel); none by default. */
    protected String setTag() {
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        RxHttpManager.get().add(setTag(), d);
    }

    @Override
    public void onNext(final ResponseBody body) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Schedulers.io().scheduleDirect(() -> save(body));
        } else {
            save(body);
        }
    }

    @Override
    public void onError(Throwable e) {
        final String msg = ApiException.handleException(e).getMessage();
        AndroidSchedulers.mainThread().scheduleDirect(() -> onError(msg));
    }

    @Override
    public void onComplete() {
        completed = true;
    }

    private boolean isCancelled() {
        return !completed && disposable != null && disposable.isDisposed();
    }

    private void save(ResponseBody body) {
        File dir = new File(destFileDir);
        final File file = new File(dir, fileName);
        final long total = body.contentLength();
        long read = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream()) {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    int percent = total > 0 ? (int) (read * 100 / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        report(read, total, false, file.getAbsolutePath());
                    }
                }
                out.flush();
            }
            report(read, total <= 0 ? read : total, true, file.getAbsolutePath());
        } catch (IOException e) {
            final String msg = e.getMessage() == null ? "下载失败" : e.getMessage();
            AndroidSchedulers.mainThread().scheduleDirect(() -> onError(msg));
        } finally {
            body.close();
        }
    }

    private void report(final long bytesRead, final long contentLength, final boolean done, final String path) {
        final float progress = contentLength > 0 ? bytesRead * 100f / contentLength : 0f;
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (!isCancelled()) {
                onSuccess(bytesRead, contentLength, done ? 100f : progress, done, path);
            }
        });
    }
}
