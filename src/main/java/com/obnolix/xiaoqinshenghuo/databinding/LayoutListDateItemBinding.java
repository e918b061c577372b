/*
 * Binds the layout_list_date_item resource: a FrameLayout root with a date icon, a date text and a
 * second text labelled full. inflate builds the layout and hands its root to bind, which looks up
 * the three views in order and throws a NullPointerException with the resource name of the first
 * one missing. Every field of a returned binding is therefore non-null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutListDateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFull;

  private LayoutListDateItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDate, @NonNull TextView tvDate, @NonNull TextView tvFull) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.tvDate = tvDate;
    this.tvFull = tvFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_list_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListDateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_date;
      // The icon is cast to AppCompatImageView, so the view with this id must be that class or a
      // subclass, or a ClassCastException is thrown.
      AppCompatImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_full is checked last; if both text views are missing, tv_date is the one reported.
      id = R.id.tv_full;
      TextView tvFull = rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all three views are found.
      return new LayoutListDateItemBinding((FrameLayout) rootView, ivDate, tvDate, tvFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
