/*
 * Binds the item_goodspack_order_pager layout, whose LinearLayout root holds a cover
 * RoundImageView and a time text view. Inflation runs through the inflate overloads into bind.
 * bind finds both views by ID and throws if either is absent. Both fields are final and are set
 * once by the private constructor.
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

public final class ItemGoodspackOrderPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView time;

  private ItemGoodspackOrderPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView time) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodspackOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodspackOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params, but attachment happens only through addView when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goodspack_order_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodspackOrderPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The cover is searched first and the time view second. Whichever is missing first is the one
    // named in the error, so if both are absent, the iv_cover entry is reported.
    missingId: {
      // This ID is taken from another package's R class, so the layout must use that same iv_cover
      // ID for the lookup to succeed.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout.
      return new ItemGoodspackOrderPagerBinding((LinearLayout) rootView, ivCover, time);
    }
    // getResourceName converts the stored ID to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
