/*
 * Binds the fragment_income_detail layout, whose LinearLayout root holds a toolbar and a
 * NoScrollViewPager. The toolbar is an included layout, so it is exposed as a nested
 * LayoutIncomeFragmentTitleBinding built from the found view rather than as a plain view, while
 * the pager is referenced directly. Both inflate overloads end in bind, which throws on the first
 * missing view and names it.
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

public final class FragmentIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout; the views inside that layout are reached
   * through this object.
   */
  @NonNull
  public final LayoutIncomeFragmentTitleBinding toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIncomeFragmentTitleBinding toolbar, @NonNull NoScrollViewPager viewPager) {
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
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; the
   * inflater still receives parent so the root's layout parameters fit that container.
   */
  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view goes to the nested class's bind, which resolves the views inside
      // the included layout. This happens before the pager lookup, so a toolbar problem is raised
      // first.
      LayoutIncomeFragmentTitleBinding binding_toolbar = LayoutIncomeFragmentTitleBinding.bind(toolbar);

      id = R.id.viewPager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new FragmentIncomeDetailBinding((LinearLayout) rootView, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
