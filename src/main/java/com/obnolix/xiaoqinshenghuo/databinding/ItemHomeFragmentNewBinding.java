/*
 * Inflates or binds the item_home_fragment_new layout and exposes eleven views plus the root as
 * public final fields. The inflate overloads build the tree and hand it to bind. bind looks up ten
 * children by id in field order and takes llContainer from the root itself. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id. A returned instance therefore
 * has every field non-null, and llContainer and getRoot refer to the same LinearLayout.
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

public final class ItemHomeFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStartNum;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView ivTag,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPayback,
      @NonNull TextView tvDiamonds, @NonNull TextView tvPayback, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvSales, @NonNull TextView tvStartNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.llContainer = llContainer;
    this.llPayback = llPayback;
    this.tvDiamonds = tvDiamonds;
    this.tvPayback = tvPayback;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSales = tvSales;
    this.tvStartNum = tvStartNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFragmentNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is overwritten just before each lookup, so on a null result the break carries the id of
    // the view that was not found.
    missingId: {
      // iv_cover and tv_title are resolved through the other package's R class, while the
      // remaining ids use this app's R.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      // llContainer is the root itself cast to LinearLayout, not a looked-up child. It has no null
      // check and leaves id untouched. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_payback;
      LinearLayout llPayback = rootView.findViewById(R.id.ll_payback);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = rootView.findViewById(R.id.tv_diamonds);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_payback;
      TextView tvPayback = rootView.findViewById(R.id.tv_payback);
      if (tvPayback == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(R.id.tv_price_symbol);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_start_num;
      TextView tvStartNum = rootView.findViewById(R.id.tv_start_num);
      if (tvStartNum == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups have succeeded at this point, and the same root object is passed as both
      // rootView and llContainer.
      return new ItemHomeFragmentNewBinding((LinearLayout) rootView, ivCover, ivTag, llContainer,
          llPayback, tvDiamonds, tvPayback, tvPrice, tvPriceSymbol, tvSales, tvStartNum, tvTitle);
    }
    // Only reached by a break, with id holding the missing view's id; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
