/*
 * Binds the item_seckill layout: inflate builds it, and bind looks up thirteen child views in a
 * fixed order, from the cover image to tvSy, then stores them with the LinearLayout root. The
 * views are of several types: a RoundImageView, an AppCompatImageView, a nested LinearLayout, a
 * ProgressBar and nine TextViews. The type declared for each lookup must match the view in the
 * XML. An id missing from the inflated tree stops binding with an exception that names it.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView qinzuan;

  @NonNull
  public final TextView tvBuyLimit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSy;

  /**
   * The constructor is private, so instances come only from bind, and each field holds a view that
   * was found.
   */
  private ItemSeckillBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull AppCompatImageView ivNew, @NonNull LinearLayout llPayback,
      @NonNull TextView oldPrice, @NonNull ProgressBar pb, @NonNull TextView qinzuan,
      @NonNull TextView tvBuyLimit, @NonNull TextView tvGoodsName, @NonNull TextView tvPayback,
      @NonNull TextView tvPrice, @NonNull TextView tvProgress, @NonNull TextView tvState,
      @NonNull TextView tvSy) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNew = ivNew;
    this.llPayback = llPayback;
    this.oldPrice = oldPrice;
    this.pb = pb;
    this.qinzuan = qinzuan;
    this.tvBuyLimit = tvBuyLimit;
    this.tvGoodsName = tvGoodsName;
    this.tvPayback = tvPayback;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvState = tvState;
    this.tvSy = tvSy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the attach flag stays false; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cover id is read from the R class of another package, unlike the other ids here; both
      // are int ids, so findViewById handles them the same way.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      // findViewById returns the view cast to the declared type, so a view with this id that is
      // not a RoundImageView throws ClassCastException before the null check is reached.
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_payback;
      LinearLayout llPayback = rootView.findViewById(id);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(id);
      if (qinzuan == null) {
        break missingId;
      }

      id = R.id.tv_buy_limit;
      TextView tvBuyLimit = rootView.findViewById(id);
      if (tvBuyLimit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_payback;
      TextView tvPayback = rootView.findViewById(id);
      if (tvPayback == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      // Views are passed in the same order as the constructor parameters. The root cast needs the
      // top element of the layout to be a LinearLayout.
      return new ItemSeckillBinding((LinearLayout) rootView, ivCover, ivNew, llPayback, oldPrice,
          pb, qinzuan, tvBuyLimit, tvGoodsName, tvPayback, tvPrice, tvProgress, tvState, tvSy);
    }
    // getResourceName turns the int id back into its full name for the message. Example: a layout
    // that has every earlier id but lacks tv_state reports tv_state, and tv_sy is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
