/*
 * Binds the item_ordering_goods layout, a LinearLayout root with thirteen required descendants.
 * These are text views for goods details and quantity, an image, a divider-like View, a RadioGroup
 * with two RadioButtons, and two LinearLayout containers. Both inflate overloads funnel into bind.
 * bind resolves every descendant by ID and then calls the private constructor, which fills the
 * final fields. Because a missing view stops bind with an exception, code using the fields never
 * needs null checks.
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

public final class ItemOrderingGoodsBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries the lines ID.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final RadioButton peisong;

  @NonNull
  public final LinearLayout qcfsLayout;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView ziquTime;

  @NonNull
  public final LinearLayout ziquTimeLayout;

  @NonNull
  public final RadioButton ziti;

  private ItemOrderingGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup deliveryStyle, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsQinzuan, @NonNull TextView goodsSpec,
      @NonNull RoundImageView img, @NonNull View lines, @NonNull RadioButton peisong,
      @NonNull LinearLayout qcfsLayout, @NonNull TextView quantity, @NonNull TextView ziquTime,
      @NonNull LinearLayout ziquTimeLayout, @NonNull RadioButton ziti) {
    this.rootView = rootView;
    this.deliveryStyle = deliveryStyle;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsQinzuan = goodsQinzuan;
    this.goodsSpec = goodsSpec;
    this.img = img;
    this.lines = lines;
    this.peisong = peisong;
    this.qcfsLayout = qcfsLayout;
    this.quantity = quantity;
    this.ziquTime = ziquTime;
    this.ziquTimeLayout = ziquTimeLayout;
    this.ziti = ziti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; passing the parent only shapes the root's layout
    // params, and the addView below does the attaching when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_ordering_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderingGoodsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still names the view that failed.
    // Checks run in field order, from delivery_style first to ziti last; if both goods_price and
    // ziti were absent, only goods_price would be reported.
    int id;
    missingId: {
      id = R.id.delivery_style;
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicate ID deeper in the tree could bind a different view than expected.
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
      // img must be a RoundImageView; the assignment relies on the found view being that type.
      RoundImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.lines;
      // Any view type satisfies this check; only presence of the ID matters.
      View lines = rootView.findViewById(R.id.lines);
      if (lines == null) {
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

      id = R.id.ziqu_time;
      TextView ziquTime = rootView.findViewById(R.id.ziqu_time);
      if (ziquTime == null) {
        break missingId;
      }

      id = R.id.ziqu_time_layout;
      LinearLayout ziquTimeLayout = rootView.findViewById(R.id.ziqu_time_layout);
      if (ziquTimeLayout == null) {
        break missingId;
      }

      id = R.id.ziti;
      RadioButton ziti = rootView.findViewById(R.id.ziti);
      if (ziti == null) {
        break missingId;
      }

      // The constructor receives all thirteen views, plus the root cast to LinearLayout; that cast
      // throws ClassCastException for any other root type.
      return new ItemOrderingGoodsBinding((LinearLayout) rootView, deliveryStyle, goodsName,
          goodsPrice, goodsQinzuan, goodsSpec, img, lines, peisong, qcfsLayout, quantity, ziquTime,
          ziquTimeLayout, ziti);
    }
    // Reached only through break missingId; the resource name, such as package:id/ziqu_time, is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
