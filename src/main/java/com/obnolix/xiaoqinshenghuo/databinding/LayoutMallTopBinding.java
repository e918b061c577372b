/*
 * Gives typed access to layout_mall_top: two Banner views and a RecyclerView beneath a
 * LinearLayout root. Callers get an instance from either inflate overload, or from bind on a view
 * that is already inflated. Because bind does every lookup, each path yields either a fully
 * populated binding or an exception.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.youth.banner.Banner;

public final class LayoutMallTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner midBanner;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final Banner topBanner;

  private LayoutMallTopBinding(@NonNull LinearLayout rootView, @NonNull Banner midBanner,
      @NonNull RecyclerView rvPromo, @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.midBanner = midBanner;
    this.rvPromo = rvPromo;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The lookups run mid_banner, rv_promo, top_banner. When several are missing, only the first
    // in this order is reported: with rv_promo and top_banner both absent, the error names
    // rv_promo.
    missingId: {
      id = R.id.mid_banner;
      Banner midBanner = rootView.findViewById(id);
      if (midBanner == null) {
        break missingId;
      }

      id = R.id.rv_promo;
      RecyclerView rvPromo = rootView.findViewById(id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutMallTopBinding((LinearLayout) rootView, midBanner, rvPromo, topBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
