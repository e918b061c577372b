/*
 * Binds layout_income_fragment_title, a LinearLayout header holding a back LinearLayout, a filter
 * text view and a SlidingTabLayout from the flyco tab layout library. inflate creates the header
 * from the layout resource and delegates to bind. bind resolves back, filter and tabLayout in that
 * order and throws on the first one absent, so a returned binding always has all three fields set.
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

public final class LayoutIncomeFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView filter;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private LayoutIncomeFragmentTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull TextView filter, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params, with attachToRoot false so the flag alone decides
    // attachment. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_income_fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeFragmentTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      // The tab layout is the last lookup. If its id is absent from the tree, back and filter have
      // already been found, and the exception names tabLayout.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new LayoutIncomeFragmentTitleBinding((LinearLayout) rootView, back, filter, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
