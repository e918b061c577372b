/*
 * Holds typed references to the views of the fragment_live_goods layout, whose root is a
 * SmartRefreshLayout. Instances come from inflate, which builds the view tree and passes it to
 * bind, or from calling bind on a tree that already exists. bind looks up each child by id in a
 * fixed order and throws as soon as one is absent, naming it. As a result, a returned instance has
 * every field filled. The root is not searched for: it is cast and used both as the root and as
 * srl.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

/**
 * All fields are final and assigned only in the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class FragmentLiveGoodsBinding implements ViewBinding {
  /**
   * Same object as srl, because bind passes the cast root for both parameters, so getRoot() and
   * srl are interchangeable.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView filter;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceImg;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView sales;

  @NonNull
  public final ImageView salesImg;

  @NonNull
  public final LinearLayout salesLayout;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView spread;

  @NonNull
  public final ImageView spreadImg;

  @NonNull
  public final LinearLayout spreadLayout;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private, so bind is the only way in, and it has already null-checked every argument. Many
   * parameters share a type (five ImageViews, five TextViews, five LinearLayouts), so swapping two
   * of them in the call at the end of bind would still compile and would silently attach a field
   * to the wrong view.
   */
  private FragmentLiveGoodsBinding(
      @NonNull SmartRefreshLayout rootView,
      @NonNull EditText edtSearch, @NonNull TextView filter, @NonNull LinearLayout filterLayout,
      @NonNull ImageView ivClear, @NonNull TextView price, @NonNull ImageView priceImg,
      @NonNull LinearLayout priceLayout, @NonNull RecyclerView rvList, @NonNull TextView sales,
      @NonNull ImageView salesImg, @NonNull LinearLayout salesLayout, @NonNull TextView share,
      @NonNull ImageView shareImg, @NonNull LinearLayout shareLayout, @NonNull TextView spread,
      @NonNull ImageView spreadImg, @NonNull LinearLayout spreadLayout,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.filter = filter;
    this.filterLayout = filterLayout;
    this.ivClear = ivClear;
    this.price = price;
    this.priceImg = priceImg;
    this.priceLayout = priceLayout;
    this.rvList = rvList;
    this.sales = sales;
    this.salesImg = salesImg;
    this.salesLayout = salesLayout;
    this.share = share;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.spread = spread;
    this.spreadImg = spreadImg;
    this.spreadLayout = spreadLayout;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because with true the inflater would
    // return parent rather than the layout's own root, and bind casts that root. parent, when
    // given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGoodsBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it names the view that was not found.
    int id;
    // Every break jumps past the return to the throw below, so the return runs only when all 17
    // lookups succeeded. Example: if price_img is absent, id holds R.id.price_img at the break,
    // the five earlier views were found, and the later lookups never run.
    missingId: {
      id = R.id.edt_search;
      // findViewById is generic and this assignment carries a cast, so if the element at this id
      // is not an EditText the result is a ClassCastException here, not the missing-view path.
      EditText edtSearch = rootView.findViewById(R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(R.id.filter);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(R.id.filter_layout);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_img;
      ImageView priceImg = rootView.findViewById(R.id.price_img);
      if (priceImg == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(R.id.sales);
      if (sales == null) {
        break missingId;
      }

      id = R.id.sales_img;
      ImageView salesImg = rootView.findViewById(R.id.sales_img);
      if (salesImg == null) {
        break missingId;
      }

      id = R.id.sales_layout;
      LinearLayout salesLayout = rootView.findViewById(R.id.sales_layout);
      if (salesLayout == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(R.id.share_img);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.spread;
      TextView spread = rootView.findViewById(R.id.spread);
      if (spread == null) {
        break missingId;
      }

      id = R.id.spread_img;
      ImageView spreadImg = rootView.findViewById(R.id.spread_img);
      if (spreadImg == null) {
        break missingId;
      }

      id = R.id.spread_layout;
      LinearLayout spreadLayout = rootView.findViewById(R.id.spread_layout);
      if (spreadLayout == null) {
        break missingId;
      }

      // srl is not looked up by id; it is the root itself, and this cast throws ClassCastException
      // if the layout root is another type.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentLiveGoodsBinding((SmartRefreshLayout) rootView, edtSearch, filter, filterLayout,
          ivClear, price, priceImg, priceLayout, rvList, sales, salesImg, salesLayout, share,
          shareImg, shareLayout, spread, spreadImg, spreadLayout, srl);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
