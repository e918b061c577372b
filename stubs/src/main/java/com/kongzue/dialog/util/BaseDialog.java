// Stand-in for the DialogV3 library (com.kongzue.dialog v3, not served): the common base of its
// dialogs. It holds the activity, the shown android.app.Dialog and the shown state.
package com.kongzue.dialog.util;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public abstract class BaseDialog {
    /** True from show() until the dialog is dismissed. */
    public boolean isShow;

    protected WeakReference<AppCompatActivity> context;
    protected Dialog dialog;
    protected boolean cancelable = true;

    protected void bindDialog(Dialog dialog) {
        this.dialog = dialog;
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> isShow = false);
        dialog.show();
        isShow = true;
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShow = false;
    }
}
