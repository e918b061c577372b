/*
 * Connects a CouponFragment to its views. The constructor finds each view in source by id and
 * assigns it to the fragment field of the same name, and unbind sets those fields to null. unbind
 * works once; any later call throws.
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

import per.goweii.actionbarex.ActionBarEx;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is missing or the
    // view has another class. A layout lacking any of these seven views therefore fails at
    // binding, before init runs.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarEx.class);
    target.layoutData = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.layoutRecommend = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.layout_recommend, "field 'layoutRecommend'", LinearLayout.class);
    target.mRecyclerViewRecommend = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recyclerView_recommend, "field 'mRecyclerViewRecommend'", RecyclerView.class);
    target.new_coupon = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.new_coupon, "field 'new_coupon'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above
    // instead of running twice.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.layoutData = null;
    target.layoutRecommend = null;
    target.mRecyclerViewRecommend = null;
    target.new_coupon = null;
  }
}
