/*
 * Looks up the tab layout, pager and toolbar of a CouponCenterFragment in a source view and stores
 * them on its fields, then nulls those fields on unbind, which throws if called a second time.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * An {@link Unbinder} the provides unbinding for {@link CouponCenterFragment}.
 */
public class CouponCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private CouponCenterFragment target;

  public CouponCenterFragment_ViewBinding(CouponCenterFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // The toolbar id comes from the imported R class while the other two come from the app's R
    // class, matching the ids in the fragment's BindView annotations.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
  }

  @Override
  public void unbind() {
    CouponCenterFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mToolbar = null;
  }
}
