// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): the short-video recorder; there is no camera here. It
// keeps the background music the app sets and reads its length.
package com.tencent.ugc;

import android.content.Context;

public class TXUGCRecord {
    private static TXUGCRecord instance;
    private String bgmPath;
    private float bgmVolume = 1f;

    private TXUGCRecord(Context context) {
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord(context);
        }
        return instance;
    }

    /** Returns the music's length in ms, or -1 when the file can't be read. */
    public int setBGM(String path) {
        bgmPath = path;
        return TXVideoEditer.durationOf(path);
    }

    public boolean setBGMVolume(float volume) {
        bgmVolume = volume;
        return true;
    }
}
