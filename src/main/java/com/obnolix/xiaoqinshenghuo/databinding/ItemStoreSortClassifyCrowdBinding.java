/*
 * Binds the item_store_sort_classify_crowd layout, whose root is a lone ImageView, so bind does no
 * id lookups and has no missing-view error path. The root reaches bind either through an inflate
 * overload or directly. The resulting binding returns that one view from both getRoot and ivCover.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemStoreSortClassifyCrowdBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Receives the same view twice from bind, once as the root and once as ivCover.
   */
  private ItemStoreSortClassifyCrowdBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSortClassifyCrowdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSortClassifyCrowdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_sort_classify_crowd, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSortClassifyCrowdBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the NonNull annotation, since the annotation alone does
    // not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast directly; a root that is not an ImageView throws ClassCastException.
    ImageView ivCover = (ImageView) rootView;

    return new ItemStoreSortClassifyCrowdBinding((ImageView) rootView, ivCover);
  }
}
