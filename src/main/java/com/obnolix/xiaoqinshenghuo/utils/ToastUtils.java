/*
 * Shows a short toast centred on screen, built from the application context rather than the given
 * one; a null context, or a null or empty message, shows nothing.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 居中显示的提示
 */
public class ToastUtils {

    public static void showCustomToast(Context context, String msg) {
        if (context == null || msg == null || msg.isEmpty()) return;
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
