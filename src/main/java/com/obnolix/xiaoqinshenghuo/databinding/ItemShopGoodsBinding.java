/*
 * Wraps one inflated item_shop_goods layout, whose root is a LinearLayout, and exposes its
 * fourteen child views as typed public fields so callers need no findViewById lookups of their
 * own. A caller either inflates the layout through one of the two inflate overloads, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up each child id in
 * a fixed order and constructs the binding only once every lookup has returned a view. The first
 * id that finds nothing is reported by resource name in a NullPointerException. The fields are
 * final, so a binding stays tied to the views of the one root it was built from.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemShopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCart;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsOriginPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsQinzuan;

  @NonNull
  public final TextView goodsQinzuan1;

  @NonNull
  public final TextView goodsSales;

  @NonNull
  public final RelativeLayout goodsSalesLayout;

  @NonNull
  public final TextView goodsSharePrice;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView people;

  @NonNull
  public final RelativeLayout peopleLayout;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCart,
      @NonNull TextView goodsDesc, @NonNull TextView goodsName,
      @NonNull TextView goodsOriginPrice, @NonNull TextView goodsPrice,
      @NonNull TextView goodsQinzuan, @NonNull TextView goodsQinzuan1,
      @NonNull TextView goodsSales, @NonNull RelativeLayout goodsSalesLayout,
      @NonNull TextView goodsSharePrice, @NonNull RoundImageView img, @NonNull TextView people,
      @NonNull RelativeLayout peopleLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.goodsDesc = goodsDesc;
    this.goodsName = goodsName;
    this.goodsOriginPrice = goodsOriginPrice;
    this.goodsPrice = goodsPrice;
    this.goodsQinzuan = goodsQinzuan;
    this.goodsQinzuan1 = goodsQinzuan1;
    this.goodsSales = goodsSales;
    this.goodsSalesLayout = goodsSalesLayout;
    this.goodsSharePrice = goodsSharePrice;
    this.img = img;
    this.people = people;
    this.peopleLayout = peopleLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.item_shop_goods, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the same error path below, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is named
      // in the error, add_cart before goods_desc and so on.
      id = R.id.add_cart;
      ImageView addCart = rootView.findViewById(id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.goods_desc;
      TextView goodsDesc = rootView.findViewById(id);
      if (goodsDesc == null) {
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

      id = R.id.goods_qinzuan1;
      TextView goodsQinzuan1 = rootView.findViewById(id);
      if (goodsQinzuan1 == null) {
        break missingId;
      }

      id = R.id.goods_sales;
      TextView goodsSales = rootView.findViewById(id);
      if (goodsSales == null) {
        break missingId;
      }

      id = R.id.goods_sales_layout;
      RelativeLayout goodsSalesLayout = rootView.findViewById(id);
      if (goodsSalesLayout == null) {
        break missingId;
      }

      id = R.id.goods_share_price;
      TextView goodsSharePrice = rootView.findViewById(id);
      if (goodsSharePrice == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = rootView.findViewById(id);
      if (people == null) {
        break missingId;
      }

      id = R.id.people_layout;
      RelativeLayout peopleLayout = rootView.findViewById(id);
      if (peopleLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ItemShopGoodsBinding((LinearLayout) rootView, addCart, goodsDesc, goodsName,
          goodsOriginPrice, goodsPrice, goodsQinzuan, goodsQinzuan1, goodsSales, goodsSalesLayout,
          goodsSharePrice, img, people, peopleLayout, time);
    }
    // getResourceName gives the package:type/entry form; for example, if goods_price is missing
    // after the four earlier lookups succeed, the message ends with the goods_price entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
