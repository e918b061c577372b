// Stand-in for the AndroidVideoCache fork (com.danikula.videocache, not served): its log switch.
package com.danikula.videocache;

import android.util.Log;

public class LogU {
    public static boolean LOG_ENABLE = false;

    static void d(String message) {
        if (LOG_ENABLE) {
            Log.d("VideoCache", message);
        }
    }
}
