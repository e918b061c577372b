/*
 * Binds the layout_custom_add_view layout, which exposes no child views here, so the binding
 * carries only its ConstraintLayout root.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.Objects;

public final class LayoutCustomAddViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCustomAddViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view rather than parent. Passing parent
    // still lets the root's layout attributes become parameters for it.
    View root = inflater.inflate(R.layout.layout_custom_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAddViewBinding bind(@NonNull View rootView) {
    // Without child lookups, a null root is caught here with a NullPointerException carrying the
    // text rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutCustomAddViewBinding((ConstraintLayout) rootView);
  }
}
