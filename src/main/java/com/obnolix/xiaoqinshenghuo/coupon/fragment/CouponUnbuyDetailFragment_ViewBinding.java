/*
 * Binds the six views of CouponUnbuyDetailFragment. The constructor looks each one up by id in the
 * given root view and assigns it to the fragment's field, and unbind sets them all back to null.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CouponUnbuyDetailFragment_ViewBinding implements Unbinder {
  private CouponUnbuyDetailFragment target;

  /**
   * Each lookup throws an exception naming the field if the view is missing or has another type,
   * so the layout must contain all six ids.
   */
  public CouponUnbuyDetailFragment_ViewBinding(CouponUnbuyDetailFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
    target.useTime = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.use_time, "field 'useTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content, "field 'content'", TextView.class);
    target.useLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.use_layout, "field 'useLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponUnbuyDetailFragment target = this.target;
    // A second unbind throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.useTime = null;
    target.content = null;
    target.useLayout = null;
  }
}
