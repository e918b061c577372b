/*
 * Wraps one inflated goods-item layout and keeps typed references to its checkbox, cover image,
 * share containers and text views, so callers never look the children up themselves. Both inflate
 * overloads end in bind. bind resolves each required child by id and throws before construction if
 * any is absent, so an instance only exists with every view field non-null. The root is stored
 * twice, as rootView and as llGoodsContainer, because the container is the root view itself rather
 * than a child.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutLiveGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView cbPayback;

  @NonNull
  public final LinearLayout cbShare;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ConstraintLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llShare;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutLiveGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView cbPayback, @NonNull LinearLayout cbShare, @NonNull RoundImageView ivCover,
      @NonNull ConstraintLayout llGoodsContainer, @NonNull LinearLayout llShare,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPayback, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvQz, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbPayback = cbPayback;
    this.cbShare = cbShare;
    this.ivCover = ivCover;
    this.llGoodsContainer = llGoodsContainer;
    this.llShare = llShare;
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

  @NonNull
  public static LayoutLiveGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for that container.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_live_goods_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGoodsItemBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // that failed. For example, if cb_share is absent, the message names the cb_share resource.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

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

      // This id is resolved through another module's R class, so the layout must use that module's
      // id for the cover image.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout llGoodsContainer = (ConstraintLayout) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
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

      return new LayoutLiveGoodsItemBinding((ConstraintLayout) rootView, cbCheck, cbPayback,
          cbShare, ivCover, llGoodsContainer, llShare, tvGoodsName, tvPayback, tvPrice,
          tvPriceSymbol, tvQz, tvZc);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
