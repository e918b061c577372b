/*
 * Binds the fragment_life layout. bind finds the view under toolbar and wraps it in a nested
 * LayoutLifeFragmentTitleBinding, then finds the NoScrollViewPager under view_pager, and creates
 * the binding only when both are present. Both inflate overloads inflate without attaching, add
 * the root to parent only on request, and hand the root to bind.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public final class FragmentLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutLifeFragmentTitleBinding toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentLifeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLifeFragmentTitleBinding toolbar, @NonNull NoScrollViewPager viewPager) {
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
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before view_pager is searched, so any failure it raises for its own
      // views comes first. At this point id still holds R.id.toolbar.
      LayoutLifeFragmentTitleBinding binding_toolbar = LayoutLifeFragmentTitleBinding.bind(toolbar);

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLifeBinding((LinearLayout) rootView, binding_toolbar, viewPager);
    }
    // Reached only through a break. id is R.id.toolbar or R.id.view_pager, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
