/*
 * Binds the layout_list_menu_item resource, a LinearLayout row holding a RoundTextView and a
 * quantity TextView. inflate builds the layout and calls bind, which checks the two ids in order
 * and throws a NullPointerException naming the first one missing. The root is exposed both as
 * getRoot and as llContainer, so the two point at the same view.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutListMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundTextView pointDd;

  @NonNull
  public final TextView quantityDd;

  private LayoutListMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RoundTextView pointDd,
      @NonNull TextView quantityDd) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pointDd = pointDd;
    this.quantityDd = quantityDd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached; attaching happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_list_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llContainer is the root itself, taken by cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.point_dd;
      // The view with this id must be the app's RoundTextView or a subclass, because the result is
      // assigned to that type.
      RoundTextView pointDd = rootView.findViewById(id);
      if (pointDd == null) {
        break missingId;
      }

      id = R.id.quantity_dd;
      TextView quantityDd = rootView.findViewById(id);
      if (quantityDd == null) {
        break missingId;
      }

      // rootView and llContainer are the same object, so either reference reaches the row
      // container.
      return new LayoutListMenuItemBinding((LinearLayout) rootView, llContainer, pointDd,
          quantityDd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
