/*
 * Binds the layout_activities_list_fragment_title layout, rooted at a ConstraintLayout, to a
 * holder with four typed children, among them a Spinner and a BGABadgeImageView. inflate builds
 * the tree and passes its root to bind, which looks up each child by id and constructs the holder
 * only when all are present.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

public final class LayoutActivitiesListFragmentTitleBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final BGABadgeImageView ivOrder;

  @NonNull
  public final Spinner spinner;

  private LayoutActivitiesListFragmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull BGABadgeImageView ivOrder, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivOrder = ivOrder;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static LayoutActivitiesListFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitiesListFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not the parent, as bind needs.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_activities_list_fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout, or a view under iv_order that is not a
   * BGABadgeImageView, throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutActivitiesListFragmentTitleBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_order;
      BGABadgeImageView ivOrder = (BGABadgeImageView) rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      return new LayoutActivitiesListFragmentTitleBinding((ConstraintLayout) rootView, ivBack,
          ivCollect, ivOrder, spinner);
    }
    // With iv_back and iv_collect found but iv_order absent, the message ends in ":id/iv_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
