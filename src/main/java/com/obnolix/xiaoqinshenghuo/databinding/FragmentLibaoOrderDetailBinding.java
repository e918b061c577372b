/*
 * Holds typed references to forty views inside the fragment_libao_order_detail layout, so a
 * fragment can use them as fields instead of searching the view tree each time. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up the forty views in a fixed
 * order and calls the private constructor only when every one was found. A missing view ends the
 * lookup at once and throws a NullPointerException that names that view's resource ID.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentLibaoOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so a layout with a root of another type fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agin;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView finalFrice;

  @NonNull
  public final LinearLayout finalFriceLayotut;

  @NonNull
  public final LinearLayout goodspack;

  /**
   * Typed as the app's RoundImageView, so the view under img in the layout must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of taking the
   * missing-ID path.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final TextView libaoPrice;

  @NonNull
  public final LinearLayout llOrderPointPrice;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payStyle;

  @NonNull
  public final LinearLayout payStyleLayotut;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final LinearLayout payTimeLayotut;

  @NonNull
  public final TextView qinzuan;

  /**
   * Only the RecyclerView itself is bound. Nothing in this class sets an adapter or layout manager
   * on it, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout rlQz;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView time;

  /**
   * Typed ActionBarCommon, as in FragmentLiveApplyBinding. FragmentLifeMainBinding expects
   * ActionBarEx under the same toolbar ID in its own layout, so each layout's XML must use the
   * matching class.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final RoundTextView tvAuthentication;

  @NonNull
  public final TextView tvDisplayAmount;

  @NonNull
  public final TextView tvDisplayPoint;

  @NonNull
  public final TextView tvFinalPoint;

  @NonNull
  public final TextView tvFinalPointPrice;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView youhuiPrice;

  /**
   * Private, so bind is the only way to get an instance. Most parameters are TextView or
   * LinearLayout, so swapping two same-typed arguments in bind's call would still compile but
   * would wire each field to the other view. The argument order there must match this list
   * exactly.
   */
  private FragmentLibaoOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView agin,
      @NonNull TextView call, @NonNull TextView cancel, @NonNull TextView copy,
      @NonNull TextView createTime, @NonNull TextView finalFrice,
      @NonNull LinearLayout finalFriceLayotut, @NonNull LinearLayout goodspack,
      @NonNull RoundImageView img, @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutPay,
      @NonNull LinearLayout layoutRemark, @NonNull TextView libaoPrice,
      @NonNull LinearLayout llOrderPointPrice, @NonNull LinearLayout llOrderPrice,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llPrice, @NonNull TextView name,
      @NonNull TextView orderNumber, @NonNull TextView payStyle,
      @NonNull LinearLayout payStyleLayotut, @NonNull TextView payTime,
      @NonNull LinearLayout payTimeLayotut, @NonNull TextView qinzuan,
      @NonNull RecyclerView recyclerView, @NonNull TextView remark, @NonNull RelativeLayout rlQz,
      @NonNull TextView shipping, @NonNull TextView time, @NonNull ActionBarCommon toolbar,
      @NonNull TextView totalPrice, @NonNull RoundTextView tvAuthentication,
      @NonNull TextView tvDisplayAmount, @NonNull TextView tvDisplayPoint,
      @NonNull TextView tvFinalPoint, @NonNull TextView tvFinalPointPrice,
      @NonNull TextView tvPoint, @NonNull TextView tvPointPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView youhuiPrice) {
    this.rootView = rootView;
    this.agin = agin;
    this.call = call;
    this.cancel = cancel;
    this.copy = copy;
    this.createTime = createTime;
    this.finalFrice = finalFrice;
    this.finalFriceLayotut = finalFriceLayotut;
    this.goodspack = goodspack;
    this.img = img;
    this.layoutBtn = layoutBtn;
    this.layoutPay = layoutPay;
    this.layoutRemark = layoutRemark;
    this.libaoPrice = libaoPrice;
    this.llOrderPointPrice = llOrderPointPrice;
    this.llOrderPrice = llOrderPrice;
    this.llPoint = llPoint;
    this.llPrice = llPrice;
    this.name = name;
    this.orderNumber = orderNumber;
    this.payStyle = payStyle;
    this.payStyleLayotut = payStyleLayotut;
    this.payTime = payTime;
    this.payTimeLayotut = payTimeLayotut;
    this.qinzuan = qinzuan;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.rlQz = rlQz;
    this.shipping = shipping;
    this.time = time;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.tvAuthentication = tvAuthentication;
    this.tvDisplayAmount = tvDisplayAmount;
    this.tvDisplayPoint = tvDisplayPoint;
    this.tvFinalPoint = tvFinalPoint;
    this.tvFinalPointPrice = tvFinalPointPrice;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.youhuiPrice = youhuiPrice;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibaoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the root's layout attributes
    // produce no LayoutParams, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibaoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because with true LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search from the wrong view. The parent is still
    // passed so that the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_libao_order_detail, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // this line throws NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as rootView is this layout's root. Every
   * lookup searches rootView and its descendants.
   */
  @NonNull
  public static FragmentLibaoOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block gives one exit for every failed lookup. break missingId skips the return
    // and falls through to the exception, carrying the value stored last in id. Each step sets id
    // before its lookup, so that value names the view that was not found.
    missingId: {
      // Because the lookup order is fixed, only the first missing view is reported. For example,
      // if both call and copy were absent, the call step breaks out with id equal to R.id.call and
      // copy is never searched.
      id = R.id.agin;
      TextView agin = rootView.findViewById(R.id.agin);
      if (agin == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(R.id.call);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(R.id.copy);
      if (copy == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(R.id.create_time);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.final_frice;
      TextView finalFrice = rootView.findViewById(R.id.final_frice);
      if (finalFrice == null) {
        break missingId;
      }

      id = R.id.final_frice_layotut;
      LinearLayout finalFriceLayotut = rootView.findViewById(R.id.final_frice_layotut);
      if (finalFriceLayotut == null) {
        break missingId;
      }

      id = R.id.goodspack;
      LinearLayout goodspack = rootView.findViewById(R.id.goodspack);
      if (goodspack == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(R.id.layout_btn);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = rootView.findViewById(R.id.layout_pay);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = rootView.findViewById(R.id.layout_remark);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.libao_price;
      TextView libaoPrice = rootView.findViewById(R.id.libao_price);
      if (libaoPrice == null) {
        break missingId;
      }

      id = R.id.ll_order_point_price;
      LinearLayout llOrderPointPrice = rootView.findViewById(R.id.ll_order_point_price);
      if (llOrderPointPrice == null) {
        break missingId;
      }

      id = R.id.ll_order_price;
      LinearLayout llOrderPrice = rootView.findViewById(R.id.ll_order_price);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(R.id.ll_point);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(R.id.order_number);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.pay_style;
      TextView payStyle = rootView.findViewById(R.id.pay_style);
      if (payStyle == null) {
        break missingId;
      }

      id = R.id.pay_style_layotut;
      LinearLayout payStyleLayotut = rootView.findViewById(R.id.pay_style_layotut);
      if (payStyleLayotut == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(R.id.pay_time);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_time_layotut;
      LinearLayout payTimeLayotut = rootView.findViewById(R.id.pay_time_layotut);
      if (payTimeLayotut == null) {
        break missingId;
      }

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(R.id.qinzuan);
      if (qinzuan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(R.id.remark);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rl_qz;
      RelativeLayout rlQz = rootView.findViewById(R.id.rl_qz);
      if (rlQz == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(R.id.shipping);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(R.id.total_price);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      RoundTextView tvAuthentication = rootView.findViewById(R.id.tv_authentication);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_display_amount;
      TextView tvDisplayAmount = rootView.findViewById(R.id.tv_display_amount);
      if (tvDisplayAmount == null) {
        break missingId;
      }

      id = R.id.tv_display_point;
      TextView tvDisplayPoint = rootView.findViewById(R.id.tv_display_point);
      if (tvDisplayPoint == null) {
        break missingId;
      }

      id = R.id.tv_final_point;
      TextView tvFinalPoint = rootView.findViewById(R.id.tv_final_point);
      if (tvFinalPoint == null) {
        break missingId;
      }

      id = R.id.tv_final_point_price;
      TextView tvFinalPointPrice = rootView.findViewById(R.id.tv_final_point_price);
      if (tvFinalPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      TextView tvPointPrice = rootView.findViewById(R.id.tv_point_price);
      if (tvPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(R.id.tv_price_symbol);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // The last of the forty lookups. Reaching the return below means none of them came back
      // null.
      id = R.id.youhui_price;
      TextView youhuiPrice = rootView.findViewById(R.id.youhui_price);
      if (youhuiPrice == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so rootView must be a LinearLayout. The arguments
      // follow the constructor's parameter order one for one.
      return new FragmentLibaoOrderDetailBinding((LinearLayout) rootView, agin, call, cancel, copy,
          createTime, finalFrice, finalFriceLayotut, goodspack, img, layoutBtn, layoutPay,
          layoutRemark, libaoPrice, llOrderPointPrice, llOrderPrice, llPoint, llPrice, name,
          orderNumber, payStyle, payStyleLayotut, payTime, payTimeLayotut, qinzuan, recyclerView,
          remark, rlQz, shipping, time, toolbar, totalPrice, tvAuthentication, tvDisplayAmount,
          tvDisplayPoint, tvFinalPoint, tvFinalPointPrice, tvPoint, tvPointPrice, tvPriceSymbol,
          youhuiPrice);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name, of the
    // form package:type/entry, so the message points at the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the exception goes straight to the caller of bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
