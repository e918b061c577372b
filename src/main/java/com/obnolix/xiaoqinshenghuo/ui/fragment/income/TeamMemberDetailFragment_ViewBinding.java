/*
 * Connects TeamMemberDetailFragment's four view fields to views found in its layout by id and
 * type. No click handlers are bound, so unbind() only nulls the fields and marks the binding as
 * cleared.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class TeamMemberDetailFragment_ViewBinding implements Unbinder {
  private TeamMemberDetailFragment target;

  public TeamMemberDetailFragment_ViewBinding(TeamMemberDetailFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The toolbar id is taken from a different library's R class than the other three views, so it
    // must resolve to an id that exists in this fragment's layout.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMemberDetailFragment target = this.target;
    // A second unbind() throws here because this.target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.toolbar = null;
    target.content = null;
  }
}
