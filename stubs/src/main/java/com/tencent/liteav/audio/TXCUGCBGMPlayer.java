// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): background music preview player, played with
// android.media.MediaPlayer over the range set by playFromTime.
package com.tencent.liteav.audio;

import android.media.MediaPlayer;
import android.util.Log;

public class TXCUGCBGMPlayer {
    private static final String TAG = "TXCUGCBGMPlayer";
    private static final TXCUGCBGMPlayer instance = new TXCUGCBGMPlayer();
    private MediaPlayer player;
    private long startTimeMs;
    private long endTimeMs;

    public static TXCUGCBGMPlayer getInstance() {
        return instance;
    }

    public void playFromTime(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    public boolean startPlay(String path, boolean isRecording) {
        stopPlay();
        try {
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(path);
            mp.setLooping(true);
            mp.prepare();
            mp.seekTo((int) startTimeMs);
            mp.start();
            player = mp;
            return true;
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + path + ": " + e);
            return false;
        }
    }

    public void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            player.release();
            player = null;
        }
    }
}
