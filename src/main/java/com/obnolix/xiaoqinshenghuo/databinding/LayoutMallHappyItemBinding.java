/*
 * Holds a mall item view from layout_mall_happy_item: a ConstraintLayout root, a RoundImageView
 * cover, and two TextViews for the sale price and its symbol. Both inflate overloads reach bind,
 * which resolves the three children in order and throws NullPointerException naming the first
 * absent id.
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

public final class LayoutMallHappyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceSymbol;

  private LayoutMallHappyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvSalePrice,
      @NonNull TextView tvSalePriceSymbol) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceSymbol = tvSalePriceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallHappyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallHappyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's LayoutParams on the root. The following addView
    // attaches it and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mall_happy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallHappyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cover id comes from com.tencent.qcloud.xiaozhibo.R while the price ids come from the
      // app R. Because iv_cover is checked first, it is the one named if both it and a price view
      // are absent.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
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

      // All three lookups have succeeded here. The cast assumes the root element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutMallHappyItemBinding((ConstraintLayout) rootView, ivCover, tvSalePrice,
          tvSalePriceSymbol);
    }
    // Turns the stored id into its package:type/name string, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
