/*
 * Wraps the fragment_main layout in an object holding typed, non-null references to its root
 * FrameLayout and five children, among them a tab container, a navigation bar and two app-specific
 * widgets. Both inflate overloads end in bind, which checks each child before the private
 * constructor runs, so no field of a built binding is null. Here the root is a FrameLayout, which
 * is why getRoot and the cast in bind use that class.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.next.easynavigation.view.EasyNavigationBar;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final MenuView menuView;

  @NonNull
  public final EasyNavigationBar navigation;

  @NonNull
  public final RoundTextView point;

  @NonNull
  public final TextView tvProfileTips;

  private FragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTabContainer, @NonNull MenuView menuView,
      @NonNull EasyNavigationBar navigation, @NonNull RoundTextView point,
      @NonNull TextView tvProfileTips) {
    this.rootView = rootView;
    this.flTabContainer = flTabContainer;
    this.menuView = menuView;
    this.navigation = navigation;
    this.point = point;
    this.tvProfileTips = tvProfileTips;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, the inflater derives layout params from it. Attaching happens only
    // through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The checks run in the order fl_tab_container, menuView, navigation, point, tv_profile_tips.
    // If menuView and point are both missing, the exception reports menuView.
    missingId: {
      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = rootView.findViewById(id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.menuView;
      MenuView menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.navigation;
      EasyNavigationBar navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.point;
      RoundTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_profile_tips;
      TextView tvProfileTips = rootView.findViewById(id);
      if (tvProfileTips == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout and throws ClassCastException if the layout's
      // root is another class.
      return new FragmentMainBinding((FrameLayout) rootView, flTabContainer, menuView, navigation,
          point, tvProfileTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
