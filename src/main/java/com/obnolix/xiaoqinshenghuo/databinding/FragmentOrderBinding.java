/*
 * Holds typed references to the order screen's layout: two text views, a set of badge text views,
 * two lists and a toolbar, all under a LinearLayout root. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up all
 * sixteen children in a fixed order and either builds the holder or throws on the first one not
 * found. The constructor only stores references, so bind is the only place where presence and type
 * are checked.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderGoods;

  @NonNull
  public final TextView orderPack;

  @NonNull
  public final BGABadgeTextView physicalGoodsAll;

  @NonNull
  public final BGABadgeTextView physicalGoodsService;

  @NonNull
  public final BGABadgeTextView physicalGoodsUnevaluation;

  @NonNull
  public final BGABadgeTextView physicalGoodsUnpay;

  @NonNull
  public final BGABadgeTextView physicalGoodsUnreceive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLife;

  @NonNull
  public final BGABadgeTextView serviceGoodsAccounting;

  @NonNull
  public final BGABadgeTextView serviceGoodsAll;

  @NonNull
  public final BGABadgeTextView serviceGoodsRefund;

  @NonNull
  public final BGABadgeTextView serviceGoodsUnevaluation;

  @NonNull
  public final BGABadgeTextView serviceGoodsUnpay;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * Private, so every instance comes from bind and all sixteen references are non-null.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderGoods,
      @NonNull TextView orderPack, @NonNull BGABadgeTextView physicalGoodsAll,
      @NonNull BGABadgeTextView physicalGoodsService,
      @NonNull BGABadgeTextView physicalGoodsUnevaluation,
      @NonNull BGABadgeTextView physicalGoodsUnpay, @NonNull BGABadgeTextView physicalGoodsUnreceive,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvLife,
      @NonNull BGABadgeTextView serviceGoodsAccounting, @NonNull BGABadgeTextView serviceGoodsAll,
      @NonNull BGABadgeTextView serviceGoodsRefund,
      @NonNull BGABadgeTextView serviceGoodsUnevaluation,
      @NonNull BGABadgeTextView serviceGoodsUnpay, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.orderGoods = orderGoods;
    this.orderPack = orderPack;
    this.physicalGoodsAll = physicalGoodsAll;
    this.physicalGoodsService = physicalGoodsService;
    this.physicalGoodsUnevaluation = physicalGoodsUnevaluation;
    this.physicalGoodsUnpay = physicalGoodsUnpay;
    this.physicalGoodsUnreceive = physicalGoodsUnreceive;
    this.recyclerView = recyclerView;
    this.rvLife = rvLife;
    this.serviceGoodsAccounting = serviceGoodsAccounting;
    this.serviceGoodsAll = serviceGoodsAll;
    this.serviceGoodsRefund = serviceGoodsRefund;
    this.serviceGoodsUnevaluation = serviceGoodsUnevaluation;
    this.serviceGoodsUnpay = serviceGoodsUnpay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Inflating with attach true would
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    int id;
    // The labelled block acts as a single exit for every missing view. Lookups run in the written
    // order and stop at the first null. For example, if both order_pack and toolbar are absent,
    // only order_pack is reported.
    missingId: {
      id = R.id.order_goods;
      // findViewById casts to the declared local type, so a view of another type under this id
      // throws ClassCastException rather than returning null.
      TextView orderGoods = rootView.findViewById(id);
      if (orderGoods == null) {
        break missingId;
      }

      id = R.id.order_pack;
      TextView orderPack = rootView.findViewById(id);
      if (orderPack == null) {
        break missingId;
      }

      id = R.id.physical_goods_all;
      BGABadgeTextView physicalGoodsAll = rootView.findViewById(id);
      if (physicalGoodsAll == null) {
        break missingId;
      }

      id = R.id.physical_goods_service;
      BGABadgeTextView physicalGoodsService = rootView.findViewById(id);
      if (physicalGoodsService == null) {
        break missingId;
      }

      id = R.id.physical_goods_unevaluation;
      BGABadgeTextView physicalGoodsUnevaluation = rootView.findViewById(id);
      if (physicalGoodsUnevaluation == null) {
        break missingId;
      }

      id = R.id.physical_goods_unpay;
      BGABadgeTextView physicalGoodsUnpay = rootView.findViewById(id);
      if (physicalGoodsUnpay == null) {
        break missingId;
      }

      id = R.id.physical_goods_unreceive;
      BGABadgeTextView physicalGoodsUnreceive = rootView.findViewById(id);
      if (physicalGoodsUnreceive == null) {
        break missingId;
      }

      // The search is limited to rootView's own tree, so other layouts that also use recycler_view
      // do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_life;
      RecyclerView rvLife = rootView.findViewById(id);
      if (rvLife == null) {
        break missingId;
      }

      id = R.id.service_goods_accounting;
      BGABadgeTextView serviceGoodsAccounting = rootView.findViewById(id);
      if (serviceGoodsAccounting == null) {
        break missingId;
      }

      id = R.id.service_goods_all;
      BGABadgeTextView serviceGoodsAll = rootView.findViewById(id);
      if (serviceGoodsAll == null) {
        break missingId;
      }

      id = R.id.service_goods_refund;
      BGABadgeTextView serviceGoodsRefund = rootView.findViewById(id);
      if (serviceGoodsRefund == null) {
        break missingId;
      }

      id = R.id.service_goods_unevaluation;
      BGABadgeTextView serviceGoodsUnevaluation = rootView.findViewById(id);
      if (serviceGoodsUnevaluation == null) {
        break missingId;
      }

      id = R.id.service_goods_unpay;
      BGABadgeTextView serviceGoodsUnpay = rootView.findViewById(id);
      if (serviceGoodsUnpay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the private constructor. Mixing up two BGABadgeTextView
      // arguments would still compile but would bind the wrong views.
      return new FragmentOrderBinding((LinearLayout) rootView, orderGoods, orderPack,
          physicalGoodsAll, physicalGoodsService, physicalGoodsUnevaluation, physicalGoodsUnpay,
          physicalGoodsUnreceive, recyclerView, rvLife, serviceGoodsAccounting, serviceGoodsAll,
          serviceGoodsRefund, serviceGoodsUnevaluation, serviceGoodsUnpay, toolbar);
    }
    // Only reached through a break. For a missing rv_life, the message reads "Missing required
    // view with ID: " followed by the package-qualified name ending in id/rv_life.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
