// Stand-in for the DialogV3 library (com.kongzue.dialog v3, not served): a button callback.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    /** @return true to keep the dialog open, false to close it */
    boolean onClick(BaseDialog baseDialog, View v);
}
