/*
 * Binds CompetitionListFragment's refresh layout and recycler view from its inflated layout and
 * clears them again on unbind.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class CompetitionListFragment_ViewBinding implements Unbinder {
  private CompetitionListFragment target;

  /**
   * A missing id or a wrong view type throws IllegalStateException at bind time.
   */
  @UiThread
  public CompetitionListFragment_ViewBinding(CompetitionListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Throws if already unbound, then nulls both fields so the fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    CompetitionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
