/*
 * Holds typed references to the views of the fragment_qb_detail layout so callers avoid repeated
 * lookups. Either inflate overload inflates that layout and hands the new root to bind. bind finds
 * the six required children by ID and stops at the first one that is absent, throwing a
 * NullPointerException that names it; otherwise it passes all six to the private constructor. The
 * root must be a LinearLayout because bind casts it, and every field is final and set once, when
 * bind builds the binding.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentQbDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView qus;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView totalJf;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; no
   * argument is checked again here.
   */
  private FragmentQbDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView qus, @NonNull SlidingTabLayout tabLayout,
      @NonNull ActionBarCommon toolbar, @NonNull TextView totalJf,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.desc = desc;
    this.qus = qus;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.totalJf = totalJf;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is also the view inflate added
    // to the parent when asked to.
    return rootView;
  }

  @NonNull
  public static FragmentQbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it, and attaching happens
    // separately below; attachToParent true with a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_qb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQbDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.desc;
      // findViewById searches rootView and its descendants; a view with this ID but another class
      // fails the assignment with a ClassCastException instead of giving null.
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.qus;
      ImageView qus = rootView.findViewById(id);
      if (qus == null) {
        break missingId;
      }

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

      id = R.id.total_jf;
      TextView totalJf = rootView.findViewById(id);
      if (totalJf == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentQbDetailBinding((LinearLayout) rootView, desc, qus, tabLayout, toolbar,
          totalJf, viewPager);
    }
    // id still holds the ID of the lookup that failed: if desc is found but qus is not, id is
    // R.id.qus, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
