// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): the short-video editor; there is no encoder here. It
// keeps the background music settings the app makes.
package com.tencent.ugc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

public class TXVideoEditer {
    private String bgmPath;
    private long bgmStartTime;
    private long bgmEndTime;
    private float bgmVolume = 1f;
    private float videoVolume = 1f;

    public TXVideoEditer(Context context) {
    }

    /** Returns 0 when the file is readable music, -1 otherwise. */
    public int setBGM(String path) {
        if (durationOf(path) < 0) {
            return -1;
        }
        bgmPath = path;
        return 0;
    }

    public void setBGMStartTime(long startTime, long endTime) {
        bgmStartTime = startTime;
        bgmEndTime = endTime;
    }

    public void setBGMVolume(float volume) {
        bgmVolume = volume;
    }

    public void setVideoVolume(float volume) {
        videoVolume = volume;
    }

    static int durationOf(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }
}
