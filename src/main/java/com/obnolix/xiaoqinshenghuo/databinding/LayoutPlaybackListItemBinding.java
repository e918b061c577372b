/*
 * Binds the views of the layout_playback_list_item layout, whose root is a ConstraintLayout.
 * inflate builds the hierarchy and hands it to bind. bind finds iv_cover, ll_tag_container,
 * tv_date and tv_view_count in that order, then passes them with the root to the private
 * constructor, so every field of a returned instance is non-null. If any of them is absent, bind
 * throws a NullPointerException that names the first missing ID.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutPlaybackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * A LinearLayout, unlike the other fields here, so callers can add or remove child views in it.
   */
  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvViewCount;

  private LayoutPlaybackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llTagContainer,
      @NonNull TextView tvDate, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llTagContainer = llTagContainer;
    this.tvDate = tvDate;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaybackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; attaching happens below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_playback_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LayoutPlaybackListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The iv_cover ID is also bound as a CircleImageView by the photo tag binding. Each lookup
      // is scoped to its own root, so here the view must be a RoundImageView or subclass,
      // otherwise the assignment throws ClassCastException.
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has succeeded, so a root of another
      // type fails here rather than with the missing-view error.
      return new LayoutPlaybackListItemBinding((ConstraintLayout) rootView, ivCover,
          llTagContainer, tvDate, tvViewCount);
    }
    // Reached only through a break, with id holding the failed lookup's ID; for example, if
    // tv_date is absent, the message ends in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
