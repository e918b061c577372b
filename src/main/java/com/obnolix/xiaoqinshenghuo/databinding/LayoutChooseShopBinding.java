/*
 * Binds the shop chooser layout's back ImageView, sure TextView and WheelView to final fields next
 * to its LinearLayout root. Instances come only from bind, reached directly or through either
 * inflate overload, so a complete set of views is guaranteed once construction succeeds.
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

import com.contrarywind.view.WheelView;
import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutChooseShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView sure;

  @NonNull
  public final WheelView wheelview;

  private LayoutChooseShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView sure, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.back = back;
    this.sure = sure;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is inflated without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps addView below as the single attach point; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_choose_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseShopBinding bind(@NonNull View rootView) {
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

      // Typed as com.contrarywind.view.WheelView; the view under this ID must be that class or a
      // subclass, else this assignment throws ClassCastException.
      id = R.id.wheelview;
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      return new LayoutChooseShopBinding((LinearLayout) rootView, back, sure, wheelview);
    }
    // Reached only through a break, with id still holding the lookup that failed; for a layout
    // lacking sure, this names the sure ID, since back was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
