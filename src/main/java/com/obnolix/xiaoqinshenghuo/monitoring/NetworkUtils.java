/*
 * Both public checks go through activeInfo, which reads the active network from
 * ConnectivityManager. A missing service or no active network gives null, and each caller treats
 * that as not connected: false from isAvailable and "" from getNetWorkTypeName.
 */
package com.obnolix.xiaoqinshenghuo.monitoring;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络是否可用、网络类型名称
 */
public class NetworkUtils {

    public static boolean isAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * "WIFI"、"MOBILE" 等；无网络时为空串
     */
    public static String getNetWorkTypeName(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) return "";
        return info.getTypeName();
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so this guard keeps both callers from dereferencing
        // it.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
