/*
 * Wires TeamMemberFragment's three annotated view fields to views found in the inflated layout,
 * and clears them again in unbind. The constructor looks up each id in source and fails if the
 * view is missing or is of another type. unbind nulls both the fields and the stored target, so it
 * can run only once per binding.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class TeamMemberFragment_ViewBinding implements Unbinder {
  private TeamMemberFragment target;

  public TeamMemberFragment_ViewBinding(TeamMemberFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.content = null;
  }
}
