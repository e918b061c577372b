/*
 * Binds the fragment_service_order_sub layout, whose root is a NestedScrollView, to one typed
 * field per named view. These are a ConstraintLayout, a RoundImageView, five LinearLayout rows,
 * three RoundTextView views and twenty-one TextViews. inflate creates the view tree and passes its
 * root to bind. bind resolves the 28 IDs one after another and calls the constructor only when all
 * are present. Callers then read or fill the public fields; the object holds references only and
 * adds no behavior.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class FragmentServiceOrderSubBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  /**
   * Declared as the app's RoundImageView, so the view with this ID in the layout must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llAdult;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvAdultPrice;

  @NonNull
  public final TextView tvAdultTitle;

  /**
   * One of three RoundTextView fields, with tvCopy and tvPay; the same type rule applies to each
   * of them.
   */
  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvChildPrice;

  @NonNull
  public final RoundTextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFinalAmount;

  @NonNull
  public final TextView tvFinalAmountSymbol;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPayTimeCounter;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSummaryAmount;

  @NonNull
  public final TextView tvTel;

  /**
   * Takes every view already found by bind, in the same order as the field list. Reordering
   * parameters of the same type, such as the many TextViews, would still compile but silently swap
   * the fields.
   */
  private FragmentServiceOrderSubBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clGoods, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout llAdult, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llPoint, @NonNull TextView tvAdultPrice,
      @NonNull TextView tvAdultTitle, @NonNull RoundTextView tvCancel,
      @NonNull TextView tvChildPrice, @NonNull RoundTextView tvCopy,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDate, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvFinalAmount,
      @NonNull TextView tvFinalAmountSymbol, @NonNull TextView tvIntegralPrice,
      @NonNull TextView tvOrderSn, @NonNull RoundTextView tvPay,
      @NonNull TextView tvPayTimeCounter, @NonNull TextView tvPayWay,
      @NonNull TextView tvServerName, @NonNull TextView tvSpec, @NonNull TextView tvState,
      @NonNull TextView tvSummaryAmount, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.ivCover = ivCover;
    this.llAdult = llAdult;
    this.llChild = llChild;
    this.llDiscount = llDiscount;
    this.llIntegral = llIntegral;
    this.llPoint = llPoint;
    this.tvAdultPrice = tvAdultPrice;
    this.tvAdultTitle = tvAdultTitle;
    this.tvCancel = tvCancel;
    this.tvChildPrice = tvChildPrice;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvDiamond = tvDiamond;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFinalAmount = tvFinalAmount;
    this.tvFinalAmountSymbol = tvFinalAmountSymbol;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvOrderSn = tvOrderSn;
    this.tvPay = tvPay;
    this.tvPayTimeCounter = tvPayTimeCounter;
    this.tvPayWay = tvPayWay;
    this.tvServerName = tvServerName;
    this.tvSpec = tvSpec;
    this.tvState = tvState;
    this.tvSummaryAmount = tvSummaryAmount;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The narrowed return type lets callers use NestedScrollView methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentServiceOrderSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; adding is left to the next line,
    // so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_service_order_sub, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrderSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // Each check sets id before the lookup, so on a break id names exactly the view that was
      // missing. A layout lacking both cl_goods and tv_tel reports only cl_goods, since checking
      // stops at the first gap.
      id = R.id.cl_goods;
      ConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_adult;
      LinearLayout llAdult = rootView.findViewById(id);
      if (llAdult == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these TextViews may sit at any depth inside
      // the root, not only as direct children.
      id = R.id.tv_adult_price;
      TextView tvAdultPrice = rootView.findViewById(id);
      if (tvAdultPrice == null) {
        break missingId;
      }

      id = R.id.tv_adult_title;
      TextView tvAdultTitle = rootView.findViewById(id);
      if (tvAdultTitle == null) {
        break missingId;
      }

      // A TextView placed here in the layout instead of a RoundTextView would throw
      // ClassCastException on this assignment, not take the null branch.
      id = R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_child_price;
      TextView tvChildPrice = rootView.findViewById(id);
      if (tvChildPrice == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      RoundTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_final_amount;
      TextView tvFinalAmount = rootView.findViewById(id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.tv_final_amount_symbol;
      TextView tvFinalAmountSymbol = rootView.findViewById(id);
      if (tvFinalAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tv_integral_price;
      TextView tvIntegralPrice = rootView.findViewById(id);
      if (tvIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_counter;
      TextView tvPayTimeCounter = rootView.findViewById(id);
      if (tvPayTimeCounter == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_summary_amount;
      TextView tvSummaryAmount = rootView.findViewById(id);
      if (tvSummaryAmount == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast needs the root itself to be a NestedScrollView. Binding a child view or a
      // differently rooted layout throws ClassCastException here, after all 28 lookups have
      // succeeded.
      return new FragmentServiceOrderSubBinding((NestedScrollView) rootView, clGoods, ivCover,
          llAdult, llChild, llDiscount, llIntegral, llPoint, tvAdultPrice, tvAdultTitle, tvCancel,
          tvChildPrice, tvCopy, tvCreateTime, tvDate, tvDiamond, tvDiscountPrice, tvFinalAmount,
          tvFinalAmountSymbol, tvIntegralPrice, tvOrderSn, tvPay, tvPayTimeCounter, tvPayWay,
          tvServerName, tvSpec, tvState, tvSummaryAmount, tvTel);
    }
    // Reached only through a break; getResourceName turns the numeric ID into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the String local can share the name missingId because Java keeps labels in a
    // separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
