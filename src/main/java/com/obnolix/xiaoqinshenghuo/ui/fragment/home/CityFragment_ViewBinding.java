/*
 * Looks up CityFragment's toolbar and index layout in its inflated view, stores them in its fields
 * and nulls them again on unbind.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import me.yokeyword.indexablerv.IndexableLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CityFragment_ViewBinding implements Unbinder {
  private CityFragment target;

  public CityFragment_ViewBinding(CityFragment target, View source) {
    this.target = target;

    // The toolbar id comes from com.luck.picture.lib.R and the index layout id from the app's R;
    // each lookup throws if the view is absent or of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mIndexLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.indexLayout, "field 'mIndexLayout'", IndexableLayout.class);
  }

  @Override
  public void unbind() {
    CityFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIndexLayout = null;
  }
}
