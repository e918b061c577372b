/*
 * Connects SelectTZSFragment to its layout: the constructor finds the refresh layout, list and
 * confirm button in the source view, assigns them to the fragment's fields, and sends confirm
 * clicks to onClick through a debouncing listener. unbind reverses this by nulling those fields
 * and removing the listener.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public class SelectTZSFragment_ViewBinding implements Unbinder {
  private SelectTZSFragment target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View sureView;

  public SelectTZSFragment_ViewBinding(final SelectTZSFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Butter Knife's findRequiredView throws if the id is absent, so a layout without the confirm
    // button fails here rather than later.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", RoundTextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTZSFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.sure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
