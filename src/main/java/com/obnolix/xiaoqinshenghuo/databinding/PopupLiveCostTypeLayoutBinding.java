/*
 * Binds popup_live_cost_type_layout, a FrameLayout root holding three TextViews: tvAll, tvCost and
 * tvCz. The inflate overloads turn the layout resource into views and pass the root to bind. bind
 * resolves the three TextViews by id in that order before constructing the binding, so a returned
 * instance has no null field.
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

public final class PopupLiveCostTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCz;

  private PopupLiveCostTypeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvCost, @NonNull TextView tvCz) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCost = tvCost;
    this.tvCz = tvCz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveCostTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree, with no parent to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveCostTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_live_cost_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveCostTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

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

      return new PopupLiveCostTypeLayoutBinding((FrameLayout) rootView, tvAll, tvCost, tvCz);
    }
    // Lookups run tv_all, then tv_cost, then tv_cz. If tv_all itself is missing, id is R.id.tv_all
    // and the later two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
