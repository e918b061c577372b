/*
 * Binds the single-wheel chooser layout: back ImageView, sure and tv_empty TextViews and a
 * WheelView, kept in final fields beside the LinearLayout root. Either inflate overload ends in
 * bind, which checks all four children before constructing, so the fields never hold null.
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
import com.obnolix.xiaoqinshenghuo.widget.wheel.WheelView;

public final class LayoutChooseShop2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final WheelView wheelview;

  private LayoutChooseShop2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView sure, @NonNull TextView tvEmpty, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.back = back;
    this.sure = sure;
    this.tvEmpty = tvEmpty;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseShop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, leaving the root without LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds LayoutParams here; the add happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_shop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseShop2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // tv_empty comes from another package's R, so the TextView in this layout must use the ID
      // value defined there.
      id = com.tencent.qcloud.ugckit.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The WheelView type here is the app's own widget.wheel class, unlike in
      // LayoutChooseShopBinding; a view of the other WheelView class under this ID throws
      // ClassCastException at this assignment.
      id = R.id.wheelview;
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      return new LayoutChooseShop2Binding((LinearLayout) rootView, back, sure, tvEmpty, wheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
