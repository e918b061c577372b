/*
 * Binds NavigationFragment's toolbar and map view with ButterKnife and clears both fields on
 * unbind.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.luck.picture.lib.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class NavigationFragment_ViewBinding implements Unbinder {
    private NavigationFragment target;

    public NavigationFragment_ViewBinding(NavigationFragment target, View source) {
        this.target = target;
        // The quoted strings name the fields in the error thrown when a view is missing or of the
        // wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
        target.mMapView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.mMapView, "field 'mMapView'", MapView.class);
    }

    public void unbind() {
        NavigationFragment target = this.target;
        // A second unbind finds target null and throws, so it may be called once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolbar = null;
            target.mMapView = null;
        }
    }
}
