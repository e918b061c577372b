/*
 * Holds a seckill mall item view from layout_mall_sec_kill_item: a ConstraintLayout root, a cover
 * image, a square container, and three price TextViews. cl is not looked up by id; it refers to
 * the same object as the root. Both inflate overloads call bind, which resolves the other five
 * children in order and throws NullPointerException naming the first one absent.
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

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutMallSecKillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final SquareRelativeLayout srl;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceSymbol;

  private LayoutMallSecKillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RoundImageView ivCover,
      @NonNull SquareRelativeLayout srl, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSalePriceSymbol) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivCover = ivCover;
    this.srl = srl;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceSymbol = tvSalePriceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallSecKillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallSecKillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent set LayoutParams, while addView decides
    // attachment. If attachToParent is true and parent is null, NullPointerException is thrown.
    View root = inflater.inflate(R.layout.layout_mall_sec_kill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallSecKillItemBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a non-ConstraintLayout root fails with
    // ClassCastException even before a missing child could be reported.
    missingId: {
      // The root layout itself is the "cl" view.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // The cover id is taken from com.tencent.qcloud.xiaozhibo.R; the remaining ids come from the
      // app's R.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // srl is resolved before the price views, so if it and tv_sale_price are both absent, the
      // message names srl.
      id = R.id.srl;
      SquareRelativeLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price_symbol;
      TextView tvSalePriceSymbol = rootView.findViewById(id);
      if (tvSalePriceSymbol == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and once as cl, so getRoot() and the cl
      // field return the same view.
      return new LayoutMallSecKillItemBinding((ConstraintLayout) rootView, cl, ivCover, srl,
          tvOriginalPrice, tvSalePrice, tvSalePriceSymbol);
    }
    // Turns the id left in place by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
