/*
 * Fills LibaoOrderFragment's search box, list and refresh layout fields from the inflated view,
 * and sends clicks on the back and search_content views to the fragment's onClick. The two
 * clickable views are kept in fields so unbind can detach their listeners later. unbind nulls the
 * fragment's fields, removes both listeners and can run only once.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public class LibaoOrderFragment_ViewBinding implements Unbinder {
  private LibaoOrderFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewBack;

  private View viewSearchContent;

  @UiThread
  public LibaoOrderFragment_ViewBinding(final LibaoOrderFragment target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before it forwards to
    // onClick, so a double tap on back pops only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_content, "method 'onClick'");
    viewSearchContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibaoOrderFragment target = this.target;
    // The first unbind clears target, so a second call throws here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearchContent.setOnClickListener(null);
    viewSearchContent = null;
  }
}
