// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): pusher settings, kept as given.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    boolean frontCamera = true;
    int maxVideoBitrate;
    int minVideoBitrate;
    int videoBitrate;
    boolean autoAdjustBitrate;
    Bitmap pauseImg;
    int videoResolution;
    int hardwareAcceleration;
    boolean highResolutionCapture = true;

    public void setFrontCamera(boolean front) {
        this.frontCamera = front;
    }

    public void setMaxVideoBitrate(int bitrate) {
        this.maxVideoBitrate = bitrate;
    }

    public void setMinVideoBitrate(int bitrate) {
        this.minVideoBitrate = bitrate;
    }

    public void setVideoBitrate(int bitrate) {
        this.videoBitrate = bitrate;
    }

    public void setAutoAdjustBitrate(boolean autoAdjust) {
        this.autoAdjustBitrate = autoAdjust;
    }

    public void setPauseImg(Bitmap bitmap) {
        this.pauseImg = bitmap;
    }

    public void setVideoResolution(int resolution) {
        this.videoResolution = resolution;
    }

    public void setHardwareAcceleration(int mode) {
        this.hardwareAcceleration = mode;
    }

    public void enableHighResolutionCaptureMode(boolean enable) {
        this.highResolutionCapture = enable;
    }
}
