/*
 * Binds the layout_collect_category layout, which exposes no child views here, so the binding
 * carries only its LinearLayout root.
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

import java.util.Objects;

public final class LayoutCollectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCollectCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.layout_collect_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectCategoryBinding bind(@NonNull View rootView) {
    // With no children to look up, there are only two checks. This null check throws
    // NullPointerException with the message rootView, and the cast below throws ClassCastException
    // for a root that is not a LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutCollectCategoryBinding((LinearLayout) rootView);
  }
}
