/*
 * Turns the fragment_service_order_search layout into typed view references. inflate loads the
 * layout without attaching it, optionally adds it to a parent, and hands the root to bind. bind
 * looks up the result container, the SlidingTabLayout, the ActionBarEx and the ViewPager by ID, in
 * that order. It builds the object only once all four are found, so every public field is
 * non-null. The root must be a LinearLayout for the final cast to succeed.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentServiceOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final SlidingTabLayout tabService;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final ViewPager vpService;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private FragmentServiceOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResult, @NonNull SlidingTabLayout tabService,
      @NonNull ActionBarEx toolbar, @NonNull ViewPager vpService) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tabService = tabService;
    this.toolbar = toolbar;
    this.vpService = vpService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // while leaving the add to the next step.
    View root = inflater.inflate(R.layout.fragment_service_order_search, parent, false);
    if (attachToParent) {
      // A caller asking to attach must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrderSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tab_service;
      SlidingTabLayout tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_service;
      ViewPager vpService = rootView.findViewById(id);
      if (vpService == null) {
        break missingId;
      }

      return new FragmentServiceOrderSearchBinding((LinearLayout) rootView, llResult, tabService,
          toolbar, vpService);
    }
    // id still holds the ID that failed. If the tab strip is absent, for example, the block broke
    // right after id was set to tab_service, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
