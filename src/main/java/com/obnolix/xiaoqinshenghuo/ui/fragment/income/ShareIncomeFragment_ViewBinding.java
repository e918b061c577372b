/*
 * Connects ShareIncomeFragment's view fields to views found in its layout by id and type, and
 * routes clicks on the back view to the fragment's onClick. unbind() reverses both: it nulls the
 * fields and removes the click listener it installed.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public class ShareIncomeFragment_ViewBinding implements Unbinder {
  private ShareIncomeFragment target;

  /**
   * Kept only so that unbind() can detach the listener this binding placed on the back view.
   */
  private View viewBack;

  public ShareIncomeFragment_ViewBinding(final ShareIncomeFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.fxsy_search, "field 'search'", SearchEditText.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.yjs = Utils.findRequiredViewAsType(source, R.id.yjs, "field 'yjs'", TextView.class);
    target.djs = Utils.findRequiredViewAsType(source, R.id.djs, "field 'djs'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The back view is required even though no field stores it, because the click binding needs
    // it; a missing id fails here at bind time.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener forwards the click to target.onClick, which switches on the view
    // id to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareIncomeFragment target = this.target;
    // Clearing this.target first makes a repeated unbind() throw, which also keeps viewBack from
    // being touched after it has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.amount = null;
    target.yjs = null;
    target.djs = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it
    // captured as a final parameter.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
