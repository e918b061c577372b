/*
 * Reads the active network from ConnectivityManager to tell whether the device is connected and to
 * sort the connection into Wi-Fi, one of two mobile kinds, or NONE.
 */
package com.obnolix.xiaoqinshenghuo.utils.netStateLib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：是否连接、连接类型
 */
public class NetUtils {

    public enum NetType {
        WIFI, CMNET, CMWAP, NONE
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        // False when there is no active network or it is not connected.
        return info != null && info.isConnected();
    }

    /**
     * 当前连接类型：WIFI，移动网络（CMNET / CMWAP），无连接为 NONE
     */
    public static NetType getAPNType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) return NetType.NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NetType.WIFI;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            String extra = info.getExtraInfo();
            // Any mobile connection whose extra info is not "cmnet" in any letter case, a null
            // extra info included, counts as CMWAP.
            return extra != null && extra.toLowerCase().equals("cmnet") ? NetType.CMNET : NetType.CMWAP;
        }
        // Connected types other than Wi-Fi and mobile also give NONE.
        return NetType.NONE;
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as having no active network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
