/*
 * Looks up the RecyclerView and refresh layout of GoodsOrderPagerFragment in its inflated view and
 * assigns them to the fragment's fields. unbind clears them and throws if it is called a second
 * time.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class GoodsOrderPagerFragment_ViewBinding implements Unbinder {
  private GoodsOrderPagerFragment target;

  public GoodsOrderPagerFragment_ViewBinding(GoodsOrderPagerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsOrderPagerFragment target = this.target;
    // target being null means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
