/*
 * Wraps the layout_empty_qz layout, exposing only its LinearLayout root without looking up any
 * child. inflate builds the tree and defers to bind, whose only work is a null check and a cast to
 * LinearLayout.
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

public final class LayoutEmptyQzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyQzBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyQzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyQzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is created against parent without attaching, so the return value is this layout's root;
    // attachment follows only if requested.
    View root = inflater.inflate(R.layout.layout_empty_qz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyQzBinding bind(@NonNull View rootView) {
    // There are no child ids to resolve, so a null root is the one missing-view case and is
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new LayoutEmptyQzBinding((LinearLayout) rootView);
  }
}
