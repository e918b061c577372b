package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * Both views route to onViewClicked, which switches on the view id. The ids bound here must match
 * its cases.
 */
public class WithdrawalStateFragment_ViewBinding implements Unbinder {
  private WithdrawalStateFragment target;

  /**
   * These fields exist only so unbind() can remove the listeners. No view is exposed to the
   * fragment.
   */
  private View view2131298731;

  private View view2131298575;

  public WithdrawalStateFragment_ViewBinding(final WithdrawalStateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_balance, "method 'onViewClicked'");
    view2131298575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    view2131298731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws. The target reference is dropped before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298575.setOnClickListener(null);
    view2131298575 = null;
    view2131298731.setOnClickListener(null);
    view2131298731 = null;
  }
}
