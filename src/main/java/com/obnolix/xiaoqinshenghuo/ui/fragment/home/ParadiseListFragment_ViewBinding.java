/*
 * Fills the fragment's three view fields from the inflated layout in the constructor and clears
 * them in unbind. Each lookup throws with the field's name when its id is missing or the view has
 * another class, so a layout change fails at bind time.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

/**
 * Binds the title bar, list and refresh layout; no listeners.
 */
public class ParadiseListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind.
     */
    private ParadiseListFragment target;

    public ParadiseListFragment_ViewBinding(ParadiseListFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarEx.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ParadiseListFragment target = this.target;
        // unbind may run only once. A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree, so those views
        // are not kept alive by the fragment after unbind.
        target.toolbar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
