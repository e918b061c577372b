/*
 * Copies six views from the inflated layout, by id, into the fragment's annotated fields when
 * constructed, and clears them again in unbind. The target reference is the only state: unbind
 * reads it, nulls it, and a second call throws IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class AttentionLifeListFragment_ViewBinding implements Unbinder {
  private AttentionLifeListFragment target;

  public AttentionLifeListFragment_ViewBinding(AttentionLifeListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // identifies which binding failed.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.flFloat = Utils.findRequiredViewAsType(source, R.id.fl_float, "field 'flFloat'", FrameLayout.class);
    target.ivFloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'ivFloat'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AttentionLifeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.flFloat = null;
    target.ivFloat = null;
    target.ivClose = null;
    target.emptyView = null;
  }
}
