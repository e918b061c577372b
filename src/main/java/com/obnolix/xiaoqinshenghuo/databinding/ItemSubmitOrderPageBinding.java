/*
 * Holds fourteen child views of an inflated LinearLayout: chooseCoupon, shipping, shopName,
 * styleContent, an editable zh field, a RecyclerView, and a deliveryStyle RadioGroup with peisong
 * and ziti buttons, plus their surrounding layouts. Both inflate overloads end in bind, which runs
 * fourteen findViewById lookups in a set order. The first null lookup stops the chain, and its id
 * is turned into a resource name for the exception. Only a complete set produces a binding.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemSubmitOrderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseCoupon;

  @NonNull
  public final RadioGroup deliveryStyle;

  @NonNull
  public final LinearLayout layoutDeliveryStyle;

  @NonNull
  public final RadioButton peisong;

  @NonNull
  public final LinearLayout qcfsLayout;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so callers must configure it
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView styleContent;

  @NonNull
  public final EditText zh;

  @NonNull
  public final LinearLayout zhLayout;

  @NonNull
  public final RadioButton ziti;

  private ItemSubmitOrderPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseCoupon, @NonNull RadioGroup deliveryStyle,
      @NonNull LinearLayout layoutDeliveryStyle, @NonNull RadioButton peisong,
      @NonNull LinearLayout qcfsLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull TextView shipping,
      @NonNull LinearLayout shippingLayout, @NonNull TextView shopName,
      @NonNull TextView styleContent, @NonNull EditText zh, @NonNull LinearLayout zhLayout,
      @NonNull RadioButton ziti) {
    this.rootView = rootView;
    this.chooseCoupon = chooseCoupon;
    this.deliveryStyle = deliveryStyle;
    this.layoutDeliveryStyle = layoutDeliveryStyle;
    this.peisong = peisong;
    this.qcfsLayout = qcfsLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.shipping = shipping;
    this.shippingLayout = shippingLayout;
    this.shopName = shopName;
    this.styleContent = styleContent;
    this.zh = zh;
    this.zhLayout = zhLayout;
    this.ziti = ziti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps attach behaviour the same for both
    // overloads. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_submit_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderPageBinding bind(@NonNull View rootView) {

    // On exit from the labelled block, id is the id of the lookup that failed. For example, if
    // every lookup succeeds up to shipping_layout and that one is null, the reported name ends in
    // id/shipping_layout.
    int id;
    missingId: {
      id = R.id.choose_coupon;
      LinearLayout chooseCoupon = rootView.findViewById(R.id.choose_coupon);
      if (chooseCoupon == null) {
        break missingId;
      }

      id = R.id.delivery_style;
      RadioGroup deliveryStyle = rootView.findViewById(R.id.delivery_style);
      if (deliveryStyle == null) {
        break missingId;
      }

      id = R.id.layout_delivery_style;
      LinearLayout layoutDeliveryStyle = rootView.findViewById(R.id.layout_delivery_style);
      if (layoutDeliveryStyle == null) {
        break missingId;
      }

      id = R.id.peisong;
      RadioButton peisong = rootView.findViewById(R.id.peisong);
      if (peisong == null) {
        break missingId;
      }

      id = R.id.qcfs_layout;
      LinearLayout qcfsLayout = rootView.findViewById(R.id.qcfs_layout);
      if (qcfsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This id is spelled recyclerView, unlike the snake_case ids around it. The R.id constant
      // must match the layout exactly, or this lookup breaks the chain.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(R.id.shipping);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      LinearLayout shippingLayout = rootView.findViewById(R.id.shipping_layout);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.style_content;
      TextView styleContent = rootView.findViewById(R.id.style_content);
      if (styleContent == null) {
        break missingId;
      }

      id = R.id.zh;
      EditText zh = rootView.findViewById(R.id.zh);
      if (zh == null) {
        break missingId;
      }

      id = R.id.zh_layout;
      LinearLayout zhLayout = rootView.findViewById(R.id.zh_layout);
      if (zhLayout == null) {
        break missingId;
      }

      id = R.id.ziti;
      RadioButton ziti = rootView.findViewById(R.id.ziti);
      if (ziti == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemSubmitOrderPageBinding((LinearLayout) rootView, chooseCoupon, deliveryStyle,
          layoutDeliveryStyle, peisong, qcfsLayout, recyclerView, rootLayout, shipping,
          shippingLayout, shopName, styleContent, zh, zhLayout, ziti);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
