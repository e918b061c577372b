// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): the short-video audio recorder; nothing records here.
package com.tencent.liteav.audio;

public class TXCAudioUGCRecorder {
    private static final TXCAudioUGCRecorder instance = new TXCAudioUGCRecorder();

    public static TXCAudioUGCRecorder getInstance() {
        return instance;
    }

    public boolean isRecording() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }
}
