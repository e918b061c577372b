/*
 * Binds a gift-pack detail layout: a RadioGroup deliveryStyle, two RadioButtons peisong and ziti,
 * a RecyclerView, a shipping TextView and a LinearLayout shippingLayout, all under a LinearLayout
 * root. Inflating R.layout.item_giftpack_detail leads into bind. bind resolves the six children by
 * id in order and throws naming the first one it cannot find. The binding only holds the
 * references and sets nothing on the views.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemGiftpackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup deliveryStyle;

  @NonNull
  public final RadioButton peisong;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final RadioButton ziti;

  /**
   * Private; every instance is built by bind after all six lookups succeed.
   */
  private ItemGiftpackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup deliveryStyle, @NonNull RadioButton peisong,
      @NonNull RecyclerView recyclerView, @NonNull TextView shipping,
      @NonNull LinearLayout shippingLayout, @NonNull RadioButton ziti) {
    this.rootView = rootView;
    this.deliveryStyle = deliveryStyle;
    this.peisong = peisong;
    this.recyclerView = recyclerView;
    this.shipping = shipping;
    this.shippingLayout = shippingLayout;
    this.ziti = ziti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftpackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attachToParent true adds it afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_giftpack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftpackDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each null result breaks to the throw with id set to that lookup; with delivery_style and
    // peisong present but the RecyclerView absent, the message names R.id.recyclerView.
    missingId: {
      id = R.id.delivery_style;
      RadioGroup deliveryStyle = rootView.findViewById(id);
      if (deliveryStyle == null) {
        break missingId;
      }

      id = R.id.peisong;
      RadioButton peisong = rootView.findViewById(id);
      if (peisong == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.ziti;
      RadioButton ziti = rootView.findViewById(id);
      if (ziti == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemGiftpackDetailBinding((LinearLayout) rootView, deliveryStyle, peisong,
          recyclerView, shipping, shippingLayout, ziti);
    }
    // getResourceName formats the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
