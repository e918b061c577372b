/*
 * Binds the item_cart_goods layout's nine child views to fields. These are two ImageViews named
 * add and move, five TextViews for goods details, a quantity TextView and a RoundImageView. Either
 * inflate overload inflates the layout and passes its root to bind. bind runs nine id lookups in a
 * fixed order and builds the binding only if all succeed. If any view is absent, it throws a
 * NullPointerException naming the first one missing, so a constructed binding never holds a null
 * view.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemCartGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsOriginPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsQinzuan;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView move;

  @NonNull
  public final TextView quantity;

  private ItemCartGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView goodsName, @NonNull TextView goodsOriginPrice,
      @NonNull TextView goodsPrice, @NonNull TextView goodsQinzuan, @NonNull TextView goodsSpec,
      @NonNull RoundImageView img, @NonNull ImageView move, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.add = add;
    this.goodsName = goodsName;
    this.goodsOriginPrice = goodsOriginPrice;
    this.goodsPrice = goodsPrice;
    this.goodsQinzuan = goodsQinzuan;
    this.goodsSpec = goodsSpec;
    this.img = img;
    this.move = move;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root instead of parent. The parent still supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on exit from the block it names the view that failed.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        // Leaves the labelled block at once, so no later lookups are tried.
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_origin_price;
      TextView goodsOriginPrice = rootView.findViewById(id);
      if (goodsOriginPrice == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_qinzuan;
      TextView goodsQinzuan = rootView.findViewById(id);
      if (goodsQinzuan == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = rootView.findViewById(id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.img;
      // The result is cast to RoundImageView on assignment. A view with id img of another class
      // throws ClassCastException rather than being reported as missing.
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.move;
      ImageView move = rootView.findViewById(id);
      if (move == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      // For example, if every view but quantity is found, id is R.id.quantity here and the message
      // names quantity.
      if (quantity == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root must also be a LinearLayout for
      // the cast.
      return new ItemCartGoodsBinding((LinearLayout) rootView, add, goodsName, goodsOriginPrice,
          goodsPrice, goodsQinzuan, goodsSpec, img, move, quantity);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
