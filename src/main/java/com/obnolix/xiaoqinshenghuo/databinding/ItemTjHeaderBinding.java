/*
 * Binds the item_tj_header layout, a FrameLayout root holding the single text view under
 * R.id.tv_date. inflate produces the view and bind checks that this one child exists, throwing a
 * NullPointerException with the id's resource name if it does not.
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

public final class ItemTjHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  private ItemTjHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTjHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTjHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tj_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTjHeaderBinding bind(@NonNull View rootView) {
    // With only one view to find, the id is used directly instead of being stored in a variable
    // and checked in a labeled block.
    TextView tvDate = rootView.findViewById(R.id.tv_date);
    if (tvDate == null) {
      // The message names the id through getResourceName, in the same form the other bindings use.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_date)));
    }
    // The cast requires the item_tj_header root element to be a FrameLayout.
    return new ItemTjHeaderBinding((FrameLayout) rootView, tvDate);
  }
}
