/*
 * Binds PhotoEditFragment's annotated fields to views in the inflated layout and routes clicks on
 * the label to onViewClicked; unbind undoes all of it. The constructor looks up each view as
 * required, so a missing id or a wrong view type throws during binding.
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

public class PhotoEditFragment_ViewBinding implements Unbinder {
  private PhotoEditFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's field is nulled.
   */
  private View viewTvLabel;

  public PhotoEditFragment_ViewBinding(final PhotoEditFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_label, "field 'mTvLabel' and method 'onViewClicked'");
    target.mTvLabel = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_label, "field 'mTvLabel'", RoundTextView.class);
    viewTvLabel = view;
    // The debouncing listener drops further clicks until it is re-enabled on the main thread, so
    // one quick double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.image, "field 'mImage'", ImageView.class);
    target.mDragView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.dragView, "field 'mDragView'", DragView.class);
  }

  @Override
  public void unbind() {
    PhotoEditFragment target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRelativeLayout = null;
    target.mTvLabel = null;
    target.mImage = null;
    target.mDragView = null;

    // Removing the listener stops the view from holding the fragment through the anonymous click
    // class.
    viewTvLabel.setOnClickListener(null);
    viewTvLabel = null;
  }
}
