/*
 * Base for bottom-sheet fragments that inflate a subclass layout and open fully expanded at a
 * height tied to the screen. onCreateView inflates layoutResId(). onStart runs once the dialog
 * exists and does the sizing: it hides the soft keyboard, finds the sheet container, sets its
 * height to the display height minus topOffset, clears its background and expands it. The behavior
 * found there is exposed through getBehavior, so it stays null until onStart has run. setTopOffset
 * only changes the height if it is called before onStart.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnolix.xiaoqinshenghuo.R;

public abstract class SupportBottomSheetDialog extends BottomSheetDialogFragment {

    private int topOffset = 0;
    private BottomSheetBehavior<FrameLayout> behavior;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutResId(), container, false);
    }

    abstract int layoutResId();

    @Override
    public void onStart() {
        super.onStart();

        /*默认隐藏软键盘*/
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The cast relies on the dialog being the BottomSheetDialog that BottomSheetDialogFragment
        // creates. design_bottom_sheet is the container that dialog wraps the content in.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // A fixed height keeps the sheet from wrapping its content, e.g. a display 2340 px
            // tall with topOffset 200 gives 2140.
            layoutParams.height = getHeight();
            // Making the container transparent lets only the inflated layout's own background
            // show.
            bottomSheet.setBackgroundResource(R.color.transparent);
            behavior = BottomSheetBehavior.from(bottomSheet);
            // 初始为展开状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Returns null instead of throwing when there is no view yet, or the view has been destroyed.
     */
    protected <T extends View> T findViewById(int id) {
        if (getView() == null) {
            return null;
        }
        return getView().findViewById(id);
    }

    protected int dp2px(Double dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    private int getHeight() {
        // Used when there is no context or no window manager. Otherwise it is replaced by the
        // display height, in pixels, minus topOffset.
        int height = 1920;
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                height = point.y - getTopOffset();
            }
        }
        return height;
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * Only read inside onStart, so a later change needs another onStart before it takes effect.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
