/*
 * Finds five required views by id in a source view and stores them on a BigGiftpackFragment, then
 * nulls them in unbind. The binding holds the fragment only from construction until unbind, and
 * calling unbind twice throws IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

/**
 * An {@link Unbinder} the provides unbinding for {@link BigGiftpackFragment}.
 */
public class BigGiftpackFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the guard against unbinding a second time.
   */
  private BigGiftpackFragment target;

  public BigGiftpackFragment_ViewBinding(BigGiftpackFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops construction with an exception whose message
    // includes the field text given here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.layoutRecommend = Utils.findRequiredViewAsType(source, R.id.layout_recommend, "field 'layoutRecommend'", LinearLayout.class);
    target.mRecyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'mRecyclerViewRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BigGiftpackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.layoutData = null;
    target.layoutRecommend = null;
    target.mRecyclerViewRecommend = null;
  }
}
