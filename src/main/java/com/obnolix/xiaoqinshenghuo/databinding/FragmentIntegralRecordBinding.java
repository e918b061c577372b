/*
 * Binds the integral record layout's header, the summary image and text views, and the list to
 * typed fields, with a SmartRefreshLayout as the root. inflate builds the layout and passes its
 * root to bind. bind fetches each child by ID in a fixed order and stops at the first one that is
 * absent. The srl field is not looked up: it reuses the root, so the root and srl refer to the
 * same object. Callers read the fields after binding and use getRoot as the fragment's content
 * view.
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

public final class FragmentIntegralRecordBinding implements ViewBinding {
  /**
   * This is the same instance later stored in srl, so refresh settings applied through either
   * reference affect one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivIntegralSummary;

  @NonNull
  public final ImageView ivIntegralSummaryQuestion;

  @NonNull
  public final ImageView ivIntegralUsed;

  @NonNull
  public final ImageView ivIntegralUsedQuestion;

  /**
   * Only the RecyclerView widget is bound here; its adapter and layout manager have to be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * This is not a separate child. bind fills it by casting the root, so the layout needs no view
   * with an srl ID.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvIntegralAvailable;

  @NonNull
  public final TextView tvIntegralAvailableTitle;

  @NonNull
  public final TextView tvIntegralClear;

  @NonNull
  public final TextView tvIntegralSummary;

  @NonNull
  public final TextView tvIntegralSummaryTitle;

  @NonNull
  public final TextView tvIntegralUsed;

  @NonNull
  public final TextView tvIntegralUsedTitle;

  /**
   * The constructor is private, so instances are built only by bind after every required view has
   * been found non-null.
   */
  private FragmentIntegralRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivIntegralSummary, @NonNull ImageView ivIntegralSummaryQuestion,
      @NonNull ImageView ivIntegralUsed, @NonNull ImageView ivIntegralUsedQuestion,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull Toolbar toolbar,
      @NonNull TextView tvDetails, @NonNull TextView tvIntegralAvailable,
      @NonNull TextView tvIntegralAvailableTitle, @NonNull TextView tvIntegralClear,
      @NonNull TextView tvIntegralSummary, @NonNull TextView tvIntegralSummaryTitle,
      @NonNull TextView tvIntegralUsed, @NonNull TextView tvIntegralUsedTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.ivIntegralSummary = ivIntegralSummary;
    this.ivIntegralSummaryQuestion = ivIntegralSummaryQuestion;
    this.ivIntegralUsed = ivIntegralUsed;
    this.ivIntegralUsedQuestion = ivIntegralUsedQuestion;
    this.rvList = rvList;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvIntegralAvailable = tvIntegralAvailable;
    this.tvIntegralAvailableTitle = tvIntegralAvailableTitle;
    this.tvIntegralClear = tvIntegralClear;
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
  public static FragmentIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the View handed to bind is always the layout root and not
    // the parent. The optional attach is done manually below.
    View root = inflater.inflate(R.layout.fragment_integral_record, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call, so callers must pass
      // both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup exits through the label with id still set to the ID just searched. The
    // method therefore ends either with a complete binding or with the exception below, never with
    // a partly filled object.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_integral_summary;
      ImageView ivIntegralSummary = rootView.findViewById(id);
      if (ivIntegralSummary == null) {
        break missingId;
      }

      id = R.id.iv_integral_summary_question;
      ImageView ivIntegralSummaryQuestion = rootView.findViewById(id);
      if (ivIntegralSummaryQuestion == null) {
        break missingId;
      }

      id = R.id.iv_integral_used;
      ImageView ivIntegralUsed = rootView.findViewById(id);
      if (ivIntegralUsed == null) {
        break missingId;
      }

      id = R.id.iv_integral_used_question;
      ImageView ivIntegralUsedQuestion = rootView.findViewById(id);
      if (ivIntegralUsedQuestion == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // id is not updated for this step because no lookup can fail here. If rvList was found, the
      // next failure can only name toolbar or a later ID.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // The ID toolbar is searched within this root's subtree. The instance is private to this
      // binding and is not shared with other layouts that use the same ID.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_integral_available;
      TextView tvIntegralAvailable = rootView.findViewById(id);
      if (tvIntegralAvailable == null) {
        break missingId;
      }

      id = R.id.tv_integral_available_title;
      TextView tvIntegralAvailableTitle = rootView.findViewById(id);
      if (tvIntegralAvailableTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral_clear;
      TextView tvIntegralClear = rootView.findViewById(id);
      if (tvIntegralClear == null) {
        break missingId;
      }

      id = R.id.tv_integral_summary;
      TextView tvIntegralSummary = rootView.findViewById(id);
      if (tvIntegralSummary == null) {
        break missingId;
      }

      id = R.id.tv_integral_summary_title;
      TextView tvIntegralSummaryTitle = rootView.findViewById(id);
      if (tvIntegralSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral_used;
      TextView tvIntegralUsed = rootView.findViewById(id);
      if (tvIntegralUsed == null) {
        break missingId;
      }

      id = R.id.tv_integral_used_title;
      TextView tvIntegralUsedTitle = rootView.findViewById(id);
      if (tvIntegralUsedTitle == null) {
        break missingId;
      }

      // This casts rootView a second time and passes it as the root, while srl carries the same
      // reference. Both fields end up pointing to one object.
      return new FragmentIntegralRecordBinding((SmartRefreshLayout) rootView, appBar, collapsing,
          ivIntegralSummary, ivIntegralSummaryQuestion, ivIntegralUsed, ivIntegralUsedQuestion,
          rvList, srl, toolbar, tvDetails, tvIntegralAvailable, tvIntegralAvailableTitle,
          tvIntegralClear, tvIntegralSummary, tvIntegralSummaryTitle, tvIntegralUsed,
          tvIntegralUsedTitle);
    }
    // getResourceName returns the full name, for example package:id/tv_details when only that text
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
