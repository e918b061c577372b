/*
 * Binds item_main_operation, a LinearLayout root holding an ImageView ivOperation and a TextView
 * tvTitle. inflate produces the tree, and bind checks iv_operation, then tv_title. It constructs
 * the binding only when both exist and otherwise throws a NullPointerException naming the missing
 * id.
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

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemMainOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvTitle;

  private ItemMainOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOperation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the given parent for layout params but never attaches. A true attachToParent
    // then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_main_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOperationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(R.id.iv_operation);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null, so the @NonNull fields hold for every
      // instance.
      return new ItemMainOperationBinding((LinearLayout) rootView, ivOperation, tvTitle);
    }
    // getResourceName gives a package:id/name string, for example one ending in id/tv_title when
    // only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
