/*
 * Binds three required views of StoreHtmlFragment from the inflated layout and writes them
 * straight into its fields. container, frameLayout (taken from no_data_view) and back are each
 * looked up by id, and binding fails if one is missing or of another type. unbind nulls those
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.StatusBarHeightView;

public class StoreHtmlFragment_ViewBinding implements Unbinder {
    private StoreHtmlFragment target;

    public StoreHtmlFragment_ViewBinding(StoreHtmlFragment target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", StatusBarHeightView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'frameLayout'", FrameLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        StoreHtmlFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.container = null;
            target.frameLayout = null;
            target.back = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
