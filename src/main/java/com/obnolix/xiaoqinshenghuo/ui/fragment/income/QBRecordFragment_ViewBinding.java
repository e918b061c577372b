/*
 * Fills QBRecordFragment's two view fields from the layout by id when it is constructed, and
 * clears them in unbind. There are no click handlers to connect.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class QBRecordFragment_ViewBinding implements Unbinder {
  private QBRecordFragment target;

  public QBRecordFragment_ViewBinding(QBRecordFragment target, View source) {
    this.target = target;

    // Throws if either view id is missing or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QBRecordFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
