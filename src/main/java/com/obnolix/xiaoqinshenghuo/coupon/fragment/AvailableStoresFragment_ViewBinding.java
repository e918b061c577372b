/*
 * Looks up four required views in a source view and assigns them to fields of an
 * AvailableStoresFragment, then nulls those fields again on unbind. The constructor does all
 * binding at once, and unbind may run only once, since a second call throws.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * An {@link Unbinder} the provides unbinding for {@link AvailableStoresFragment}.
 */
public class AvailableStoresFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which sets it to null; that null is what marks the
   * bindings as already cleared.
   */
  private AvailableStoresFragment target;

  public AvailableStoresFragment_ViewBinding(AvailableStoresFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field text goes into that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
    target.root_layout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AvailableStoresFragment target = this.target;
    // Makes a repeated unbind fail loudly instead of quietly nulling fields of a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.root_layout = null;
  }
}
