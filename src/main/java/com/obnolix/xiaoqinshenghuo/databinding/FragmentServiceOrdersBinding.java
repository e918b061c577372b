/*
 * Binds the fragment_service_orders layout, rooted in a ConstraintLayout, to its SlidingTabLayout,
 * ActionBarCommon and ViewPager. bind looks the three up by ID in that order and constructs the
 * object only if none is missing. inflate builds the tree from the layout and delegates to bind.
 * The IDs tab_service, toolbar and vp_service also appear in the search binding above, but here
 * toolbar must be an ActionBarCommon.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentServiceOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabService;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final ViewPager vpService;

  /**
   * Private; bind is the only path to it, so the three fields are never null.
   */
  private FragmentServiceOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabService, @NonNull ActionBarCommon toolbar,
      @NonNull ViewPager vpService) {
    this.rootView = rootView;
    this.tabService = tabService;
    this.toolbar = toolbar;
    this.vpService = vpService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_service_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tab_service;
      SlidingTabLayout tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the toolbar view in the layout is not an ActionBarCommon, this assignment fails with
      // ClassCastException rather than reaching the null check.
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_service;
      ViewPager vpService = rootView.findViewById(id);
      if (vpService == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentServiceOrdersBinding((ConstraintLayout) rootView, tabService, toolbar,
          vpService);
    }
    // id holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
