/*
 * Wraps the area layout's three WheelViews, back ImageView and sure TextView in public final
 * fields, filled once by bind after inflate or from an existing tree. Code that drives the wheels
 * reads them from one instance, and getRoot hands back the LinearLayout to place on screen.
 * Construction happens only after all five lookups succeed.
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

public final class LayoutAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView sure;

  @NonNull
  public final WheelView wheelviewArea;

  @NonNull
  public final WheelView wheelviewCity;

  @NonNull
  public final WheelView wheelviewProvince;

  private LayoutAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView sure, @NonNull WheelView wheelviewArea, @NonNull WheelView wheelviewCity,
      @NonNull WheelView wheelviewProvince) {
    this.rootView = rootView;
    this.back = back;
    this.sure = sure;
    this.wheelviewArea = wheelviewArea;
    this.wheelviewCity = wheelviewCity;
    this.wheelviewProvince = wheelviewProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root has no LayoutParams
    // until a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_area, parent, false);
    // Runs after inflate with attach false, so this is the only place the view is added;
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaBinding bind(@NonNull View rootView) {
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

      id = R.id.wheelview_area;
      WheelView wheelviewArea = rootView.findViewById(id);
      if (wheelviewArea == null) {
        break missingId;
      }

      id = R.id.wheelview_city;
      WheelView wheelviewCity = rootView.findViewById(id);
      if (wheelviewCity == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: with both wheelview_city and wheelview_province
      // absent, the city lookup breaks first and the message names wheelview_city.
      id = R.id.wheelview_province;
      WheelView wheelviewProvince = rootView.findViewById(id);
      if (wheelviewProvince == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind gets a tree whose top
      // view has another type.
      return new LayoutAreaBinding((LinearLayout) rootView, back, sure, wheelviewArea, wheelviewCity,
          wheelviewProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
