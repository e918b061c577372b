/*
 * Binds the fragment_integral_details layout, whose root is a SmartRefreshLayout. Inside it are an
 * app bar with a collapsing toolbar, two pairs of value and title text views with question-mark
 * ImageViews, and a RecyclerView. bind looks up ten child views by id in order and throws naming
 * the first one it cannot find. The root is both what getRoot returns and the public srl field, so
 * the refresh layout and the root view are the same object.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentIntegralDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, also stored in srl, so both references point at one SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivIntegralSummaryQuestion;

  @NonNull
  public final ImageView ivIntegralUsedQuestion;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The same object as rootView, not a separate child found by id; refreshing through srl acts on
   * the root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Bound as the AndroidX Toolbar, so the layout's toolbar element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIntegralSummary;

  @NonNull
  public final TextView tvIntegralSummaryTitle;

  @NonNull
  public final TextView tvIntegralUsed;

  @NonNull
  public final TextView tvIntegralUsedTitle;

  private FragmentIntegralDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivIntegralSummaryQuestion, @NonNull ImageView ivIntegralUsedQuestion,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull Toolbar toolbar,
      @NonNull TextView tvIntegralSummary, @NonNull TextView tvIntegralSummaryTitle,
      @NonNull TextView tvIntegralUsed, @NonNull TextView tvIntegralUsedTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.ivIntegralSummaryQuestion = ivIntegralSummaryQuestion;
    this.ivIntegralUsedQuestion = ivIntegralUsedQuestion;
    this.rvList = rvList;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvIntegralSummary = tvIntegralSummary;
    this.tvIntegralSummaryTitle = tvIntegralSummaryTitle;
    this.tvIntegralUsed = tvIntegralUsed;
    this.tvIntegralUsedTitle = tvIntegralUsedTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static FragmentIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view tree whose root is a SmartRefreshLayout. Example: if every
   * child is present except tv_integral_used, the lookups succeed up to tv_integral_summary_title
   * and id is then R.id.tv_integral_used when the block is left. The message names that view, and
   * tv_integral_used_title is never searched.
   */
  @NonNull
  public static FragmentIntegralDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_integral_summary_question;
      ImageView ivIntegralSummaryQuestion = (ImageView) rootView.findViewById(id);
      if (ivIntegralSummaryQuestion == null) {
        break missingId;
      }

      id = R.id.iv_integral_used_question;
      ImageView ivIntegralUsedQuestion = (ImageView) rootView.findViewById(id);
      if (ivIntegralUsedQuestion == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no null check or id update is needed. If the
      // root is not a SmartRefreshLayout, this throws ClassCastException before the toolbar
      // lookup.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // The toolbar id comes from com.luck.picture.lib.R, so the layout's toolbar needs that id
      // value.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_integral_summary;
      TextView tvIntegralSummary = (TextView) rootView.findViewById(id);
      if (tvIntegralSummary == null) {
        break missingId;
      }

      id = R.id.tv_integral_summary_title;
      TextView tvIntegralSummaryTitle = (TextView) rootView.findViewById(id);
      if (tvIntegralSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral_used;
      TextView tvIntegralUsed = (TextView) rootView.findViewById(id);
      if (tvIntegralUsed == null) {
        break missingId;
      }

      id = R.id.tv_integral_used_title;
      TextView tvIntegralUsedTitle = (TextView) rootView.findViewById(id);
      if (tvIntegralUsedTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held in srl.
      return new FragmentIntegralDetailsBinding((SmartRefreshLayout) rootView, appBar, collapsing,
          ivIntegralSummaryQuestion, ivIntegralUsedQuestion, rvList, srl, toolbar,
          tvIntegralSummary, tvIntegralSummaryTitle, tvIntegralUsed, tvIntegralUsedTitle);
    }
    // Reached only through a break, with id left at the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
