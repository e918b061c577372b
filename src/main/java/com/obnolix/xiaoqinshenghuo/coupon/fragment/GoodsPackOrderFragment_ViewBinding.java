/*
 * Binds GoodsPackOrderFragment's tab strip and pager fields to the views with ids tabs and
 * viewpager in the inflated layout, and nulls them again on unbind. One binding instance can be
 * unbound only once.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public class GoodsPackOrderFragment_ViewBinding implements Unbinder {
  private GoodsPackOrderFragment target;

  @UiThread
  public GoodsPackOrderFragment_ViewBinding(GoodsPackOrderFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPackOrderFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind reaches this check
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
