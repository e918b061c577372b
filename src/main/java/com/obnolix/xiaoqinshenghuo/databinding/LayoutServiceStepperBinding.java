/*
 * Binds the service stepper views, two image buttons and a value text view, added straight into a
 * caller's container. The only inflate overload requires a parent, inflates the layout into it,
 * then binds parent itself, so getRoot returns the container, not a new view. bind searches
 * whatever root it receives and fails on the first missing id.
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

public final class LayoutServiceStepperBinding implements ViewBinding {
  /**
   * Typed as View so any container can act as root; bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMins;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvValue;

  private LayoutServiceStepperBinding(@NonNull View rootView, @NonNull ImageView ivMins,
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

  @NonNull
  public static LayoutServiceStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflate, since the stepper views must
    // be added to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the inflate result.
    inflater.inflate(R.layout.layout_service_stepper, parent);
    return bind(parent);
  }

  /**
   * Lookups search the whole tree under rootView; when parent holds other views with these ids,
   * findViewById returns whichever it reaches first.
   */
  @NonNull
  public static LayoutServiceStepperBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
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

      return new LayoutServiceStepperBinding(rootView, ivMins, ivPlus, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
