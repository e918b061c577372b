/*
 * Fills the checkout fragment's toolbar, list, confirm button and countdown fields from the
 * layout, and routes taps on the confirm button to onViewClicked. unbind nulls all four fields and
 * removes the click listener. After that, the binding cannot be unbound again.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.CountDownTextView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ShoppingTrolleyBalanceFragment_ViewBinding implements Unbinder {
  private ShoppingTrolleyBalanceFragment target;

  /**
   * Kept so unbind can still reach the confirm button and remove its listener after the fragment's
   * field is nulled.
   */
  private View tvAffirmView;

  public ShoppingTrolleyBalanceFragment_ViewBinding(final ShoppingTrolleyBalanceFragment target,
      View source) {
    this.target = target;

    View view;
    // toolbar and recycler_view resolve through the imported R class, the rest through the app's
    // own R; each lookup throws if the id is missing or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_affirm, "field 'mTvAffirm' and method 'onViewClicked'");
    target.mTvAffirm = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_affirm, "field 'mTvAffirm'", RoundTextView.class);
    tvAffirmView = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread
    // after the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCountdown = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_countdown, "field 'mTvCountdown'", CountDownTextView.class);
  }

  @Override
  public void unbind() {
    ShoppingTrolleyBalanceFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTvAffirm = null;
    target.mTvCountdown = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
