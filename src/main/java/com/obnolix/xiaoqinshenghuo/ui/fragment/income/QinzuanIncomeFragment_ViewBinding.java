/*
 * Binds the view with id mRecyclerView into QinzuanIncomeFragment and clears it in unbind. The
 * lookup throws if the layout lacks that id or the view is not a RecyclerView.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class QinzuanIncomeFragment_ViewBinding implements Unbinder {
  private QinzuanIncomeFragment target;

  public QinzuanIncomeFragment_ViewBinding(QinzuanIncomeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QinzuanIncomeFragment target = this.target;
    // Because target is cleared here, a second unbind throws rather than repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
