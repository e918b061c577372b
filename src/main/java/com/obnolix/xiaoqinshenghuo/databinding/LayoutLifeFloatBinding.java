/*
 * Binds the views of the layout_life_float resource. The inflate overloads build the layout and
 * pass its root to bind, which finds the required children by id and creates the holder, or throws
 * naming the first id it could not find. The root FrameLayout is exposed twice, through getRoot
 * and through flFloat, and the close and float ImageViews are public final fields that callers use
 * for listeners and images.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLifeFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFloat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloat;

  private LayoutLifeFloatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFloat,
      @NonNull ImageView ivClose, @NonNull ImageView ivFloat) {
    this.rootView = rootView;
    this.flFloat = flFloat;
    this.ivClose = ivClose;
    this.ivFloat = ivFloat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifeFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the layout is inflated detached and addView is
    // never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the parent only supplies layout params; attaching follows
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_life_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifeFloatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flFloat is the root itself and is not searched for; a root that is not a FrameLayout fails
      // here with ClassCastException before any lookup.
      FrameLayout flFloat = (FrameLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id of the view that
      // was missing.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = rootView.findViewById(id);
      if (ivFloat == null) {
        break missingId;
      }

      return new LayoutLifeFloatBinding((FrameLayout) rootView, flFloat, ivClose, ivFloat);
    }
    // The numeric id becomes its resource name in package:id/entry form, so a missing close icon
    // reports an entry of iv_close in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
