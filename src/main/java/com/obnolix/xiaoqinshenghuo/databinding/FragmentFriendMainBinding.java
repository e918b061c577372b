/*
 * Binds a friends page with tabs: a LinearLayout root holding an ActionBarCommon toolbar, a
 * SlidingTabLayout and a ViewPager. Callers build it through inflate or bind an existing view.
 * bind looks up each of the three children, keeps them in final fields for the lifetime of the
 * binding, and throws NullPointerException for the first one missing.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentFriendMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under tab_layout; any rename in the layout must also change the ID read in bind.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFriendMainBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ActionBarCommon toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params; the caller is responsible for adding
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the LinearLayout itself. Attaching then
    // depends only on the flag, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_friend_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // If the toolbar is missing, for example, id holds R.id.toolbar when the break happens, and
    // the message names that resource, not the tab layout checked before it.
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three views are non-null. The cast requires the root to be a
      // LinearLayout.
      return new FragmentFriendMainBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
