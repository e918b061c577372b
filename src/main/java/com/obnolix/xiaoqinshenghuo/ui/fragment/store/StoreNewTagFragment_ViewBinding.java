/*
 * Assigns mRecyclerView from R.id.recyclerView in the inflated view, and binding fails if that
 * view is missing or is not a RecyclerView. unbind clears the field and its own target, so calling
 * it twice throws IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class StoreNewTagFragment_ViewBinding implements Unbinder {
    private StoreNewTagFragment target;

    public StoreNewTagFragment_ViewBinding(StoreNewTagFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreNewTagFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
