// Stand-in for the Tencent super player demo module (com.tencent.liteav.demo.superplayer, never published): the video player view, a plain FrameLayout.
// There is no decoder and no stream server here: play(url) answers the error callback on the main
// thread with ERROR_NOT_AVAILABLE. Danmaku passed to it are shown by its DanmuView.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;

public class SuperPlayerView extends FrameLayout {
    /** Error code passed when the stream can't be played here. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    public interface OnPlayerViewErrorCallback {
        void onError(int code, String message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DanmuView danmuView;
    private OnPlayerViewErrorCallback errorCallback;
    private String url;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        danmuView = new DanmuView(context);
        addView(danmuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerViewErrorCallback(OnPlayerViewErrorCallback callback) {
        this.errorCallback = callback;
    }

    public void play(String url) {
        this.url = url;
        handler.post(() -> {
            if (errorCallback != null && this.url != null) {
                errorCallback.onError(ERROR_NOT_AVAILABLE, "live stream is not available");
            }
        });
    }

    public void stopPlay() {
        url = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void resetPlayer() {
        stopPlay();
        danmuView.clearDanmakusOnScreen();
    }

    public void release() {
        stopPlay();
        danmuView.release();
    }

    public void onPause() {
        danmuView.pause();
    }

    public void onResume() {
        danmuView.resume();
    }

    public void addDanmaku(String userName, String content, Bitmap avatar) {
        danmuView.addDanmaku(userName, content, avatar);
    }
}
