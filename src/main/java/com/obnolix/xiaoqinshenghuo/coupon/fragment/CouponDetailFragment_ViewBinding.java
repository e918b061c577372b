/*
 * Connects a CouponDetailFragment to its views. The constructor finds each view in source by id
 * and stores it in the fragment field of the same name, and unbind sets those fields back to null.
 * unbind works once; any later call throws.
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

public class CouponDetailFragment_ViewBinding implements Unbinder {
  private CouponDetailFragment target;

  public CouponDetailFragment_ViewBinding(CouponDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is missing or the
    // view has another class. A layout without one of these views therefore fails at binding
    // rather than later in init.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
    target.useTime = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.use_time, "field 'useTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content, "field 'content'", TextView.class);
    target.useLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.use_layout, "field 'useLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind fail at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.useTime = null;
    target.content = null;
    target.useLayout = null;
  }
}
