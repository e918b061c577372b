/*
 * Wraps the inflated fragment_coupon_wait layout behind the ViewBinding interface; it exposes no
 * child views, only a root that must be a LinearLayout. Both inflate overloads end in bind, which
 * checks the root for null and casts it.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentCouponWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCouponWaitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while the parent still supplies layout params. The root is added by hand only when
    // asked, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_coupon_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponWaitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCouponWaitBinding((LinearLayout) rootView);
  }
}
