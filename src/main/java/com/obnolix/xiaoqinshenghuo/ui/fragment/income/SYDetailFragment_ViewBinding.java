/*
 * Connects SYDetailFragment's fields to views found in its inflated layout. The constructor fills
 * mTabLayout and mViewPager by id and type, and unbind() sets them back to null so the fragment
 * stops holding those views after teardown.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public class SYDetailFragment_ViewBinding implements Unbinder {
  private SYDetailFragment target;

  public SYDetailFragment_ViewBinding(SYDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not the
    // requested class, so a layout mismatch shows up immediately rather than as a later null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    SYDetailFragment target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a second
    // unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
