/*
 * Binds the fragment_tg layout: a LinearLayout root holding a SlidingTabLayout, an ImageView with
 * a ConstraintLayout, and a NoScrollViewPager. inflate creates the hierarchy and passes it to
 * bind. bind resolves the four children by ID in declaration order and constructs the holder only
 * if every one is found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public final class FragmentTgBinding implements ViewBinding {
  /**
   * Kept private; the only access is getRoot, whose return type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView topBg;

  /**
   * topBgLayout and topBg are separate lookups, so both IDs must exist in the hierarchy even if
   * one view sits inside the other.
   */
  @NonNull
  public final ConstraintLayout topBgLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentTgBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ImageView topBg, @NonNull ConstraintLayout topBgLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.topBgLayout = topBgLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create LayoutParams for the root without adding it;
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_tg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_bg_layout;
      ConstraintLayout topBgLayout = rootView.findViewById(R.id.top_bg_layout);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTgBinding((LinearLayout) rootView, tabLayout, topBg, topBgLayout,
          viewPager);
    }
    // id still holds the ID whose lookup returned null, because each assignment happens just
    // before its lookup. A missing view_pager, for instance, yields a message with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
