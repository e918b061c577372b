/*
 * Binds the refresh layout and the recycler view of CouponWaitFragment by id in the constructor
 * and sets both to null in unbind. Each lookup throws if the view is missing or has another type,
 * and a second unbind throws because target is cleared by the first.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class CouponWaitFragment_ViewBinding implements Unbinder {
  private CouponWaitFragment target;

  public CouponWaitFragment_ViewBinding(CouponWaitFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponWaitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
