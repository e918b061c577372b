/*
 * Base for action-sheet dialogs that docks the SupportDialog window to the bottom of the screen,
 * animates it with BottomToTopAnim, and gives subclasses a dp-to-pixel helper.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.obnolix.xiaoqinshenghuo.R;

public abstract class SupportActionSheetDialog extends SupportDialog {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The attributes are read, changed and written back, so the other window settings made by
        // super.onCreateDialog are kept.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomToTopAnim;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    protected int dp2px(Double dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 0.5dp at density 3 gives
        // 1.5 + 0.5 = 2.0, which is 2 px.
        return (int) (dp * scale + 0.5);
    }
}
