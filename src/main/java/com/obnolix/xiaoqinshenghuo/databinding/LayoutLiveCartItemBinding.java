/*
 * Holds typed references to the views of the live cart item layout, so callers can reach them
 * without repeated lookups. Either inflate builds the view tree from
 * R.layout.layout_live_cart_item and hands its root to bind. bind can also wrap a tree the caller
 * inflated elsewhere. bind resolves each required child by id in a fixed order and stops at the
 * first one it cannot find, so a constructed binding has every field set. The root view also
 * serves as llGoodsContainer, so both names refer to one ConstraintLayout.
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

public final class LayoutLiveCartItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbPayback;

  @NonNull
  public final LinearLayout cbShare;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ConstraintLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvQz;

  @NonNull
  public final TextView tvZc;

  /**
   * This is private, so instances only come from bind, which has already checked every argument
   * against the layout.
   */
  private LayoutLiveCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbPayback,
      @NonNull LinearLayout cbShare, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout layoutTime, @NonNull ConstraintLayout llGoodsContainer,
      @NonNull LinearLayout llShare, @NonNull TextView tvBuy, @NonNull TextView tvDate,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPayback, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvQz, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.cbPayback = cbPayback;
    this.cbShare = cbShare;
    this.ivCover = ivCover;
    this.layoutTime = layoutTime;
    this.llGoodsContainer = llGoodsContainer;
    this.llShare = llShare;
    this.tvBuy = tvBuy;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvPayback = tvPayback;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvQz = tvQz;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * It inflates with no parent, so the root's layout parameters are not resolved against any
   * container, and the view is left detached for the caller to add.
   */
  @NonNull
  public static LayoutLiveCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so parent only lends layout parameters here,
    // and attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_live_cart_item, parent, false);
    // Whenever attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, with cb_payback and cb_share present but iv_cover absent, the block
    // exits with id equal to R.id.iv_cover, and the later views are never checked.
    missingId: {
      id = R.id.cb_payback;
      TextView cbPayback = rootView.findViewById(id);
      if (cbPayback == null) {
        break missingId;
      }

      id = R.id.cb_share;
      LinearLayout cbShare = rootView.findViewById(id);
      if (cbShare == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      // This view is taken from the root itself rather than found by id, so it adds no missing-id
      // case. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llGoodsContainer = (ConstraintLayout) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_qz;
      TextView tvQz = rootView.findViewById(id);
      if (tvQz == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups have returned non-null views.
      return new LayoutLiveCartItemBinding((ConstraintLayout) rootView, cbPayback, cbShare, ivCover,
          layoutTime, llGoodsContainer, llShare, tvBuy, tvDate, tvGoodsName, tvPayback, tvPrice,
          tvPriceSymbol, tvQz, tvZc);
    }
    // getResourceName returns the "package:type/entry" form, so a missing tv_price gives a message
    // ending in ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
