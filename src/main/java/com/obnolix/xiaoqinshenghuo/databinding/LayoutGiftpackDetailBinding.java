/*
 * Holds typed references to the views of the layout_giftpack_detail layout so callers reach them
 * as fields instead of calling findViewById. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up 27 child views by id, in the same order as the fields,
 * and stops at the first one that is absent. The private constructor only stores what bind found,
 * so each public field is final and non-null on any returned instance, and getRoot hands back the
 * LinearLayout root itself.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class LayoutGiftpackDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, whose LinearLayout return
   * type narrows the View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buy;

  @NonNull
  public final LinearLayout chooseLibao;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llOptionPoint;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qinzuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChoose;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView sharePrice;

  /**
   * Typed as ActionBarCommon from the actionbarex library; bind resolves it with an id constant
   * taken from another library's R class.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * RoundTextView is the app's own widget class, so the layout must declare tv_authentication and
   * tv_exchange with that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView tvAuthentication;

  @NonNull
  public final RoundTextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final LinearLayout zongcou;

  /**
   * Only bind calls this, after all 27 lookups have succeeded, so every argument is non-null. Many
   * neighbouring parameters share a type, such as the TextViews and the LinearLayouts, so a swap
   * in the call would still compile and point a field at the wrong view.
   */
  private LayoutGiftpackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView buy,
      @NonNull LinearLayout chooseLibao, @NonNull TextView endTime, @NonNull ImageView img,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llOptionPoint, @NonNull LinearLayout llPayback,
      @NonNull LinearLayout llPoint, @NonNull TextView name, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView qinzuan, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewChoose, @NonNull TextView remark, @NonNull TextView sales,
      @NonNull TextView sharePrice, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView tvAuthentication, @NonNull RoundTextView tvExchange,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvPointPrice,
      @NonNull TextView tvSaleCount, @NonNull LinearLayout zongcou) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buy = buy;
    this.chooseLibao = chooseLibao;
    this.endTime = endTime;
    this.img = img;
    this.layoutRemark = layoutRemark;
    this.llOption = llOption;
    this.llOptionPoint = llOptionPoint;
    this.llPayback = llPayback;
    this.llPoint = llPoint;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.qinzuan = qinzuan;
    this.recyclerView = recyclerView;
    this.recyclerViewChoose = recyclerViewChoose;
    this.remark = remark;
    this.sales = sales;
    this.sharePrice = sharePrice;
    this.toolbar = toolbar;
    this.tvAuthentication = tvAuthentication;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
    this.tvSaleCount = tvSaleCount;
    this.zongcou = zongcou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width, layout_height and other layout attributes
   * have no container to be resolved against; the three-argument form passes a parent for that.
   */
  @NonNull
  public static LayoutGiftpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftpackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params, while attachment stays false.
    // The root is added by hand below so that bind receives the inflated root itself, not the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_giftpack_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftpackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on a break the variable still names the view
    // that was not found. If several views are absent, only the first in this order is reported:
    // if both buy and price are missing, the break at buy fires and price is never looked up.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView and its descendants. The result is cast to the local's
      // type, so a view with this id but a different class throws ClassCastException here instead
      // of yielding null.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.choose_libao;
      LinearLayout chooseLibao = rootView.findViewById(id);
      if (chooseLibao == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_option_point;
      LinearLayout llOptionPoint = rootView.findViewById(id);
      if (llOptionPoint == null) {
        break missingId;
      }

      id = R.id.ll_payback;
      LinearLayout llPayback = rootView.findViewById(id);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_choose;
      RecyclerView recyclerViewChoose = rootView.findViewById(id);
      if (recyclerViewChoose == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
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

      // This id constant comes from the R class of com.luck.picture.lib rather than the app's R,
      // yet it is searched for within this rootView like every other id.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      RoundTextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      RoundTextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_sale_count;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.zongcou;
      LinearLayout zongcou = rootView.findViewById(id);
      if (zongcou == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new LayoutGiftpackDetailBinding((LinearLayout) rootView, bottomLayout, buy,
          chooseLibao, endTime, img, layoutRemark, llOption, llOptionPoint, llPayback, llPoint,
          name, oldPrice, price, qinzuan, recyclerView, recyclerViewChoose, remark, sales,
          sharePrice, toolbar, tvAuthentication, tvExchange, tvName, tvPoint, tvPointPrice,
          tvSaleCount, zongcou);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that no longer matches this class is caught at bind time, before
    // any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
