/*
 * Binds the item_photo layout, a ConstraintLayout root holding an image, a circular avatar, a
 * LikeView, a LinearLayout and two text views. inflate creates the tree and passes it to bind.
 * bind exposes the root twice, as getRoot() and as the cl field. It then looks up six children by
 * ID, throws on the first one missing, and stores the rest through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.LikeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes through cl also affect the view returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvName;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView image, @NonNull CircleImageView ivCover, @NonNull LikeView likeView,
      @NonNull LinearLayout llShop, @NonNull TextView tvGoods, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.image = image;
    this.ivCover = ivCover;
    this.likeView = likeView;
    this.llShop = llShop;
    this.tvGoods = tvGoods;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, returning a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the inflater; attaching happens solely in
    // the addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // id records each ID before its lookup, so a break names the first absent view in the order
    // image, iv_cover, like_view, ll_shop, tv_goods, tv_name.
    int id;
    missingId: {
      // The root layout itself is the "cl" view.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // This ID resolves through the xiaozhibo package's R class, and the view found must be a
      // CircleImageView from the circleimageview library.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      CircleImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView likeView = rootView.findViewById(R.id.like_view);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(R.id.ll_shop);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(R.id.tv_goods);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Passes the root twice, once cast for the private rootView field and once as cl; both refer
      // to the same view.
      return new ItemPhotoBinding((ConstraintLayout) rootView, cl, image, ivCover, likeView,
          llShop, tvGoods, tvName);
    }
    // If like_view were absent, id would still be R.id.like_view, and the message would end with
    // its full name, package:id/like_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
