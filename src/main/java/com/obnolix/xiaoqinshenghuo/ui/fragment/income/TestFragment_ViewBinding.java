/*
 * Fills TestFragment's app bar, collapsing toolbar layout and toolbar fields from the given source
 * view, and empties them again in unbind. Each lookup fails if the id is absent or the view is of
 * another type.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnolix.xiaoqinshenghuo.R;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_collapsing, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second unbind throws, because the first one cleared target. The fields are nulled only
    // after this check, so the fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.toolbarLayout = null;
    target.toolbar = null;
  }
}
