/*
 * Finds the RecyclerView in a TGFragment's root view and stores it in the fragment's field; unbind
 * clears that field and detaches this binder from the fragment.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class TGFragment_ViewBinding implements Unbinder {

    private TGFragment target;

    public TGFragment_ViewBinding(TGFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field " +
                "'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TGFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

    }
}
