/*
 * Links StoreSortChildFragment to its inflated layout. The constructor assigns the view with id
 * rv_goods_list to mRecyclerView and fails when it is missing or not a RecyclerView; unbind clears
 * it.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class StoreSortChildFragment_ViewBinding implements Unbinder {
  private StoreSortChildFragment target;

  public StoreSortChildFragment_ViewBinding(StoreSortChildFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreSortChildFragment target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
