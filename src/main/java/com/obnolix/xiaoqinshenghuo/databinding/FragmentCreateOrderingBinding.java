/*
 * Binds the fragment_create_ordering layout, whose LinearLayout root holds thirty-one required
 * views grouped by the fw, sp and yp prefixes, plus a toolbar, a submit button and price text.
 * inflate builds the view tree and always routes its root through bind. bind looks every view up
 * in one fixed order, stopping at the first absent id and throwing with its resource name. Only
 * when all lookups succeed does it call the private constructor, so every public field of a
 * returned binding is non-null and refers to a view inside getRoot().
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentCreateOrderingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is final and set once in the constructor, and each one is non-null because
   * bind returns only after all lookups succeed.
   */
  @NonNull
  public final LinearLayout fwBottomLayout;

  @NonNull
  public final TextView fwCoupon;

  @NonNull
  public final LinearLayout fwCouponLayout;

  @NonNull
  public final LinearLayout fwLayout;

  @NonNull
  public final RecyclerView fwRecyclerView;

  @NonNull
  public final LinearLayout layoutMoeny;

  @NonNull
  public final TextView spAddress;

  @NonNull
  public final LinearLayout spAddressLayout;

  @NonNull
  public final LinearLayout spChooseCoupon;

  @NonNull
  public final TextView spCoupon;

  @NonNull
  public final LinearLayout spDeliveryLayout;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final RecyclerView spRecyclerView;

  @NonNull
  public final TextView spShipping;

  @NonNull
  public final LinearLayout spShippingLayout;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView totalSubmitPrice;

  @NonNull
  public final LinearLayout ypBottomLayout;

  @NonNull
  public final LinearLayout ypChooseCoupon;

  @NonNull
  public final TextView ypCouponName;

  @NonNull
  public final RadioGroup ypDeliveryStyle;

  @NonNull
  public final LinearLayout ypLayout;

  @NonNull
  public final RadioButton ypPacket;

  @NonNull
  public final RadioButton ypPeisong;

  @NonNull
  public final LinearLayout ypQcfsLayout;

  @NonNull
  public final RecyclerView ypRecyclerView;

  @NonNull
  public final EditText ypZh;

  @NonNull
  public final LinearLayout ypZhLayout;

  @NonNull
  public final RadioButton ypZiti;

  @NonNull
  public final TextView yyh;

  /**
   * The constructor is private, so bind is the only way in, and bind guarantees every argument was
   * found. The argument order must match the call in bind exactly: many parameters share a type,
   * so a swap would still compile and silently bind the wrong view.
   */
  private FragmentCreateOrderingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fwBottomLayout, @NonNull TextView fwCoupon,
      @NonNull LinearLayout fwCouponLayout, @NonNull LinearLayout fwLayout,
      @NonNull RecyclerView fwRecyclerView, @NonNull LinearLayout layoutMoeny,
      @NonNull TextView spAddress, @NonNull LinearLayout spAddressLayout,
      @NonNull LinearLayout spChooseCoupon, @NonNull TextView spCoupon,
      @NonNull LinearLayout spDeliveryLayout, @NonNull LinearLayout spLayout,
      @NonNull RecyclerView spRecyclerView, @NonNull TextView spShipping,
      @NonNull LinearLayout spShippingLayout, @NonNull RoundTextView submit,
      @NonNull ActionBarCommon toolbar, @NonNull TextView totalSubmitPrice,
      @NonNull LinearLayout ypBottomLayout, @NonNull LinearLayout ypChooseCoupon,
      @NonNull TextView ypCouponName, @NonNull RadioGroup ypDeliveryStyle,
      @NonNull LinearLayout ypLayout, @NonNull RadioButton ypPacket,
      @NonNull RadioButton ypPeisong, @NonNull LinearLayout ypQcfsLayout,
      @NonNull RecyclerView ypRecyclerView, @NonNull EditText ypZh,
      @NonNull LinearLayout ypZhLayout, @NonNull RadioButton ypZiti, @NonNull TextView yyh) {
    this.rootView = rootView;
    this.fwBottomLayout = fwBottomLayout;
    this.fwCoupon = fwCoupon;
    this.fwCouponLayout = fwCouponLayout;
    this.fwLayout = fwLayout;
    this.fwRecyclerView = fwRecyclerView;
    this.layoutMoeny = layoutMoeny;
    this.spAddress = spAddress;
    this.spAddressLayout = spAddressLayout;
    this.spChooseCoupon = spChooseCoupon;
    this.spCoupon = spCoupon;
    this.spDeliveryLayout = spDeliveryLayout;
    this.spLayout = spLayout;
    this.spRecyclerView = spRecyclerView;
    this.spShipping = spShipping;
    this.spShippingLayout = spShippingLayout;
    this.submit = submit;
    this.toolbar = toolbar;
    this.totalSubmitPrice = totalSubmitPrice;
    this.ypBottomLayout = ypBottomLayout;
    this.ypChooseCoupon = ypChooseCoupon;
    this.ypCouponName = ypCouponName;
    this.ypDeliveryStyle = ypDeliveryStyle;
    this.ypLayout = ypLayout;
    this.ypPacket = ypPacket;
    this.ypPeisong = ypPeisong;
    this.ypQcfsLayout = ypQcfsLayout;
    this.ypRecyclerView = ypRecyclerView;
    this.ypZh = ypZh;
    this.ypZhLayout = ypZhLayout;
    this.ypZiti = ypZiti;
    this.yyh = yyh;
  }

  /**
   * Returns the same LinearLayout that bind cast, typed more narrowly than the View the interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates without a parent, so the root gets no layout params from a container and is
   * not attached. The caller must add it wherever it is needed.
   */
  @NonNull
  public static FragmentCreateOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root instead of the
    // parent, while the parent, when present, still supplies layout params. bind therefore always
    // receives the LinearLayout it expects.
    View root = inflater.inflate(R.layout.fragment_create_ordering, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOrderingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a break, it names the view that failed. The
    // labeled block gives all thirty-one checks one shared exit to the error path.
    int id;
    missingId: {
      // Lookups run in the order listed here, so when several views are missing only the first is
      // reported, fw_bottom_layout in the worst case. Later views are never searched.
      id = R.id.fw_bottom_layout;
      // findViewById searches the root and its descendants and returns the first view carrying
      // that id. A duplicate id in the layout binds whichever view the search reaches first.
      LinearLayout fwBottomLayout = rootView.findViewById(R.id.fw_bottom_layout);
      if (fwBottomLayout == null) {
        break missingId;
      }

      id = R.id.fw_coupon;
      TextView fwCoupon = rootView.findViewById(R.id.fw_coupon);
      if (fwCoupon == null) {
        break missingId;
      }

      id = R.id.fw_coupon_layout;
      LinearLayout fwCouponLayout = rootView.findViewById(R.id.fw_coupon_layout);
      if (fwCouponLayout == null) {
        break missingId;
      }

      id = R.id.fw_layout;
      LinearLayout fwLayout = rootView.findViewById(R.id.fw_layout);
      if (fwLayout == null) {
        break missingId;
      }

      // Assigning the found view to a RecyclerView variable casts it. A view with this id but a
      // different class throws ClassCastException here, not the NullPointerException below.
      id = R.id.fw_recyclerView;
      RecyclerView fwRecyclerView = rootView.findViewById(R.id.fw_recyclerView);
      if (fwRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_moeny;
      LinearLayout layoutMoeny = rootView.findViewById(R.id.layout_moeny);
      if (layoutMoeny == null) {
        break missingId;
      }

      id = R.id.sp_address;
      TextView spAddress = rootView.findViewById(R.id.sp_address);
      if (spAddress == null) {
        break missingId;
      }

      id = R.id.sp_address_layout;
      LinearLayout spAddressLayout = rootView.findViewById(R.id.sp_address_layout);
      if (spAddressLayout == null) {
        break missingId;
      }

      id = R.id.sp_choose_coupon;
      LinearLayout spChooseCoupon = rootView.findViewById(R.id.sp_choose_coupon);
      if (spChooseCoupon == null) {
        break missingId;
      }

      id = R.id.sp_coupon;
      TextView spCoupon = rootView.findViewById(R.id.sp_coupon);
      if (spCoupon == null) {
        break missingId;
      }

      id = R.id.sp_delivery_layout;
      LinearLayout spDeliveryLayout = rootView.findViewById(R.id.sp_delivery_layout);
      if (spDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.sp_layout;
      LinearLayout spLayout = rootView.findViewById(R.id.sp_layout);
      if (spLayout == null) {
        break missingId;
      }

      id = R.id.sp_recyclerView;
      RecyclerView spRecyclerView = rootView.findViewById(R.id.sp_recyclerView);
      if (spRecyclerView == null) {
        break missingId;
      }

      id = R.id.sp_shipping;
      TextView spShipping = rootView.findViewById(R.id.sp_shipping);
      if (spShipping == null) {
        break missingId;
      }

      id = R.id.sp_shipping_layout;
      LinearLayout spShippingLayout = rootView.findViewById(R.id.sp_shipping_layout);
      if (spShippingLayout == null) {
        break missingId;
      }

      // submit is a RoundTextView from this app's widget package, so the layout must declare that
      // class, not a plain TextView, or the cast fails.
      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Unlike the other lookups, the toolbar id is taken from the R class of
      // com.luck.picture.lib, so the layout must use that id for the ActionBarCommon.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_submit_price;
      TextView totalSubmitPrice = rootView.findViewById(R.id.total_submit_price);
      if (totalSubmitPrice == null) {
        break missingId;
      }

      id = R.id.yp_bottom_layout;
      LinearLayout ypBottomLayout = rootView.findViewById(R.id.yp_bottom_layout);
      if (ypBottomLayout == null) {
        break missingId;
      }

      id = R.id.yp_choose_coupon;
      LinearLayout ypChooseCoupon = rootView.findViewById(R.id.yp_choose_coupon);
      if (ypChooseCoupon == null) {
        break missingId;
      }

      id = R.id.yp_coupon_name;
      TextView ypCouponName = rootView.findViewById(R.id.yp_coupon_name);
      if (ypCouponName == null) {
        break missingId;
      }

      // ypDeliveryStyle and the three RadioButtons that follow are bound as separate fields. The
      // binding sets no checked state or listener on any of them.
      id = R.id.yp_delivery_style;
      RadioGroup ypDeliveryStyle = rootView.findViewById(R.id.yp_delivery_style);
      if (ypDeliveryStyle == null) {
        break missingId;
      }

      id = R.id.yp_layout;
      LinearLayout ypLayout = rootView.findViewById(R.id.yp_layout);
      if (ypLayout == null) {
        break missingId;
      }

      id = R.id.yp_packet;
      RadioButton ypPacket = rootView.findViewById(R.id.yp_packet);
      if (ypPacket == null) {
        break missingId;
      }

      id = R.id.yp_peisong;
      RadioButton ypPeisong = rootView.findViewById(R.id.yp_peisong);
      if (ypPeisong == null) {
        break missingId;
      }

      id = R.id.yp_qcfs_layout;
      LinearLayout ypQcfsLayout = rootView.findViewById(R.id.yp_qcfs_layout);
      if (ypQcfsLayout == null) {
        break missingId;
      }

      id = R.id.yp_recyclerView;
      RecyclerView ypRecyclerView = rootView.findViewById(R.id.yp_recyclerView);
      if (ypRecyclerView == null) {
        break missingId;
      }

      // ypZh is the only EditText here. Its text must be read from the live widget, because the
      // binding stores only the view reference.
      id = R.id.yp_zh;
      EditText ypZh = rootView.findViewById(R.id.yp_zh);
      if (ypZh == null) {
        break missingId;
      }

      id = R.id.yp_zh_layout;
      LinearLayout ypZhLayout = rootView.findViewById(R.id.yp_zh_layout);
      if (ypZhLayout == null) {
        break missingId;
      }

      id = R.id.yp_ziti;
      RadioButton ypZiti = rootView.findViewById(R.id.yp_ziti);
      if (ypZiti == null) {
        break missingId;
      }

      // yyh is the last required view. Once it is found every local is non-null, and the
      // constructor call below runs.
      id = R.id.yyh;
      TextView yyh = rootView.findViewById(R.id.yyh);
      if (yyh == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is another
      // type. This check happens only after all children are found.
      return new FragmentCreateOrderingBinding((LinearLayout) rootView, fwBottomLayout, fwCoupon,
          fwCouponLayout, fwLayout, fwRecyclerView, layoutMoeny, spAddress, spAddressLayout, spChooseCoupon, spCoupon, spDeliveryLayout, spLayout, spRecyclerView, spShipping, spShippingLayout, submit, toolbar, totalSubmitPrice, ypBottomLayout, ypChooseCoupon, ypCouponName, ypDeliveryStyle, ypLayout, ypPacket, ypPeisong, ypQcfsLayout, ypRecyclerView, ypZh, ypZhLayout, ypZiti, yyh);
    }
    // This line is reached only by a break. The name has the package:type/entry form, for example
    // ending in id/sp_coupon when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers of inflate or bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
