/*
 * Binds the item_jm_goods layout: a LinearLayout root holding text views, a more icon, a
 * RadioGroup, the RadioButtons peisong and ziti, a RecyclerView for goods and a shippingLayout
 * container. It follows the same path as the other row bindings: inflate the layout, then look up
 * all nine child ids in order and build the object only when every one is present. The
 * RecyclerView is only referenced here; nothing in this class sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemJmGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  /**
   * peisong and ziti are found by their own ids rather than through deliveryStyle, so this binding
   * does not depend on them being children of the group.
   */
  @NonNull
  public final RadioGroup deliveryStyle;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton peisong;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  /**
   * A LinearLayout field distinct from rootView. findViewById also checks rootView itself, so the
   * two refer to the same view only if the root carries the shipping_layout id.
   */
  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final RadioButton ziti;

  private ItemJmGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView contentTitle, @NonNull RadioGroup deliveryStyle, @NonNull ImageView more,
      @NonNull TextView name, @NonNull RadioButton peisong,
      @NonNull RecyclerView recyclerViewGoods, @NonNull LinearLayout shippingLayout,
      @NonNull RadioButton ziti) {
    this.rootView = rootView;
    this.content = content;
    this.contentTitle = contentTitle;
    this.deliveryStyle = deliveryStyle;
    this.more = more;
    this.name = name;
    this.peisong = peisong;
    this.recyclerViewGoods = recyclerViewGoods;
    this.shippingLayout = shippingLayout;
    this.ziti = ziti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jm_goods, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflating with attachToParent false, keeps root pointing at
      // the row rather than the parent, which is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJmGoodsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(R.id.content_title);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.delivery_style;
      RadioGroup deliveryStyle = rootView.findViewById(R.id.delivery_style);
      if (deliveryStyle == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.peisong;
      RadioButton peisong = rootView.findViewById(R.id.peisong);
      if (peisong == null) {
        break missingId;
      }

      // This id keeps its mixed case and must match the layout's id exactly.
      id = R.id.recyclerView_goods;
      RecyclerView recyclerViewGoods = rootView.findViewById(R.id.recyclerView_goods);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.shipping_layout;
      LinearLayout shippingLayout = rootView.findViewById(R.id.shipping_layout);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.ziti;
      RadioButton ziti = rootView.findViewById(R.id.ziti);
      if (ziti == null) {
        break missingId;
      }

      return new ItemJmGoodsBinding((LinearLayout) rootView, content, contentTitle, deliveryStyle,
          more, name, peisong, recyclerViewGoods, shippingLayout, ziti);
    }
    // Example: a layout without ziti passes eight checks, then id is R.id.ziti and the message
    // names id/ziti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
