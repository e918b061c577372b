/*
 * Wires ApplicableGoodsFragment's bound fields to views in its inflated layout and sends clicks on
 * the use button to its onClick. The constructor looks up each view by id and throws if one is
 * missing or of the wrong type. It also keeps the use button so unbind can detach its listener;
 * unbind nulls every field and may run only once.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ApplicableGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private ApplicableGoodsFragment target;

  private View viewUse;

  public ApplicableGoodsFragment_ViewBinding(final ApplicableGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // R here is imported from com.luck.picture.lib, so only the toolbar id comes from that class;
    // the other lookups name the app's R in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
    target.useTime = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.use_time, "field 'useTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.use, "field 'use' and method 'onClick'");
    target.use = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.use, "field 'use'", TextView.class);
    viewUse = view;
    // The debouncing listener drops rapid repeat clicks, so quick double taps do not each reach
    // onClick and open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.use_layout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.use_layout, "field 'use_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplicableGoodsFragment target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.useTime = null;
    target.content = null;
    target.use = null;
    target.use_layout = null;

    // Detaching the listener drops the button's reference to the fragment, which is held through
    // the click callback.
    viewUse.setOnClickListener(null);
    viewUse = null;
  }
}
