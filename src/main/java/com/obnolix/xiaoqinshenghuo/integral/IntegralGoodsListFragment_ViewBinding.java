/*
 * Binds IntegralGoodsListFragment's refresh layout and two RecyclerViews from its root view into
 * the fragment's fields, and unbind sets those fields back to null.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class IntegralGoodsListFragment_ViewBinding implements Unbinder {
  private IntegralGoodsListFragment target;

  public IntegralGoodsListFragment_ViewBinding(IntegralGoodsListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralGoodsListFragment target = this.target;
    // unbind may be called only once; the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tabView = null;
  }
}
