/*
 * Butter Knife view binding for LifeFragment: the constructor looks up the pager and tab strip,
 * assigns them to the fragment's fields, and routes clicks on the logo and store icons to
 * onViewClicked through debouncing listeners. unbind() reverses all of this and may run only once
 * per instance.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.qcloud.xiaozhibo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public class LifeFragment_ViewBinding implements Unbinder {
  private LifeFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewIvLogo;

  private View viewIvStore;

  public LifeFragment_ViewBinding(final LifeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast, quoting the field description, if the view is missing or
    // of the wrong type.
    target.mViewPager = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onViewClicked'");
    viewIvLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.iv_store, "method 'onViewClicked'");
    viewIvStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LifeFragment target = this.target;
    // A second unbind is rejected because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    viewIvLogo.setOnClickListener(null);
    viewIvLogo = null;
    viewIvStore.setOnClickListener(null);
    viewIvStore = null;
  }
}
