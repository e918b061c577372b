/*
 * Attaches the list and refresh layout views of a GoodsCollectFragment's layout to its fields.
 * Construction fails if either id is missing or has the wrong view class, and unbind detaches both
 * again.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

/**
 * Binds the list and its refresh layout; no listeners.
 */
public class GoodsCollectFragment_ViewBinding implements Unbinder {
    private GoodsCollectFragment target;

    public GoodsCollectFragment_ViewBinding(GoodsCollectFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodsCollectFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be undone only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
