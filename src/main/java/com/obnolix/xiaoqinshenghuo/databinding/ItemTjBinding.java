/*
 * Gives field access to the views of the item_tj layout, whose root is a LinearLayout. inflate
 * creates the layout and passes the result to bind, and bind can also be called on a view inflated
 * elsewhere. bind checks twelve child ids in a fixed order and stops at the first one it cannot
 * find, reporting that id by name in a NullPointerException. Only after all twelve are found does
 * it call the private constructor, so every field of an instance is non-null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

/**
 * Holds the view references for one item_tj row, each fixed when the instance is built.
 */
public final class ItemTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivNew;

  /**
   * A container view rather than a text view; bind expects the view under R.id.ll_payback to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView qinzuan;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyLimit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSy;

  /**
   * Takes the references bind has already checked, in the same order as the fields, and stores
   * them unchanged.
   */
  private ItemTjBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull AppCompatImageView ivNew, @NonNull LinearLayout llPayback,
      @NonNull TextView oldPrice, @NonNull TextView qinzuan, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyLimit, @NonNull TextView tvEnd, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPayback, @NonNull TextView tvPrice, @NonNull TextView tvSy) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNew = ivNew;
    this.llPayback = llPayback;
    this.oldPrice = oldPrice;
    this.qinzuan = qinzuan;
    this.tvBuy = tvBuy;
    this.tvBuyLimit = tvBuyLimit;
    this.tvEnd = tvEnd;
    this.tvGoodsName = tvGoodsName;
    this.tvPayback = tvPayback;
    this.tvPrice = tvPrice;
    this.tvSy = tvSy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached during inflation, so the value returned here is the item root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id must resolve under rootView; a view of the wrong class under a correct id fails the
   * typed assignment with a ClassCastException.
   */
  @NonNull
  public static ItemTjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: if both tv_end and tv_price are missing,
    // tv_end comes first, so it is the one named.
    missingId: {
      id = R.id.iv_cover;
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

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(id);
      if (qinzuan == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_limit;
      TextView tvBuyLimit = rootView.findViewById(id);
      if (tvBuyLimit == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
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

      id = R.id.tv_sy;
      TextView tvSy = rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      // The cast requires the item_tj root element to be a LinearLayout.
      return new ItemTjBinding((LinearLayout) rootView, ivCover, ivNew, llPayback, oldPrice,
          qinzuan, tvBuy, tvBuyLimit, tvEnd, tvGoodsName, tvPayback, tvPrice, tvSy);
    }
    // Resolves the recorded numeric id to its resource name so the message can state which entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
