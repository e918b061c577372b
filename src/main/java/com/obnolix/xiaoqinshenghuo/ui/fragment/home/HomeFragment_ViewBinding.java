/*
 * Binds thirteen views from HomeFragment's inflated layout to its fields by id, and sets all of
 * them back to null in unbind. Between the two calls the fields are non-null. After unbind, any
 * HomeFragment code that reads them sees null.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * source must be the view containing every listed id. Each lookup throws IllegalStateException,
   * naming the field from its description string, if the view is absent or not of the requested
   * class. A layout missing any of these ids therefore fails here, at binding time.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.actWindowBg = Utils.findRequiredViewAsType(source, R.id.act_window_bg, "field 'actWindowBg'", LinearLayout.class);
    target.actWindowClose = Utils.findRequiredViewAsType(source, R.id.act_window_close, "field 'actWindowClose'", ImageView.class);
    target.actWindow = Utils.findRequiredViewAsType(source, R.id.act_window, "field 'actWindow'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarEx.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.barBg = Utils.findRequiredViewAsType(source, R.id.bar_bg, "field 'barBg'", ImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvScanner = Utils.findRequiredViewAsType(source, R.id.tv_scanner, "field 'tvScanner'", TextView.class);
    target.frLuck = Utils.findRequiredViewAsType(source, R.id.fr_luck, "field 'frLuck'", FrameLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is copied and the field cleared before the views are nulled, so a second unbind
    // throws instead of running again; the thirteen assignments mirror the constructor one for
    // one.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.actWindowBg = null;
    target.actWindowClose = null;
    target.actWindow = null;
    target.toolbar = null;
    target.header = null;
    target.barBg = null;
    target.tvSign = null;
    target.tvScanner = null;
    target.frLuck = null;
    target.tvNumber = null;
    target.ivClose = null;
  }
}
