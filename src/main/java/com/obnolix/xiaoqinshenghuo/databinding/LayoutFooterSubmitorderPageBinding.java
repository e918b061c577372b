/*
 * Binds the order-submission footer, a LinearLayout root with nine required children: six text
 * views, an AppCompatEditText, a nested LinearLayout and a RoundTextView. inflate produces the
 * tree and hands it to bind, which resolves each child in a fixed order inside a labeled block.
 * The first missing view leaves the block early, and its id, kept in a shared local, becomes the
 * exception message, so each call reports at most one missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

/**
 * 提交订单页面的底部
 */
public final class LayoutFooterSubmitorderPageBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final TextView jf;

  @NonNull
  public final LinearLayout jfContainer;

  @NonNull
  public final RoundTextView jfLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView xuzhi;

  private LayoutFooterSubmitorderPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponPrice, @NonNull AppCompatEditText edtRemark, @NonNull TextView jf,
      @NonNull LinearLayout jfContainer, @NonNull RoundTextView jfLayout,
      @NonNull TextView payPrice, @NonNull TextView shipping, @NonNull TextView totalPrice,
      @NonNull TextView xuzhi) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.edtRemark = edtRemark;
    this.jf = jf;
    this.jfContainer = jfContainer;
    this.jfLayout = jfLayout;
    this.payPrice = payPrice;
    this.shipping = shipping;
    this.totalPrice = totalPrice;
    this.xuzhi = xuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterSubmitorderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterSubmitorderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so addView below performs the only attachment; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_footer_submitorder_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterSubmitorderPageBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after an early break it names exactly the view that
    // was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path; completing every
    // lookup returns from inside it.
    missingId: {
      id = R.id.coupon_price;
      TextView couponPrice = rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      AppCompatEditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.jf;
      TextView jf = rootView.findViewById(id);
      if (jf == null) {
        break missingId;
      }

      id = R.id.jf_container;
      LinearLayout jfContainer = rootView.findViewById(id);
      if (jfContainer == null) {
        break missingId;
      }

      id = R.id.jf_layout;
      RoundTextView jfLayout = rootView.findViewById(id);
      if (jfLayout == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.xuzhi;
      TextView xuzhi = rootView.findViewById(id);
      if (xuzhi == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new LayoutFooterSubmitorderPageBinding((LinearLayout) rootView, couponPrice, edtRemark,
          jf, jfContainer, jfLayout, payPrice, shipping, totalPrice, xuzhi);
    }
    // For example, if coupon_price is found but edt_remark is missing, id was last set to
    // R.id.edt_remark, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
