// Stand-in for the JPush Android SDK (cn.jpush, not served). Push needs the JPush servers, so the
// device is never registered: getRegistrationID answers "" (what the SDK answers before
// registration); the settings the app makes are kept.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
