/*
 * Binds the fragment_promote_new layout, whose LinearLayout root holds the amount text, the back
 * container, a SearchEditText, a SlidingTabLayout and a NoScrollViewPager. inflate builds the tree
 * and passes it to bind. bind finds all five children by ID and builds the binding only when none
 * is missing, so each field is non-null once a binding exists. Compared with
 * FragmentPromoteBinding, it keeps amount, back and search, but has tab_layout and view_pager
 * where that binding has a list, a refresh layout and sort controls.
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

public final class FragmentPromoteNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentPromoteNewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout back, @NonNull SearchEditText search,
      @NonNull SlidingTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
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
  public static FragmentPromoteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching happens by addView only when asked, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promote_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id left on the failing view, so later lookups are skipped.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups passed. The cast requires the layout's root to be a LinearLayout.
      return new FragmentPromoteNewBinding((LinearLayout) rootView, amount, back, search, tabLayout,
          viewPager);
    }
    // The resource name makes the message identify the missing view, for instance tab_layout
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
