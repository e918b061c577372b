/*
 * Inflates or binds the item_integral_goods layout. It exposes a RoundImageView and four TextViews
 * under a LinearLayout root. The inflate overloads pass the new tree to bind. bind looks up the
 * five children in field order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemIntegralGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView jf;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ydh;

  private ItemIntegralGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView jf, @NonNull TextView price,
      @NonNull TextView tvTitle, @NonNull TextView ydh) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.jf = jf;
    this.price = price;
    this.tvTitle = tvTitle;
    this.ydh = ydh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_integral_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup first stores its id in id, so a break reports exactly the view that was missing.
    missingId: {
      // iv_cover and tv_title come from the other package's R class, while jf, price and ydh come
      // from this app's R.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.jf;
      TextView jf = rootView.findViewById(R.id.jf);
      if (jf == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ydh;
      TextView ydh = rootView.findViewById(R.id.ydh);
      if (ydh == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemIntegralGoodsBinding((LinearLayout) rootView, ivCover, jf, price, tvTitle,
          ydh);
    }
    // Only a break reaches here; getResourceName gives the missing view's package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
