/*
 * Wraps the layout_coupon_nav layout, whose RelativeLayout root contains another RelativeLayout,
 * an ImageView and a TextView, as typed fields. inflate builds the tree and bind finds the three
 * children by id once, so callers read fields instead of searching. A missing child stops bind
 * with an exception naming its id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutCouponNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id inside the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout couponCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView newCoupon;

  private LayoutCouponNavBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponCenter, @NonNull ImageView ivBack,
      @NonNull TextView newCoupon) {
    this.rootView = rootView;
    this.couponCenter = couponCenter;
    this.ivBack = ivBack;
    this.newCoupon = newCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coupon_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.coupon_center;
      RelativeLayout couponCenter = rootView.findViewById(id);
      if (couponCenter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.new_coupon;
      TextView newCoupon = rootView.findViewById(id);
      if (newCoupon == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast; couponCenter being one says
      // nothing about the root's type.
      return new LayoutCouponNavBinding((RelativeLayout) rootView, couponCenter, ivBack, newCoupon);
    }
    // For example, with coupon_center present and iv_back absent, id holds iv_back's value here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
