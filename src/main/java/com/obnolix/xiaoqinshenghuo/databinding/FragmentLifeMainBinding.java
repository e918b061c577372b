/*
 * Binds the fragment_life_main layout, whose root must be a LinearLayout, to typed references to
 * its ActionBarEx toolbar and its ViewPager. inflate creates the view tree and passes the root to
 * bind. bind searches for toolbar, then view_pager, and throws a NullPointerException with the
 * resource name of the first one missing.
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

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentLifeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ActionBarEx, while the other bindings here use ActionBarCommon or a nested binding under
   * the same toolbar ID. Each layout decides the class, and a mismatch throws ClassCastException
   * in bind.
   */
  @NonNull
  public final ActionBarEx toolbar;

  /**
   * A plain ViewPager, unlike the NoScrollViewPager that FragmentLifeBinding expects under
   * view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentLifeMainBinding(@NonNull LinearLayout rootView, @NonNull ActionBarEx toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that bind receives the inflated root rather than parent.
    // Attaching happens below, and only when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_life_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLifeMainBinding((LinearLayout) rootView, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
