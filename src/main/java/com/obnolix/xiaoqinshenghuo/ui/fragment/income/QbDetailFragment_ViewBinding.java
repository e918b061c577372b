/*
 * Binds the detail fragment's tab layout, pager and total text, and routes taps on the question
 * icon to its onClick through a debouncing listener. The icon view is kept so that unbind can
 * detach that listener.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public class QbDetailFragment_ViewBinding implements Unbinder {
  private QbDetailFragment target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewQus;

  public QbDetailFragment_ViewBinding(final QbDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.totalJf = Utils.findRequiredViewAsType(source, R.id.total_jf, "field 'totalJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qus, "method 'onClick'");
    viewQus = view;
    // DebouncingOnClickListener ignores extra taps that arrive in quick succession, so a burst of
    // taps opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QbDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.totalJf = null;

    // Detaching the listener drops the view's reference back to the fragment through the anonymous
    // listener.
    viewQus.setOnClickListener(null);
    viewQus = null;
  }
}
