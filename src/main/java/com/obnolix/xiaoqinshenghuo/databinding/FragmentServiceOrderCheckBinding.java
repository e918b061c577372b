/*
 * Maps the views of the fragment_service_order_check layout to typed fields so callers can read
 * and update them without repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind searches for thirty-two child views by id in a fixed order, stops at the
 * first one it cannot find and throws with that id's resource name. When every lookup succeeds,
 * bind passes the root and all children to the private constructor, which stores them in final
 * fields, and getRoot returns that same root. The constructor is called only from bind, so every
 * field of a binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

/**
 * Holds direct references to the required children of one inflated tree. The references are fixed
 * at construction, so a binding stays tied to the views it was built from for its whole life.
 */
public final class FragmentServiceOrderCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor, and bind never passes
   * null. Callers can therefore use the fields without null checks.
   */
  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final LinearLayout llAdult;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView tvAdultPrice;

  @NonNull
  public final TextView tvAdultTitle;

  @NonNull
  public final RoundTextView tvApplyRefund;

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
  public final TextView tvFinalPoint;

  @NonNull
  public final TextView tvFinalPointPrice;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvNumberChecked;

  @NonNull
  public final TextView tvNumberUncheck;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final RoundTextView tvRebuy;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSummaryAmount;

  @NonNull
  public final TextView tvTel;

  /**
   * Most parameters share the type TextView, so the argument order in the call from bind must
   * match this list exactly. Swapping two of them would still compile but would attach each field
   * to the wrong view.
   */
  private FragmentServiceOrderCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull RoundImageView ivCover,
      @NonNull AppCompatImageView ivQr, @NonNull LinearLayout llAdult,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llIntegral, @NonNull TextView tvAdultPrice,
      @NonNull TextView tvAdultTitle, @NonNull RoundTextView tvApplyRefund,
      @NonNull TextView tvChildPrice, @NonNull RoundTextView tvCopy,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDate, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvFinalAmount,
      @NonNull TextView tvFinalAmountSymbol, @NonNull TextView tvFinalPoint,
      @NonNull TextView tvFinalPointPrice, @NonNull TextView tvIntegralPrice,
      @NonNull TextView tvNumberChecked, @NonNull TextView tvNumberUncheck,
      @NonNull TextView tvOrderSn, @NonNull TextView tvPayWay, @NonNull TextView tvPoint,
      @NonNull TextView tvPointPrice, @NonNull RoundTextView tvRebuy, @NonNull TextView tvServerName,
      @NonNull TextView tvSpec, @NonNull TextView tvSummaryAmount, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.ivCover = ivCover;
    this.ivQr = ivQr;
    this.llAdult = llAdult;
    this.llChild = llChild;
    this.llDiscount = llDiscount;
    this.llIntegral = llIntegral;
    this.tvAdultPrice = tvAdultPrice;
    this.tvAdultTitle = tvAdultTitle;
    this.tvApplyRefund = tvApplyRefund;
    this.tvChildPrice = tvChildPrice;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvDiamond = tvDiamond;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFinalAmount = tvFinalAmount;
    this.tvFinalAmountSymbol = tvFinalAmountSymbol;
    this.tvFinalPoint = tvFinalPoint;
    this.tvFinalPointPrice = tvFinalPointPrice;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvNumberChecked = tvNumberChecked;
    this.tvNumberUncheck = tvNumberUncheck;
    this.tvOrderSn = tvOrderSn;
    this.tvPayWay = tvPayWay;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
    this.tvRebuy = tvRebuy;
    this.tvServerName = tvServerName;
    this.tvSpec = tvSpec;
    this.tvSummaryAmount = tvSummaryAmount;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which is the root of the inflated layout and not the parent
    // it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentServiceOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while false keeps
    // inflate returning the layout's own root instead of the parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_service_order_check, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view has already been added to parent at this point, so if bind throws, the root stays
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrderCheckBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and names the
    // lookup that failed.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below. The only
    // normal exit is the return after all lookups.
    missingId: {
      // id is set before each lookup so it always holds the id being searched. The lookup order
      // decides which id is reported when several views are missing. For example, if both iv_qr
      // and tv_tel are absent, the message names iv_qr because it is checked first.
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

      id = R.id.iv_qr;
      AppCompatImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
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

      // findViewById casts its result to the variable's type. A view with this id that is not a
      // RoundTextView therefore throws ClassCastException here rather than reaching the
      // missing-view message.
      id = R.id.tv_apply_refund;
      RoundTextView tvApplyRefund = rootView.findViewById(id);
      if (tvApplyRefund == null) {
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

      id = R.id.tv_final_point;
      TextView tvFinalPoint = rootView.findViewById(id);
      if (tvFinalPoint == null) {
        break missingId;
      }

      id = R.id.tv_final_point_price;
      TextView tvFinalPointPrice = rootView.findViewById(id);
      if (tvFinalPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_integral_price;
      TextView tvIntegralPrice = rootView.findViewById(id);
      if (tvIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tv_number_checked;
      TextView tvNumberChecked = rootView.findViewById(id);
      if (tvNumberChecked == null) {
        break missingId;
      }

      id = R.id.tv_number_uncheck;
      TextView tvNumberUncheck = rootView.findViewById(id);
      if (tvNumberUncheck == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      TextView tvPointPrice = rootView.findViewById(id);
      if (tvPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebuy;
      RoundTextView tvRebuy = rootView.findViewById(id);
      if (tvRebuy == null) {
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

      id = R.id.tv_summary_amount;
      TextView tvSummaryAmount = rootView.findViewById(id);
      if (tvSummaryAmount == null) {
        break missingId;
      }

      // This is the last of the thirty-two checks; once it passes, every local handed to the
      // constructor is non-null.
      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all children are found. A root of any other class
      // throws ClassCastException instead of the missing-view message.
      return new FragmentServiceOrderCheckBinding((LinearLayout) rootView, clGoods, ivCover, ivQr,
          llAdult, llChild, llDiscount, llIntegral, tvAdultPrice, tvAdultTitle, tvApplyRefund,
          tvChildPrice, tvCopy, tvCreateTime, tvDate, tvDiamond, tvDiscountPrice, tvFinalAmount,
          tvFinalAmountSymbol, tvFinalPoint, tvFinalPointPrice, tvIntegralPrice, tvNumberChecked,
          tvNumberUncheck, tvOrderSn, tvPayWay, tvPoint, tvPointPrice, tvRebuy, tvServerName, tvSpec,
          tvSummaryAmount, tvTel);
    }
    // Reached only through a break. getResourceName turns the numeric id into the readable form
    // package:type/entry, for example package:id/tv_tel when tv_tel was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
