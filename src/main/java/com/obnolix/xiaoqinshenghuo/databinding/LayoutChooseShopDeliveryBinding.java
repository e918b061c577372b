/*
 * Binds the delivery sheet layout that also lists goods: thirteen views, the twelve of
 * LayoutChooseShopDelivery2Binding plus the MaxHeightRecyclerView rvGoods, stored in public final
 * fields next to the LinearLayout root. Both inflate overloads pass the tree to bind, which checks
 * the IDs one after another and constructs only if every one resolves, so a live instance never
 * has a null field. getRoot returns the LinearLayout for placing the content on screen.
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
import com.obnolix.xiaoqinshenghuo.widget.MaxHeightRecyclerView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutChooseShopDeliveryBinding implements ViewBinding {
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
  public final MaxHeightRecyclerView rvGoods;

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
   * Only bind calls this, after every lookup succeeded, so all thirteen arguments are non-null.
   */
  private LayoutChooseShopDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseShop, @NonNull ImageView close,
      @NonNull RadioGroup deliveryStyle, @NonNull LinearLayout layoutDeliveryStyle,
      @NonNull RadioButton peisong, @NonNull MaxHeightRecyclerView rvGoods,
      @NonNull TextView shipping, @NonNull LinearLayout shippingLayout,
      @NonNull TextView shopName, @NonNull TextView styleContent, @NonNull RoundTextView sure,
      @NonNull TextView title, @NonNull RadioButton ziti) {
    this.rootView = rootView;
    this.chooseShop = chooseShop;
    this.close = close;
    this.deliveryStyle = deliveryStyle;
    this.layoutDeliveryStyle = layoutDeliveryStyle;
    this.peisong = peisong;
    this.rvGoods = rvGoods;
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
  public static LayoutChooseShopDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root; whoever adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseShopDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater only reads LayoutParams from parent; the add
    // happens below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_choose_shop_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseShopDeliveryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the same order as the fields, so the reported ID is the earliest absent one:
    // a layout lacking both rv_goods and title reports rv_goods.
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

      // rvGoods must be a MaxHeightRecyclerView or subclass; a view of any other class under
      // rv_goods passes findViewById but throws ClassCastException at this assignment.
      id = R.id.rv_goods;
      MaxHeightRecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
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

      // Casting to LinearLayout throws ClassCastException when bind is given a tree with a
      // different root type.
      return new LayoutChooseShopDeliveryBinding((LinearLayout) rootView, chooseShop, close,
          deliveryStyle, layoutDeliveryStyle, peisong, rvGoods, shipping, shippingLayout, shopName,
          styleContent, sure, title, ziti);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
