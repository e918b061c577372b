/*
 * A Dialog that puts a layout either full-width at a given gravity or just below an anchor view,
 * and calls an optional listener each time it starts or stops.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog.commondialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹出对话框视图
 */
public class DialogView extends Dialog {

    private OnDialogListener onDialogListener = null;

    public interface OnDialogListener {
        void onDialogShow();

        void onDialogHide();
    }

    /**
     * gravity is used as given, e.g. Gravity.BOTTOM for a sheet pinned to the bottom edge.
     */
    public DialogView(Context context, int resId, int style, int gravity) {
        super(context, style);
        setContentView(resId);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.gravity = gravity;
        window.setAttributes(layoutParams);
    }

    /**
     * Positions the dialog's top edge just under parent.
     */
    public DialogView(Context context, int resLayout, int style, View parent) {
        super(context, style);
        setContentView(resLayout);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        int statusBarHeight =
            Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        parent.getLocationOnScreen(location);
        wl.x = 0;
        // location holds parent's on-screen position, taken from the getLocationOnScreen call.
        // Example: anchor top 300, height 100, status bar 60 gives y = 300 + 100 − 60 + 20 = 360.
        wl.y = location[1] + parent.getHeight() - statusBarHeight + 20;
        wl.gravity = Gravity.TOP;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so each show notifies the listener, not just the first one.
        if (onDialogListener != null) {
            onDialogListener.onDialogShow();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (onDialogListener != null) {
            onDialogListener.onDialogHide();
        }
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
