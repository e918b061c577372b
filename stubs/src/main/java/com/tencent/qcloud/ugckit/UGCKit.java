// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): the module's entry; its context is the application.
package com.tencent.qcloud.ugckit;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class UGCKit {
    public static Context getAppContext() {
        return Utils.getApp();
    }
}
