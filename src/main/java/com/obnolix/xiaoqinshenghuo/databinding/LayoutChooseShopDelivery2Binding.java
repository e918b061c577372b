/*
 * Binds the delivery sheet layout, twelve views including a RadioGroup with two RadioButtons,
 * several LinearLayout rows, TextViews and a RoundTextView named sure, to public final fields
 * beside the LinearLayout root. Either inflate overload hands the tree to bind, which walks the
 * twelve IDs in a fixed order and constructs only when all are present, so code that reads the
 * fields needs no null checks. It holds the same views as LayoutChooseShopDeliveryBinding minus
 * rvGoods.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutChooseShopDelivery2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseShop;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioGroup deliveryStyle;

  @NonNull
  public final LinearLayout layoutDeliveryStyle;

  @NonNull
  public final RadioButton peisong;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView styleContent;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton ziti;

  /**
   * Takes the views already found by bind and only stores them; being private, it cannot be
   * reached with null or unchecked views from outside.
   */
  private LayoutChooseShopDelivery2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseShop, @NonNull ImageView close,
      @NonNull RadioGroup deliveryStyle, @NonNull LinearLayout layoutDeliveryStyle,
      @NonNull RadioButton peisong, @NonNull TextView shipping,
      @NonNull LinearLayout shippingLayout, @NonNull TextView shopName,
      @NonNull TextView styleContent, @NonNull RoundTextView sure, @NonNull TextView title,
      @NonNull RadioButton ziti) {
    this.rootView = rootView;
    this.chooseShop = chooseShop;
    this.close = close;
    this.deliveryStyle = deliveryStyle;
    this.layoutDeliveryStyle = layoutDeliveryStyle;
    this.peisong = peisong;
    this.shipping = shipping;
    this.shippingLayout = shippingLayout;
    this.shopName = shopName;
    this.styleContent = styleContent;
    this.sure = sure;
    this.title = title;
    this.ziti = ziti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseShopDelivery2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned unparented and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseShopDelivery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_shop_delivery2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseShopDelivery2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step overwrites id before its lookup, so on a break id holds the first absent view;
    // with both shipping and title absent, shipping is checked earlier and is the one reported.
    missingId: {
      id = R.id.choose_shop;
      LinearLayout chooseShop = rootView.findViewById(id);
      if (chooseShop == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Typed as RadioGroup; a view of another type under delivery_style throws ClassCastException
      // here rather than breaking to the missing-view message.
      id = R.id.delivery_style;
      RadioGroup deliveryStyle = rootView.findViewById(id);
      if (deliveryStyle == null) {
        break missingId;
      }

      id = R.id.layout_delivery_style;
      LinearLayout layoutDeliveryStyle = rootView.findViewById(id);
      if (layoutDeliveryStyle == null) {
        break missingId;
      }

      id = R.id.peisong;
      RadioButton peisong = rootView.findViewById(id);
      if (peisong == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      LinearLayout shippingLayout = rootView.findViewById(id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.style_content;
      TextView styleContent = rootView.findViewById(id);
      if (styleContent == null) {
        break missingId;
      }

      // sure must be a RoundTextView or subclass; a plain TextView under this ID fails with
      // ClassCastException.
      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ziti;
      RadioButton ziti = rootView.findViewById(id);
      if (ziti == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the tree is not a LinearLayout.
      return new LayoutChooseShopDelivery2Binding((LinearLayout) rootView, chooseShop, close,
          deliveryStyle, layoutDeliveryStyle, peisong, shipping, shippingLayout, shopName,
          styleContent, sure, title, ziti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
