/*
 * Binds popup_goods_filter_type_layout_, a FrameLayout root with two TextViews, tvCost and tvCz.
 * inflate creates the view tree from the resource, and bind finds both TextViews by id. A binding
 * is built only when both exist; otherwise bind throws a NullPointerException that names the first
 * absent id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class PopupGoodsFilterTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCz;

  private PopupGoodsFilterTypeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCost, @NonNull TextView tvCz) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvCz = tvCz;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsFilterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsFilterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the root. Attaching happens
    // below only if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_goods_filter_type_layout_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsFilterTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      // rootView must be the FrameLayout at the top of this layout, or the cast throws
      // ClassCastException.
      return new PopupGoodsFilterTypeLayoutBinding((FrameLayout) rootView, tvCost, tvCz);
    }
    // For a tree that has tv_cost but lacks tv_cz, id is R.id.tv_cz here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
