/*
 * Binds CameraEditFragment's views with ButterKnife. The constructor looks up each view in source,
 * assigns it to the fragment's field and routes label clicks to onViewClicked. unbind nulls the
 * fields and detaches that click listener, and it may be called only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.DragView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CameraEditFragment_ViewBinding implements Unbinder {
    private CameraEditFragment target;
    /**
     * Kept so unbind can remove the click listener set on the label.
     */
    private View mLabelView;

    public CameraEditFragment_ViewBinding(CameraEditFragment target, View source) {
        this.target = target;
        // The quoted string names the field in the error raised when the view is missing or of the
        // wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_label, "field 'mTvLabel' and method 'onViewClicked'");
        target.mTvLabel = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_label, "field 'mTvLabel'", RoundTextView.class);
        mLabelView = view;
        // The debouncing listener drops clicks that repeat before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mImage = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.image, "field 'mImage'", ImageView.class);
        target.mDragView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.dragView, "field 'mDragView'", DragView.class);
    }

    public void unbind() {
        CameraEditFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolbar = null;
            target.mRelativeLayout = null;
            target.mTvLabel = null;
            target.mImage = null;
            target.mDragView = null;
            this.mLabelView.setOnClickListener(null);
            this.mLabelView = null;
        }
    }
}
