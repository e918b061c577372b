// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): toasts.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.qcloud.ugckit.UGCKit;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        BackgroundTasks.getInstance().runOnUiThread(() -> Toast.makeText(UGCKit.getAppContext(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showCustomToast(Context context, String message) {
        BackgroundTasks.getInstance().runOnUiThread(() -> Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }
}
