/*
 * Binds the layout_paradise_list_fragment_title layout: a ConstraintLayout root with back and
 * collect ImageViews, a BGABadgeImageView under iv_order and a title TextView. Both inflate
 * overloads inflate the tree and delegate to bind, which checks iv_back, iv_collect, iv_order and
 * tv_title in that order. The private constructor runs only when all four are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

public final class LayoutParadiseListFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Typed as BGABadgeImageView rather than plain ImageView, so the lookup in bind requires that
   * class under R.id.iv_order.
   */
  @NonNull
  public final BGABadgeImageView ivOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind creates instances, and only with four found views.
   */
  private LayoutParadiseListFragmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull BGABadgeImageView ivOrder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivOrder = ivOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParadiseListFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParadiseListFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, since attachToRoot is false. attachToParent triggers
    // a separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_paradise_list_fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParadiseListFragmentTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_order;
      BGABadgeImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree rooted in another layout type fails here
      // even when all four children exist.
      return new LayoutParadiseListFragmentTitleBinding((ConstraintLayout) rootView, ivBack,
          ivCollect, ivOrder, tvTitle);
    }
    // Example: if iv_back and iv_collect resolve but iv_order does not, id holds R.id.iv_order and
    // the message names it. This holds even if tv_title is also missing, because later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
