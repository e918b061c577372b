// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): runs work on the
// main thread.
package com.tencent.qcloud.ugckit.utils;

import android.os.Handler;
import android.os.Looper;

public class BackgroundTasks {
    private static BackgroundTasks instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized BackgroundTasks getInstance() {
        if (instance == null) {
            instance = new BackgroundTasks();
        }
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
