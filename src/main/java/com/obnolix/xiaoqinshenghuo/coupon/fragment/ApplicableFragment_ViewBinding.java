/*
 * Binds and releases the six views of ApplicableFragment. The constructor looks up each required
 * view in the inflated layout by id and casts it to the field's type. unbind clears those fields
 * and the target, so the fragment no longer holds the views; a second unbind throws
 * IllegalStateException.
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

public class ApplicableFragment_ViewBinding implements Unbinder {
  private ApplicableFragment target;

  public ApplicableFragment_ViewBinding(ApplicableFragment target, View view) {
    this.target = target;
    target.mRefreshLayout = Utils.findRequiredViewAsType(view, com.obnolix.xiaoqinshenghuo.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, com.obnolix.xiaoqinshenghuo.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The toolbar id comes from the imported picture library R class, while every other view uses
    // the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
    target.useTime = Utils.findRequiredViewAsType(view, com.obnolix.xiaoqinshenghuo.R.id.use_time, "field 'useTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(view, com.obnolix.xiaoqinshenghuo.R.id.content, "field 'content'", TextView.class);
    target.useLayout = Utils.findRequiredViewAsType(view, com.obnolix.xiaoqinshenghuo.R.id.use_layout, "field 'useLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplicableFragment target = this.target;
    // Because target is cleared just below, any later unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.useTime = null;
    target.content = null;
    target.useLayout = null;
  }
}
