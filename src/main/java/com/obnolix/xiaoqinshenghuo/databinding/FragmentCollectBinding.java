/*
 * Wraps the fragment_collect layout: a LinearLayout root with back and filter containers, a
 * category container, the eidt text view, a SearchEditText, a SlidingTabLayout and a
 * NoScrollViewPager. inflate turns the layout into a view tree and passes its root to bind. bind
 * resolves the seven IDs one after another and constructs the binding only when none is missing.
 * Callers use the public fields to wire clicks, search input and the tab/pager pair.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView eidt;

  @NonNull
  public final LinearLayout filterCategory;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Takes all seven child views in lookup order. Being private, it is reached only from bind after
   * every lookup succeeded.
   */
  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout categoryLayout, @NonNull TextView eidt,
      @NonNull LinearLayout filterCategory, @NonNull SearchEditText search,
      @NonNull SlidingTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.categoryLayout = categoryLayout;
    this.eidt = eidt;
    this.filterCategory = filterCategory;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and the root receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated LinearLayout itself, which bind then
    // casts. Attaching is done separately below, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run back, category_layout, eidt, filter_category, search, tabLayout, viewPager. The
    // first null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      // The field keeps the ID's spelling, eidt, so renaming the view in the layout also renames
      // this field.
      id = R.id.eidt;
      TextView eidt = rootView.findViewById(id);
      if (eidt == null) {
        break missingId;
      }

      id = R.id.filter_category;
      LinearLayout filterCategory = rootView.findViewById(id);
      if (filterCategory == null) {
        break missingId;
      }

      // findViewById is generic here, so a view with this ID that is not a SearchEditText fails
      // with ClassCastException at this assignment rather than returning null.
      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentCollectBinding((LinearLayout) rootView, back, categoryLayout, eidt,
          filterCategory, search, tabLayout, viewPager);
    }
    // Reports a single view. With search and viewPager both missing, the message names search,
    // since the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
