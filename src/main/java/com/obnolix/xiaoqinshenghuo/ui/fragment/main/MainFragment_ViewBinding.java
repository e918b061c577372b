/*
 * Fills MainFragment's five bound view fields from the inflated layout and sets them back to null
 * on unbind.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the quoted
    // field name appears in that error.
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", EasyNavigationBar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'frameLayout'", FrameLayout.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menuView, "field 'menuView'", MenuView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", RoundTextView.class);
    target.tv_profile_tips = Utils.findRequiredViewAsType(source, R.id.tv_profile_tips, "field 'tv_profile_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the fragment instance lives
    // on.
    target.mNavigation = null;
    target.frameLayout = null;
    target.menuView = null;
    target.point = null;
    target.tv_profile_tips = null;
  }
}
