/*
 * Binds SelectCouponFragment's view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id in source, casts the view to the field's type and assigns it
 * straight into the fragment's package-visible fields. unbind nulls the same fields along with the
 * stored target. Every lookup is required, so a missing id or a mismatched view type throws at
 * bind time, and the quoted field name appears in that error.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.goweii.actionbarex.ActionBarEx;

public class SelectCouponFragment_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until unbind, and a null value marks the bindings as already
   * released.
   */
  private SelectCouponFragment target;

  @UiThread
  public SelectCouponFragment_ViewBinding(SelectCouponFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarEx.class);
    target.layoutData = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.layoutRecommend = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.layout_recommend, "field 'layoutRecommend'", LinearLayout.class);
    target.mRecyclerViewRecommend = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recyclerView_recommend, "field 'mRecyclerViewRecommend'", RecyclerView.class);
    target.new_coupon = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.new_coupon, "field 'new_coupon'", TextView.class);
    target.coupon_center = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.coupon_center, "field 'coupon_center'", RelativeLayout.class);
    target.flDone = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.fl_done, "field 'flDone'", FrameLayout.class);
    target.tvDone = Utils.findRequiredViewAsType(source, com.tencent.liteav.audiosettingkit.R.id.tv_done, "field 'tvDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails fast instead of clearing them
    // twice.
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be collected while the fragment
    // instance stays alive.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.layoutData = null;
    target.layoutRecommend = null;
    target.mRecyclerViewRecommend = null;
    target.new_coupon = null;
    target.coupon_center = null;
    target.flDone = null;
    target.tvDone = null;
  }
}
