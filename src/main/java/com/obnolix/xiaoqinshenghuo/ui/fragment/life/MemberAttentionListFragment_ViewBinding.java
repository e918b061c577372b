/*
 * Fills MemberAttentionListFragment's toolbar, recycler view and refresh layout from the inflated
 * root by id, and clears all three in unbind. The toolbar id is resolved through the R class
 * imported here, while the other two use the app's own R.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MemberAttentionListFragment_ViewBinding implements Unbinder {
  private MemberAttentionListFragment target;

  public MemberAttentionListFragment_ViewBinding(MemberAttentionListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so once binding
    // succeeds all three fields are non-null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberAttentionListFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws rather than clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
