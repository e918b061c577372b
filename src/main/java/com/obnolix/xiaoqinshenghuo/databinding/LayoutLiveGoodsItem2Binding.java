/*
 * Binds the second live goods item layout, a LinearLayout row holding a checkbox, a cover image,
 * nested LinearLayouts and text views. inflate builds it from R.layout.layout_live_goods_item2 and
 * gives the root to bind; bind can also wrap a tree the caller inflated. Fourteen children are
 * found by id in a fixed order, while llGoodsContainer is the root itself. The first id not found
 * ends binding with a NullPointerException naming it, so a returned binding has all fifteen public
 * view fields set.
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
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutLiveGoodsItem2Binding implements ViewBinding {

  /**
   * This is returned by getRoot and is the same object as llGoodsContainer, so the two names refer
   * to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView cbPayback;

  @NonNull
  public final LinearLayout cbShare;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final TextView tvAdultUnit;

  @NonNull
  public final TextView tvChildUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPriceAdult;

  @NonNull
  public final TextView tvPriceChild;

  @NonNull
  public final TextView tvQz;

  @NonNull
  public final TextView tvZc;

  /**
   * This is private, and bind is the only caller, after it has confirmed that each argument exists
   * in the layout.
   */
  private LayoutLiveGoodsItem2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView cbPayback, @NonNull LinearLayout cbShare, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llGoodsContainer,
      @NonNull TextView tvAdultUnit, @NonNull TextView tvChildUnit, @NonNull TextView tvDate,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPayback, @NonNull TextView tvPriceAdult,
      @NonNull TextView tvPriceChild, @NonNull TextView tvQz, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbPayback = cbPayback;
    this.cbShare = cbShare;
    this.ivCover = ivCover;
    this.llChild = llChild;
    this.llGoodsContainer = llGoodsContainer;
    this.tvAdultUnit = tvAdultUnit;
    this.tvChildUnit = tvChildUnit;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvPayback = tvPayback;
    this.tvPriceAdult = tvPriceAdult;
    this.tvPriceChild = tvPriceChild;
    this.tvQz = tvQz;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGoodsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // It inflates detached with no parent, so the root's layout parameters are not resolved
    // against any container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGoodsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so parent only lends layout parameters here,
    // and the view is attached by addView below.
    View root = inflater.inflate(R.layout.layout_live_goods_item2, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGoodsItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so on a break it holds the id that was not found. For
    // example, with cb_check through ll_child present and tv_adult_unit absent, the block exits
    // with id equal to R.id.tv_adult_unit, and later ids are not searched.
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

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      // This view is taken from the root by a cast, not by a search, so it adds no missing-id
      // case. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llGoodsContainer = (LinearLayout) rootView;

      id = R.id.tv_adult_unit;
      TextView tvAdultUnit = rootView.findViewById(id);
      if (tvAdultUnit == null) {
        break missingId;
      }

      id = R.id.tv_child_unit;
      TextView tvChildUnit = rootView.findViewById(id);
      if (tvChildUnit == null) {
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

      id = R.id.tv_price_adult;
      TextView tvPriceAdult = rootView.findViewById(id);
      if (tvPriceAdult == null) {
        break missingId;
      }

      id = R.id.tv_price_child;
      TextView tvPriceChild = rootView.findViewById(id);
      if (tvPriceChild == null) {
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

      // This line is reached only when all fourteen lookups have returned non-null views.
      return new LayoutLiveGoodsItem2Binding((LinearLayout) rootView, cbCheck, cbPayback, cbShare,
          ivCover, llChild, llGoodsContainer, tvAdultUnit, tvChildUnit, tvDate, tvGoodsName,
          tvPayback, tvPriceAdult, tvPriceChild, tvQz, tvZc);
    }
    // getResourceName yields the "package:type/entry" form, so the message ends with the entry
    // that failed, for example ":id/tv_adult_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
