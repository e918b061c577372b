/*
 * Binds the two clickable views of WithdrawalStateFragment's layout to its onViewClicked method
 * and later removes those listeners. No fields of the fragment are filled. The constructor keeps
 * each view so that unbind can call setOnClickListener(null) on it. unbind may run only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class WithdrawalStateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there relies on this.
   */
  private WithdrawalStateFragment target;

  private View viewTvGoHome;

  private View viewTvBalance;

  public WithdrawalStateFragment_ViewBinding(final WithdrawalStateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_balance is missing from the layout, naming the bound method in
    // its message.
    view = Utils.findRequiredView(source, R.id.tv_balance, "method 'onViewClicked'");
    viewTvBalance = view;
    // Both listeners forward to the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    viewTvGoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unlike the withdrawal binding, there are no target fields to null, so the field itself is
    // cleared directly.
    target = null;

    // Removing the listeners releases the anonymous classes that capture the fragment.
    viewTvBalance.setOnClickListener(null);
    viewTvBalance = null;
    viewTvGoHome.setOnClickListener(null);
    viewTvGoHome = null;
  }
}
