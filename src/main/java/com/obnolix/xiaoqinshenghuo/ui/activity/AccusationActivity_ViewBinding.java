/*
 * Butter Knife binding that finds fl_container in the activity's window, stores it in
 * mFlContainer, and nulls that field again on unbind.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;

public class AccusationActivity_ViewBinding implements Unbinder {
    private AccusationActivity target;

    public AccusationActivity_ViewBinding(AccusationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccusationActivity_ViewBinding(AccusationActivity target, View source) {
        this.target = target;

        // Throws at construction if the layout lacks fl_container or if that view is not a
        // FrameLayout.
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AccusationActivity target = this.target;
        // Because target is cleared just below, a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlContainer = null;
    }
}
