/*
 * Binds the ten child views of the layout_virtual_goods_order_item layout, whose root is a
 * ConstraintLayout, to typed final fields. Either inflate overload leads to bind, which looks each
 * child up by ID in a fixed order. Only after every lookup succeeds does bind build the instance
 * through the private constructor, so a returned binding never holds a null view. The first ID not
 * found stops binding with a NullPointerException that carries that ID's resource name.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutVirtualGoodsOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Must be the project's RoundImageView; a plain ImageView under iv_img makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any widget with the view_div ID satisfies bind.
   */
  @NonNull
  public final View viewDiv;

  private LayoutVirtualGoodsOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopy, @NonNull RoundImageView ivImg, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderSn, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivImg = ivImg;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderSn = tvOrderSn;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewDiv = viewDiv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVirtualGoodsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes get no container to build
    // layout params from; pass a parent through the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVirtualGoodsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's root, not the parent, while a
    // non-null parent still shapes its layout params; attachToParent true needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_virtual_goods_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVirtualGoodsOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      // All ten lookups passed; the cast needs the bound view to be a ConstraintLayout.
      return new LayoutVirtualGoodsOrderItemBinding((ConstraintLayout) rootView, ivCopy, ivImg,
          tvCoin, tvDiamond, tvName, tvNumber, tvOrderSn, tvState, tvTime, viewDiv);
    }
    // id names the lookup that failed: with tv_order_sn absent, the first six lookups succeed, the
    // seventh breaks, and the message ends in id/tv_order_sn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
