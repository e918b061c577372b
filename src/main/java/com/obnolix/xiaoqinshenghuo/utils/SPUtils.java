/*
 * Reads and writes strings, booleans and ints, and a cached home-page GoodsListModel as JSON, in
 * one private SharedPreferences file; it also reports the screen width. Every accessor goes
 * through sp(), which opens the file from the application context, so any Context reaches the same
 * store. Writes use apply, so they are committed asynchronously and the call returns at once.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;

/**
 * SharedPreferences 存取（账号、定位、直播美颜、首页缓存等）
 */
public class SPUtils {

    private static final String SP_NAME = "app_config";
    private static final String KEY_HOME_DATA = "home_data";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setSharePre(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * 没有存过时为空串
     */
    public static String getStrSharePre(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void setBooleanSharePre(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanSharePre(Context context, String key) {
        // A missing key reads as false here, and as 0 or 0f in the int and float getters unless a
        // default is passed.
        return sp(context).getBoolean(key, false);
    }

    public static void setIntSharePre(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getIntSharePre(Context context, String key) {
        return getIntSharePre(context, key, 0);
    }

    public static int getIntSharePre(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static float getFloatSharePre(Context context, String key) {
        return sp(context).getFloat(key, 0f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 缓存首页数据，下次进入先显示
     */
    public static void saveHomeData(Context context, GoodsListModel model) {
        // A null model is stored as "", which getHomeData reads back as null.
        sp(context).edit().putString(KEY_HOME_DATA, model == null ? "" : GsonUtils.toJson(model)).apply();
    }

    public static GoodsListModel getHomeData(Context context) {
        String json = sp(context).getString(KEY_HOME_DATA, "");
        if (json == null || json.isEmpty()) return null;
        try {
            // JSON that Gson cannot read into the model gives null instead of an exception, so a
            // bad cache is treated like an empty one.
            return GsonUtils.fromJson(json, GoodsListModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
