/*
 * Butter Knife binding for PTActivityPagerFragment. The constructor fills the tab layout and pager
 * fields from the inflated view, and unbind clears both.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public class PTActivityPagerFragment_ViewBinding implements Unbinder {
  private PTActivityPagerFragment target;

  public PTActivityPagerFragment_ViewBinding(PTActivityPagerFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes findRequiredViewAsType throw, so after construction
    // neither field is null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PTActivityPagerFragment target = this.target;
    // Guards against unbinding twice. The second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
