/*
 * Binds the three text views of the recharge item layout, under a FrameLayout root, to typed
 * fields. inflate hands the new root to bind, which resolves iv_recharge_item_bg, tv_coin and
 * tv_price in that order. It builds an instance only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLiveRechargeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView although it is found under the iv_recharge_item_bg id; a view of another
   * class at that id fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView ivRechargeItemBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPrice;

  private LayoutLiveRechargeItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ivRechargeItemBg, @NonNull TextView tvCoin, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivRechargeItemBg = ivRechargeItemBg;
    this.tvCoin = tvCoin;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRechargeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup is what lets the code after this block report which view was
    // missing.
    missingId: {
      id = R.id.iv_recharge_item_bg;
      TextView ivRechargeItemBg = rootView.findViewById(id);
      if (ivRechargeItemBg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new LayoutLiveRechargeItemBinding((FrameLayout) rootView, ivRechargeItemBg, tvCoin,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
