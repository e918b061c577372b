/*
 * Looks up and holds thirteen child views of an inflated LinearLayout: an image, the name, price,
 * spec, quantity and goodsQinzuan texts, a deliveryStyle RadioGroup with peisong and ziti buttons,
 * and several LinearLayouts. inflate builds the tree and passes it to bind, which resolves the
 * children by id one after another. Either every view is found and a binding holding them is
 * returned, or the first missing id ends the search and an exception names it. No partly filled
 * binding is ever made.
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
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemSubmitCartGoodsBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup deliveryStyle;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsQinzuan;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout layoutDeliveryStyle;

  @NonNull
  public final RadioButton peisong;

  @NonNull
  public final LinearLayout qcfsLayout;

  @NonNull
  public final TextView quantity;

  /**
   * Looked up by id, separately from rootView. If the root itself carried R.id.root_layout,
   * findViewById would return the root and both fields would hold the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView styleContent;

  @NonNull
  public final RadioButton ziti;

  private ItemSubmitCartGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup deliveryStyle, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsQinzuan, @NonNull TextView goodsSpec,
      @NonNull RoundImageView img, @NonNull LinearLayout layoutDeliveryStyle,
      @NonNull RadioButton peisong, @NonNull LinearLayout qcfsLayout, @NonNull TextView quantity,
      @NonNull LinearLayout rootLayout, @NonNull TextView styleContent,
      @NonNull RadioButton ziti) {
    this.rootView = rootView;
    this.deliveryStyle = deliveryStyle;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsQinzuan = goodsQinzuan;
    this.goodsSpec = goodsSpec;
    this.img = img;
    this.layoutDeliveryStyle = layoutDeliveryStyle;
    this.peisong = peisong;
    this.qcfsLayout = qcfsLayout;
    this.quantity = quantity;
    this.rootLayout = rootLayout;
    this.styleContent = styleContent;
    this.ziti = ziti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated root comes back unattached, and the caller must add
    // it to a hierarchy itself.
    View root = inflater.inflate(R.layout.item_submit_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitCartGoodsBinding bind(@NonNull View rootView) {

    // Tracks the id currently being looked up, so the code after the labelled block can report it.
    int id;
    missingId: {
      id = R.id.delivery_style;
      // Each lookup searches the whole tree under rootView, the root included, and assigning to a
      // typed local casts the result. A view of another class at this id throws ClassCastException
      // instead of breaking out.
      RadioGroup deliveryStyle = rootView.findViewById(R.id.delivery_style);
      if (deliveryStyle == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(R.id.goods_name);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(R.id.goods_price);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_qinzuan;
      TextView goodsQinzuan = rootView.findViewById(R.id.goods_qinzuan);
      if (goodsQinzuan == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = rootView.findViewById(R.id.goods_spec);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.img;
      // Any view with id img that is not a RoundImageView fails the cast here.
      RoundImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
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

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.style_content;
      TextView styleContent = rootView.findViewById(R.id.style_content);
      if (styleContent == null) {
        break missingId;
      }

      id = R.id.ziti;
      RadioButton ziti = rootView.findViewById(R.id.ziti);
      if (ziti == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null, so every @NonNull field is
      // filled.
      return new ItemSubmitCartGoodsBinding((LinearLayout) rootView, deliveryStyle, goodsName,
          goodsPrice, goodsQinzuan, goodsSpec, img, layoutDeliveryStyle, peisong, qcfsLayout,
          quantity, rootLayout, styleContent, ziti);
    }
    // The name has the form "com.obnolix.xiaoqinshenghuo:id/ziti", for the first id missing in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
