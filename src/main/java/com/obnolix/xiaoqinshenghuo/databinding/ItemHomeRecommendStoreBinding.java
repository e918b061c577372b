/*
 * Inflates or binds the item_home_recommend_store layout, whose root is a ConstraintLayout. Its
 * two images and title are exposed as public final fields. The inflate overloads create the tree,
 * and bind finds the three children by id, then builds the binding through the private
 * constructor. If a child is absent, bind throws a NullPointerException with that child's resource
 * name.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemHomeRecommendStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeRecommendStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_recommend_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each lookup so a failed lookup breaks out with the right id; the first
    // missing view in this order is reported.
    missingId: {
      // All three ids here come from the other package's R class, not from this app's R.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.iv_logo;
      RoundImageView ivLogo = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeRecommendStoreBinding((ConstraintLayout) rootView, ivCover, ivLogo,
          tvTitle);
    }
    // Reached only through a break; the id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
