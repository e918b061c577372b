/*
 * Wraps the view tree of the fragment_jf_goods_detal layout so callers can reach each child
 * through a typed final field instead of doing their own lookups. The inflate methods build the
 * tree from the layout resource, attach it to a parent if asked, and pass the root to bind. bind
 * looks up every required id in a fixed order. It then either builds the binding or stops at the
 * first id it cannot find and throws an exception that names that id. The root must be a
 * FrameLayout, because bind casts it to that type.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeFloatingActionButton;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private, so an existing binding always
 * has every field set to a view found under its root.
 */
public final class FragmentJfGoodsDetalBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnShop;

  @NonNull
  public final TextView crJf;

  @NonNull
  public final TextView crTitle;

  @NonNull
  public final TextView desc;

  /**
   * The view with id go_cart must be a BGABadgeFloatingActionButton or a subclass, because bind
   * assigns the generic lookup result straight to this type.
   */
  @NonNull
  public final BGABadgeFloatingActionButton goCart;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final LinearLayout goodsDescLayout;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView rtJf;

  @NonNull
  public final TextView rtTitle;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView service;

  @NonNull
  public final LinearLayout serviceDescLayout;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shop;

  @NonNull
  public final LabelsView spcLabels;

  @NonNull
  public final TextView spec;

  @NonNull
  public final ProgressWebView webView;

  private FragmentJfGoodsDetalBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnCollect, @NonNull TextView btnService, @NonNull TextView btnShop,
      @NonNull TextView crJf, @NonNull TextView crTitle, @NonNull TextView desc,
      @NonNull BGABadgeFloatingActionButton goCart, @NonNull ImageView goTop,
      @NonNull LinearLayout goodsDescLayout, @NonNull TextView oldPrice, @NonNull TextView rtJf,
      @NonNull TextView rtTitle, @NonNull TextView sales, @NonNull TextView service,
      @NonNull LinearLayout serviceDescLayout, @NonNull TextView shipping, @NonNull TextView shop,
      @NonNull LabelsView spcLabels, @NonNull TextView spec, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCollect = btnCollect;
    this.btnService = btnService;
    this.btnShop = btnShop;
    this.crJf = crJf;
    this.crTitle = crTitle;
    this.desc = desc;
    this.goCart = goCart;
    this.goTop = goTop;
    this.goodsDescLayout = goodsDescLayout;
    this.oldPrice = oldPrice;
    this.rtJf = rtJf;
    this.rtTitle = rtTitle;
    this.sales = sales;
    this.service = service;
    this.serviceDescLayout = serviceDescLayout;
    this.shipping = shipping;
    this.shop = shop;
    this.spcLabels = spcLabels;
    this.spec = spec;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind checked by casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams generated from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentJfGoodsDetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJfGoodsDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams from it. Passing false stops the
    // inflater from attaching, so attaching is done only by the explicit step below.
    View root = inflater.inflate(R.layout.fragment_jf_goods_detal, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJfGoodsDetalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block, skips the return, and falls through to the throw, where id
    // still holds the id that failed.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and its descendants. If an id appears more than once, the
      // first match in that search is returned. If the found view has a different type, the
      // assignment throws ClassCastException, not the missing-view error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      TextView btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.cr_jf;
      TextView crJf = rootView.findViewById(id);
      if (crJf == null) {
        break missingId;
      }

      id = R.id.cr_title;
      TextView crTitle = rootView.findViewById(id);
      if (crTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.go_cart;
      BGABadgeFloatingActionButton goCart = rootView.findViewById(id);
      if (goCart == null) {
        break missingId;
      }

      id = R.id.go_top;
      ImageView goTop = rootView.findViewById(id);
      if (goTop == null) {
        break missingId;
      }

      id = R.id.goods_desc_layout;
      LinearLayout goodsDescLayout = rootView.findViewById(id);
      if (goodsDescLayout == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.rt_jf;
      TextView rtJf = rootView.findViewById(id);
      if (rtJf == null) {
        break missingId;
      }

      id = R.id.rt_title;
      TextView rtTitle = rootView.findViewById(id);
      if (rtTitle == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_desc_layout;
      LinearLayout serviceDescLayout = rootView.findViewById(id);
      if (serviceDescLayout == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shop;
      TextView shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.spc_labels;
      LabelsView spcLabels = rootView.findViewById(id);
      if (spcLabels == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = rootView.findViewById(id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a FrameLayout fails with
      // ClassCastException, and only after all the lookups have passed.
      return new FragmentJfGoodsDetalBinding((FrameLayout) rootView, banner, btnCollect,
          btnService, btnShop, crJf, crTitle, desc, goCart, goTop, goodsDescLayout, oldPrice,
          rtJf, rtTitle, sales, service, serviceDescLayout, shipping, shop, spcLabels, spec,
          webView);
    }
    // getResourceName gives the package:type/entry form. A missing banner, for example, yields a
    // name ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name, so a caller cannot tell it apart by type from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
