/*
 * Wraps one item layout whose root is a ConstraintLayout, keeping the cb_check TextView and the
 * two ImageViews found by bind in public final fields. Both inflate overloads build the tree and
 * funnel into bind, so no instance exists with an unresolved view.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutBgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  private LayoutBgItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbCheck,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no LayoutParams from the inflater, which a container must supply
    // when the view is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBgItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // cb_check is bound as a plain TextView; any TextView or subclass under that ID passes,
      // while a view of another type throws ClassCastException at this assignment.
      id = R.id.cb_check;
      TextView cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // This ID is read from another package's R; bind fails with a message naming iv_cover if the
      // item layout lacks a view with that value.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      return new LayoutBgItemBinding((ConstraintLayout) rootView, cbCheck, ivCheck, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
