// Stand-in for the SpiderMan crash viewer (com.simple.spiderman, not served): catches uncaught
// exceptions, logs the crash with its stack trace and the crash screen theme, then hands the crash
// on to the handler that was installed before.
package com.simple.spiderman;

import android.content.Context;
import android.util.Log;

public final class SpiderMan implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "SpiderMan";
    private static SpiderMan instance;

    private final Thread.UncaughtExceptionHandler previous;
    private final Context context;
    private int theme;

    private SpiderMan(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized SpiderMan init(Context context) {
        if (instance == null) {
            instance = new SpiderMan(context);
        }
        return instance;
    }

    /** The style of the crash screen. */
    public SpiderMan setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(TAG, context.getPackageName() + " crashed in thread " + t.getName()
                + " (crash theme 0x" + Integer.toHexString(theme) + ")", e);
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }
}
