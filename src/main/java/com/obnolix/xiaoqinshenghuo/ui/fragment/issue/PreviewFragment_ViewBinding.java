/*
 * Binds PreviewFragment's toolbar and pager fields from the root view and routes taps on the label
 * view to onViewClicked; unbind clears the fields and detaches that listener, and throws if called
 * a second time.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.HackyViewPager;

import per.goweii.actionbarex.common.ActionBarCommon;

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  /**
   * The label view has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove the click listener.
   */
  private View tvLabelView;

  public PreviewFragment_ViewBinding(final PreviewFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_label, "method 'onViewClicked'");
    tvLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which carries its own single-click annotation on
        // top of this debounced listener.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;

    tvLabelView.setOnClickListener(null);
    tvLabelView = null;
  }
}
