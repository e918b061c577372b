/*
 * Wraps one inflated order-submission layout and exposes each of its required child views as a
 * typed, non-null field, so callers skip repeated id lookups. Both inflate overloads feed into
 * bind, which looks up every view by id in a fixed order. bind either returns a fully populated
 * instance or throws naming the first id it could not find. The instance only holds references
 * into the view tree it was given. Changing a view's id or type in the layout must be matched by
 * the lookup and field here.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Immutable holder: every field is final and is assigned once in the private constructor. The only
 * way to get an instance is through bind, directly or via inflate, so a caller never sees a
 * half-filled object.
 */
public final class FragmentSubmitOrderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.cb_jf; like every field below, it is the first view with that id under the root,
   * never null once the instance exists.
   */
  @NonNull
  public final CheckBox cbJf;

  @NonNull
  public final ConstraintLayout clJf;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDisplayPoint;

  @NonNull
  public final LinearLayout llDisplayPointPrice;

  @NonNull
  public final LinearLayout llFinalAmount;

  @NonNull
  public final LinearLayout llFinalPoint;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qinzuan;

  /**
   * R.id.recyclerView is also looked up by the other bindings here; ids are shared across layouts,
   * and each binding only searches below its own root, so they do not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout rlPayback;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView sharePrice;

  @NonNull
  public final TextView shipping;

  /**
   * Declared as a plain TextView here, while the page binding expects a RoundTextView for the same
   * id; each layout decides the actual class.
   */
  @NonNull
  public final TextView submit;

  /**
   * ActionBarCommon comes from the per.goweii actionbarex library; the layout's toolbar view must
   * be that type.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView totalPrice;

  /**
   * One of the views whose type is the app's own widget class, RoundTextView, rather than a
   * platform view.
   */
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
  public final TextView tvGivePoint;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointExchange;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView youhuiPrice;

  @NonNull
  public final LinearLayout zongcou;

  /**
   * Private so that only bind, after checking every lookup, can build an instance; the argument
   * order must match the field list exactly, since many arguments share the TextView or
   * LinearLayout type and a swap would still compile.
   */
  private FragmentSubmitOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbJf,
      @NonNull ConstraintLayout clJf, @NonNull AppCompatEditText edtRemark, @NonNull RoundImageView img,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llDisplayPoint, @NonNull LinearLayout llDisplayPointPrice,
      @NonNull LinearLayout llFinalAmount, @NonNull LinearLayout llFinalPoint,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llPrice, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull TextView payPrice, @NonNull TextView price,
      @NonNull TextView qinzuan, @NonNull RecyclerView recyclerView, @NonNull TextView remark,
      @NonNull RelativeLayout rlPayback, @NonNull TextView sales, @NonNull TextView sharePrice,
      @NonNull TextView shipping, @NonNull TextView submit, @NonNull ActionBarCommon toolbar,
      @NonNull TextView totalPrice, @NonNull RoundTextView tvAuthentication,
      @NonNull TextView tvDisplayAmount, @NonNull TextView tvDisplayPoint,
      @NonNull TextView tvFinalPoint, @NonNull TextView tvFinalPointPrice,
      @NonNull TextView tvGivePoint, @NonNull TextView tvIntegralTitle, @NonNull TextView tvPoint,
      @NonNull TextView tvPointExchange, @NonNull TextView tvPointPrice,
      @NonNull TextView tvSaleCount, @NonNull TextView youhuiPrice,
      @NonNull LinearLayout zongcou) {
    this.rootView = rootView;
    this.cbJf = cbJf;
    this.clJf = clJf;
    this.edtRemark = edtRemark;
    this.img = img;
    this.layoutRemark = layoutRemark;
    this.llAmount = llAmount;
    this.llDisplayPoint = llDisplayPoint;
    this.llDisplayPointPrice = llDisplayPointPrice;
    this.llFinalAmount = llFinalAmount;
    this.llFinalPoint = llFinalPoint;
    this.llPoint = llPoint;
    this.llPrice = llPrice;
    this.name = name;
    this.oldPrice = oldPrice;
    this.payPrice = payPrice;
    this.price = price;
    this.qinzuan = qinzuan;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.rlPayback = rlPayback;
    this.sales = sales;
    this.sharePrice = sharePrice;
    this.shipping = shipping;
    this.submit = submit;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.tvAuthentication = tvAuthentication;
    this.tvDisplayAmount = tvDisplayAmount;
    this.tvDisplayPoint = tvDisplayPoint;
    this.tvFinalPoint = tvFinalPoint;
    this.tvFinalPointPrice = tvFinalPointPrice;
    this.tvGivePoint = tvGivePoint;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvPoint = tvPoint;
    this.tvPointExchange = tvPointExchange;
    this.tvPointPrice = tvPointPrice;
    this.tvSaleCount = tvSaleCount;
    this.youhuiPrice = youhuiPrice;
    this.zongcou = zongcou;
  }

  /**
   * Covariant override: callers get the LinearLayout directly, for example to pass it to
   * setContentView or return it from onCreateView without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, yet still return the inflated root itself; with true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_submit_order, parent, false);
    // When attachToParent is true, parent has to be non-null, because it is dereferenced right
    // here; the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not just one from inflate, as long as its tree holds all
   * forty required ids and the root itself is a LinearLayout.
   */
  @NonNull
  public static FragmentSubmitOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, the error reports the
      // first one in this sequence, here cb_jf before any other.
      id = R.id.cb_jf;
      CheckBox cbJf = rootView.findViewById(id);
      if (cbJf == null) {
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

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_display_point;
      LinearLayout llDisplayPoint = rootView.findViewById(id);
      if (llDisplayPoint == null) {
        break missingId;
      }

      id = R.id.ll_display_point_price;
      LinearLayout llDisplayPointPrice = rootView.findViewById(id);
      if (llDisplayPointPrice == null) {
        break missingId;
      }

      id = R.id.ll_final_amount;
      LinearLayout llFinalAmount = rootView.findViewById(id);
      if (llFinalAmount == null) {
        break missingId;
      }

      id = R.id.ll_final_point;
      LinearLayout llFinalPoint = rootView.findViewById(id);
      if (llFinalPoint == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(id);
      if (qinzuan == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants depth-first, so a nested list item
      // that reused this id could be picked up if it came first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rl_payback;
      RelativeLayout rlPayback = rootView.findViewById(id);
      if (rlPayback == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.share_price;
      TextView sharePrice = rootView.findViewById(id);
      if (sharePrice == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      RoundTextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_display_amount;
      TextView tvDisplayAmount = rootView.findViewById(id);
      if (tvDisplayAmount == null) {
        break missingId;
      }

      id = R.id.tv_display_point;
      TextView tvDisplayPoint = rootView.findViewById(id);
      if (tvDisplayPoint == null) {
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

      id = R.id.tv_give_point;
      TextView tvGivePoint = rootView.findViewById(id);
      if (tvGivePoint == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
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

      id = R.id.tv_sale_count;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.youhui_price;
      TextView youhuiPrice = rootView.findViewById(id);
      if (youhuiPrice == null) {
        break missingId;
      }

      id = R.id.zongcou;
      LinearLayout zongcou = rootView.findViewById(id);
      if (zongcou == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even though all child lookups succeeded.
      return new FragmentSubmitOrderBinding((LinearLayout) rootView, cbJf, clJf, edtRemark, img,
          layoutRemark, llAmount, llDisplayPoint, llDisplayPointPrice, llFinalAmount, llFinalPoint,
          llPoint, llPrice, name, oldPrice, payPrice, price, qinzuan, recyclerView, remark,
          rlPayback, sales, sharePrice, shipping, submit, toolbar, totalPrice, tvAuthentication,
          tvDisplayAmount, tvDisplayPoint, tvFinalPoint, tvFinalPointPrice, tvGivePoint,
          tvIntegralTitle, tvPoint, tvPointExchange, tvPointPrice, tvSaleCount, youhuiPrice,
          zongcou);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into a readable package:type/entry name, for example one ending in
    // id/cb_jf.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so it surfaces at bind time rather than later at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
