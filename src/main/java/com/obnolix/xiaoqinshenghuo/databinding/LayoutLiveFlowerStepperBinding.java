/*
 * Binds the flower stepper views, whose layout is inflated straight into a given parent, so the
 * parent itself becomes the root of the binding. The three children ivMins, ivPlus and tvValue are
 * found by id under that parent. A missing one ends binding with a NullPointerException naming it.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLiveFlowerStepperBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMins;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvValue;

  private LayoutLiveFlowerStepperBinding(@NonNull View rootView, @NonNull ImageView ivMins,
      @NonNull ImageView ivPlus, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivMins = ivMins;
    this.ivPlus = ivPlus;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods, this one requires a parent and always attaches, because the
   * layout's views are added to that parent directly.
   */
  @NonNull
  public static LayoutLiveFlowerStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_live_flower_stepper, parent);
    // This binds the parent, not a separate inflated root, so the lookups search everything the
    // parent holds, including children it already had.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveFlowerStepperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_mins;
      ImageView ivMins = rootView.findViewById(id);
      if (ivMins == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutLiveFlowerStepperBinding(rootView, ivMins, ivPlus, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
