/*
 * Binds the service order list item, a LinearLayout root holding the cover image, the price and
 * point-price rows, two RoundTextView buttons and ten text views. The two inflate overloads
 * inflate the layout detached, optionally add it to parent, and pass the root to bind. bind looks
 * up all fifteen children in a fixed order and builds the binding only if every lookup succeeds;
 * the first missing id is reported in a NullPointerException.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutServiceOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Row holding the point-price views, separate from llPrice, so each row can be handled as a
   * unit.
   */
  @NonNull
  public final LinearLayout llPointPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiamond;

  /**
   * tvOption and tvRebuy are RoundTextView, so layout views with those ids must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvOption;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final TextView tvPointSymbol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvRebuy;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoreName;

  private LayoutServiceOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llPointPrice,
      @NonNull LinearLayout llPrice, @NonNull TextView tvDate, @NonNull TextView tvDiamond,
      @NonNull RoundTextView tvOption, @NonNull TextView tvPoint, @NonNull TextView tvPointPrice,
      @NonNull TextView tvPointSymbol, @NonNull TextView tvPrice, @NonNull RoundTextView tvRebuy,
      @NonNull TextView tvServerName, @NonNull TextView tvSpec, @NonNull TextView tvState,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llPointPrice = llPointPrice;
    this.llPrice = llPrice;
    this.tvDate = tvDate;
    this.tvDiamond = tvDiamond;
    this.tvOption = tvOption;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
    this.tvPointSymbol = tvPointSymbol;
    this.tvPrice = tvPrice;
    this.tvRebuy = tvRebuy;
    this.tvServerName = tvServerName;
    this.tvSpec = tvSpec;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the item root; attachToParent true
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; if ll_point_price is absent, iv_cover was already found but is
    // discarded and the message names ll_point_price.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_point_price;
      LinearLayout llPointPrice = rootView.findViewById(id);
      if (llPointPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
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

      id = R.id.tv_option;
      RoundTextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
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

      id = R.id.tv_point_symbol;
      TextView tvPointSymbol = rootView.findViewById(id);
      if (tvPointSymbol == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException unless
      // the layout root is a LinearLayout.
      return new LayoutServiceOrderListItemBinding((LinearLayout) rootView, ivCover, llPointPrice,
          llPrice, tvDate, tvDiamond, tvOption, tvPoint, tvPointPrice, tvPointSymbol, tvPrice,
          tvRebuy, tvServerName, tvSpec, tvState, tvStoreName);
    }
    // id still holds the failed lookup, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
