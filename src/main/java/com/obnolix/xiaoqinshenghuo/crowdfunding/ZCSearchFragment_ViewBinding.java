/*
 * Binds the search fragment's views from the inflated layout into the fragment's fields and routes
 * clicks on the clear view to the fragment's onViewClicked. The constructor does all lookups at
 * once, and unbind reverses them by nulling every field and detaching the click listener. One
 * binding serves one bind and one unbind: the target reference doubles as the "still bound" flag,
 * so a second unbind throws.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import per.goweii.actionbarex.ActionBarEx;

public class ZCSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * released.
   */
  private ZCSearchFragment target;

  /**
   * Kept only so unbind can remove the listener installed on the clear view.
   */
  private View viewClear;

  public ZCSearchFragment_ViewBinding(final ZCSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws when the id is missing from source or the view has
    // another type, and the quoted field name goes into that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarEx.class);
    target.historyLabels = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.history_labels, "field 'historyLabels'", LabelsView.class);
    target.layout_result = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.layout_result, "field 'layout_result'", LinearLayout.class);
    target.layout_recommend = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.layout_recommend, "field 'layout_recommend'", LinearLayout.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.hot_bg = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.hot_bg, "field 'hot_bg'", ImageView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    // Only findRequiredView is needed here, because the view is used for its click and not stored
    // on the fragment.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.clear, "method 'onViewClicked'");
    viewClear = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZCSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so that a repeated call fails at the check above instead of
    // touching released views.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.historyLabels = null;
    target.layout_result = null;
    target.layout_recommend = null;
    target.searchRecyclerView = null;
    target.hot_bg = null;
    target.historyLayout = null;

    // The anonymous listener captures the fragment, so detaching it stops the clear view from
    // keeping the fragment reachable.
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
