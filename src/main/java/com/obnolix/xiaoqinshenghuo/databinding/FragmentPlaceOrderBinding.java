/*
 * Binds the place-order screen's layout to typed references. inflate turns
 * R.layout.fragment_place_order into a view tree and passes its root to bind. bind looks up each
 * required child by id under that root and hands the views, with the root, to the private
 * constructor. The result holds one final field per looked-up view, so callers reach the steppers,
 * the three RecyclerViews, the edit fields and the amount texts without repeated findViewById
 * calls. Either entry point yields a fully populated binding or throws: if the layout lacks any
 * one of the ids, bind throws a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.ServiceStepper;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPlaceOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbJf;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clJf;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final AppCompatEditText edtTel;

  @NonNull
  public final LinearLayout llAdult;

  @NonNull
  public final LinearLayout llAdultPoint;

  @NonNull
  public final LinearLayout llAdultPrice;

  /**
   * Despite its ll prefix this field is a ConstraintLayout. The assignment from findViewById in
   * bind casts to that type, so the view with id ll_bottom must be one, or binding throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llChildPoint;

  @NonNull
  public final LinearLayout llChildPrice;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final ServiceStepper spAdult;

  @NonNull
  public final ServiceStepper spChild;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAdultPoint;

  @NonNull
  public final TextView tvAdultPointPrice;

  @NonNull
  public final TextView tvAdultPrice;

  @NonNull
  public final TextView tvAdultTitle;

  @NonNull
  public final TextView tvBuyLimitDesc;

  @NonNull
  public final TextView tvBuyRule;

  @NonNull
  public final TextView tvChildPoint;

  @NonNull
  public final TextView tvChildPointPrice;

  @NonNull
  public final TextView tvChildPrice;

  @NonNull
  public final TextView tvDateMore;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFinalAmount;

  /**
   * tvIntegral and tvPlaceOrder use the project's RoundTextView rather than plain TextView, so the
   * layout must declare that class for these ids.
   */
  @NonNull
  public final RoundTextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvIntegralTitle1;

  @NonNull
  public final RoundTextView tvPlaceOrder;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointExchange;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without casting.
   */
  @NonNull
  public final View viewType;

  private FragmentPlaceOrderBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbJf,
      @NonNull ConstraintLayout clIntegral, @NonNull ConstraintLayout clJf,
      @NonNull AppCompatEditText edtRemark, @NonNull AppCompatEditText edtTel,
      @NonNull LinearLayout llAdult, @NonNull LinearLayout llAdultPoint,
      @NonNull LinearLayout llAdultPrice, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llChildPoint,
      @NonNull LinearLayout llChildPrice, @NonNull LinearLayout llDiscount,
      @NonNull RecyclerView rvDates, @NonNull RecyclerView rvSpecs, @NonNull RecyclerView rvTimes,
      @NonNull ServiceStepper spAdult, @NonNull ServiceStepper spChild,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvAdultPoint,
      @NonNull TextView tvAdultPointPrice, @NonNull TextView tvAdultPrice,
      @NonNull TextView tvAdultTitle, @NonNull TextView tvBuyLimitDesc,
      @NonNull TextView tvBuyRule, @NonNull TextView tvChildPoint,
      @NonNull TextView tvChildPointPrice, @NonNull TextView tvChildPrice,
      @NonNull TextView tvDateMore, @NonNull TextView tvDetails, @NonNull TextView tvDiscount,
      @NonNull TextView tvFinalAmount, @NonNull RoundTextView tvIntegral,
      @NonNull TextView tvIntegralTitle, @NonNull TextView tvIntegralTitle1,
      @NonNull RoundTextView tvPlaceOrder, @NonNull TextView tvPoint,
      @NonNull TextView tvPointExchange, @NonNull TextView tvPointPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvSummaryTitle, @NonNull View viewType) {
    this.rootView = rootView;
    this.cbJf = cbJf;
    this.clIntegral = clIntegral;
    this.clJf = clJf;
    this.edtRemark = edtRemark;
    this.edtTel = edtTel;
    this.llAdult = llAdult;
    this.llAdultPoint = llAdultPoint;
    this.llAdultPrice = llAdultPrice;
    this.llBottom = llBottom;
    this.llChild = llChild;
    this.llChildPoint = llChildPoint;
    this.llChildPrice = llChildPrice;
    this.llDiscount = llDiscount;
    this.rvDates = rvDates;
    this.rvSpecs = rvSpecs;
    this.rvTimes = rvTimes;
    this.spAdult = spAdult;
    this.spChild = spChild;
    this.toolbar = toolbar;
    this.tvAdultPoint = tvAdultPoint;
    this.tvAdultPointPrice = tvAdultPointPrice;
    this.tvAdultPrice = tvAdultPrice;
    this.tvAdultTitle = tvAdultTitle;
    this.tvBuyLimitDesc = tvBuyLimitDesc;
    this.tvBuyRule = tvBuyRule;
    this.tvChildPoint = tvChildPoint;
    this.tvChildPointPrice = tvChildPointPrice;
    this.tvChildPrice = tvChildPrice;
    this.tvDateMore = tvDateMore;
    this.tvDetails = tvDetails;
    this.tvDiscount = tvDiscount;
    this.tvFinalAmount = tvFinalAmount;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvIntegralTitle1 = tvIntegralTitle1;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPoint = tvPoint;
    this.tvPointExchange = tvPointExchange;
    this.tvPointPrice = tvPointPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvServiceTitle = tvServiceTitle;
    this.tvSummaryTitle = tvSummaryTitle;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachToRoot is always false here, so the inflater uses it only to
    // build layout params for the root. Attaching separately below means inflate returns the
    // layout root rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_place_order, parent, false);
    if (attachToParent) {
      // The root is added with the params built above, before bind runs; bind works the same
      // whether or not the root is attached.
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so on a break id still holds the id that was not
      // found. The lookups run in a fixed order and stop at the first null.
      id = R.id.cb_jf;
      // findViewById searches rootView and its descendants. Its generic result is cast by this
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // being treated as missing.
      CheckBox cbJf = rootView.findViewById(id);
      if (cbJf == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = rootView.findViewById(id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.cl_jf;
      ConstraintLayout clJf = rootView.findViewById(id);
      if (clJf == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      AppCompatEditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      AppCompatEditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.ll_adult;
      LinearLayout llAdult = rootView.findViewById(id);
      if (llAdult == null) {
        break missingId;
      }

      id = R.id.ll_adult_point;
      LinearLayout llAdultPoint = rootView.findViewById(id);
      if (llAdultPoint == null) {
        break missingId;
      }

      id = R.id.ll_adult_price;
      LinearLayout llAdultPrice = rootView.findViewById(id);
      if (llAdultPrice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_child_point;
      LinearLayout llChildPoint = rootView.findViewById(id);
      if (llChildPoint == null) {
        break missingId;
      }

      id = R.id.ll_child_price;
      LinearLayout llChildPrice = rootView.findViewById(id);
      if (llChildPrice == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.rv_dates;
      RecyclerView rvDates = rootView.findViewById(id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.rv_specs;
      RecyclerView rvSpecs = rootView.findViewById(id);
      if (rvSpecs == null) {
        break missingId;
      }

      id = R.id.rv_times;
      RecyclerView rvTimes = rootView.findViewById(id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.sp_adult;
      ServiceStepper spAdult = rootView.findViewById(id);
      if (spAdult == null) {
        break missingId;
      }

      id = R.id.sp_child;
      ServiceStepper spChild = rootView.findViewById(id);
      if (spChild == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_adult_point;
      TextView tvAdultPoint = rootView.findViewById(id);
      if (tvAdultPoint == null) {
        break missingId;
      }

      id = R.id.tv_adult_point_price;
      TextView tvAdultPointPrice = rootView.findViewById(id);
      if (tvAdultPointPrice == null) {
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

      id = R.id.tv_buy_limit_desc;
      TextView tvBuyLimitDesc = rootView.findViewById(id);
      if (tvBuyLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_buy_rule;
      TextView tvBuyRule = rootView.findViewById(id);
      if (tvBuyRule == null) {
        break missingId;
      }

      id = R.id.tv_child_point;
      TextView tvChildPoint = rootView.findViewById(id);
      if (tvChildPoint == null) {
        break missingId;
      }

      id = R.id.tv_child_point_price;
      TextView tvChildPointPrice = rootView.findViewById(id);
      if (tvChildPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_child_price;
      TextView tvChildPrice = rootView.findViewById(id);
      if (tvChildPrice == null) {
        break missingId;
      }

      id = R.id.tv_date_more;
      TextView tvDateMore = rootView.findViewById(id);
      if (tvDateMore == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_final_amount;
      TextView tvFinalAmount = rootView.findViewById(id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      RoundTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      // The layout id here is tv_integral_title_, with a trailing underscore, and it feeds the
      // tvIntegralTitle1 field; renaming either side means updating this lookup.
      id = R.id.tv_integral_title_;
      TextView tvIntegralTitle1 = rootView.findViewById(id);
      if (tvIntegralTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      RoundTextView tvPlaceOrder = rootView.findViewById(id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_exchange;
      TextView tvPointExchange = rootView.findViewById(id);
      if (tvPointExchange == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      TextView tvPointPrice = rootView.findViewById(id);
      if (tvPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = rootView.findViewById(id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.view_type;
      View viewType = rootView.findViewById(id);
      if (viewType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast is checked only here, so a
      // root of the wrong class fails only after all children were found.
      return new FragmentPlaceOrderBinding((ConstraintLayout) rootView, cbJf, clIntegral, clJf,
          edtRemark, edtTel, llAdult, llAdultPoint, llAdultPrice, llBottom, llChild, llChildPoint,
          llChildPrice, llDiscount, rvDates, rvSpecs, rvTimes, spAdult, spChild, toolbar,
          tvAdultPoint, tvAdultPointPrice, tvAdultPrice, tvAdultTitle, tvBuyLimitDesc, tvBuyRule,
          tvChildPoint, tvChildPointPrice, tvChildPrice, tvDateMore, tvDetails, tvDiscount,
          tvFinalAmount, tvIntegral, tvIntegralTitle, tvIntegralTitle1, tvPlaceOrder, tvPoint,
          tvPointExchange, tvPointPrice, tvPriceSymbol, tvServiceTitle, tvSummaryTitle, viewType);
    }
    // Worked case: if cb_jf, cl_integral, cl_jf and edt_remark are found but edt_tel is not, id
    // equals R.id.edt_tel at the break. getResourceName then returns its full name in
    // package:id/edt_tel form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never reached on this path, so no partly bound instance escapes; the
    // caller sees only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
