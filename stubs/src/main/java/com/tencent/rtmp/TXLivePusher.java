// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM). There is no camera, encoder or licence here:
// startCameraPreview reports PUSH_ERR_OPEN_CAMERA_FAIL (-1301) to the listener on the main thread, and
// startPusher answers -5 (licence check failed: the app never sets a licence, and none can be checked
// here), so nothing is ever pushed.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    /** startPusher's answer when the licence check fails. */
    public static final int ERR_INVALID_LICENSE = -5;

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bmp);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private float specialRatio;
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public boolean setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        return true;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        beautyManager.setBeautyStyle(style);
        beautyManager.setBeautyLevel(beautyLevel);
        beautyManager.setWhitenessLevel(whiteningLevel);
        beautyManager.setRuddyLevel(ruddyLevel);
        return true;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setSpecialRatio(float ratio) {
        this.specialRatio = ratio;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        this.previewView = view;
        handler.post(() -> {
            ITXLivePushListener l = listener;
            if (l != null && previewView != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_MSG, "camera is not available");
                param.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
                l.onPushEvent(TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL, param);
            }
        });
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
    }

    public int startPusher(String rtmpUrl) {
        return ERR_INVALID_LICENSE;
    }

    public void stopPusher() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public void switchCamera() {
        config.frontCamera = !config.frontCamera;
    }

    /** No frame was ever captured, so there is nothing to snapshot: answers -1 and never calls back. */
    public int snapshot(ITXSnapshotListener listener) {
        return -1;
    }
}
