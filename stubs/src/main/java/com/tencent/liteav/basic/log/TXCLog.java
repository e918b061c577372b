// Stand-in for the LiteAV SDK (served as LiteAVSDK_Professional, but ARM-native only: its classes fail on a JVM): SDK logging, passed to android.util.Log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
