/*
 * Holds two Android settings twice over, as a string pair and an int pair, each with its own
 * getter and setter.
 */
package com.obnolix.xiaoqinshenghuo.model.product;

public class ParamModel {
    /**
     * The string pair starts as "0", not null, until a setter replaces it.
     */
    private String androidLv = "0";
    private String androidStatus = "0";
    /**
     * The int pair starts at 0 and is never synced with the strings above.
     */
    private int android_lv;
    private int android_status;

    public int getAndroid_lv() {
        return android_lv;
    }

    public void setAndroid_lv(int android_lv) {
        this.android_lv = android_lv;
    }

    public int getAndroid_status() {
        return android_status;
    }

    public void setAndroid_status(int android_status) {
        this.android_status = android_status;
    }

    public String getAndroidLv() {
        return androidLv;
    }

    public void setAndroidLv(String androidLv) {
        this.androidLv = androidLv;
    }

    public String getAndroidStatus() {
        return androidStatus;
    }

    public void setAndroidStatus(String androidStatus) {
        this.androidStatus = androidStatus;
    }
}
