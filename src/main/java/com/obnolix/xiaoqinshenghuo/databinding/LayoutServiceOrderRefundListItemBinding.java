/*
 * Binds the service order refund list item, a LinearLayout root with a cover image, six text views
 * and a RoundTextView. Both inflate overloads inflate without attaching, add to parent on request
 * and call bind. bind resolves the eight children in order; the first absent one stops it and is
 * named in a NullPointerException, so a binding is never built with a missing field.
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

public final class LayoutServiceOrderRefundListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final RoundTextView tvView;

  private LayoutServiceOrderRefundListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDiamond, @NonNull TextView tvServerName, @NonNull TextView tvSpec,
      @NonNull TextView tvStoreName, @NonNull RoundTextView tvView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDiamond = tvDiamond;
    this.tvServerName = tvServerName;
    this.tvSpec = tvSpec;
    this.tvStoreName = tvStoreName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceOrderRefundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceOrderRefundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is the item itself; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_service_order_refund_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceOrderRefundListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the constructor with id set to that lookup, e.g. an absent
    // tv_diamond leaves id equal to R.id.tv_diamond.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_view;
      RoundTextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; arguments must follow the constructor order, where
      // several TextView parameters could be swapped without a compile error.
      return new LayoutServiceOrderRefundListItemBinding((LinearLayout) rootView, ivCover, tvAmount,
          tvDate, tvDiamond, tvServerName, tvSpec, tvStoreName, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
