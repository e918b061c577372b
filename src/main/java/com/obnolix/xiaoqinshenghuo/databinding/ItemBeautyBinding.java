/*
 * Binds the item_beauty layout's two child views, a TextView and a RoundImageView, to fields. An
 * inflate overload creates the layout and passes the root to bind. bind fetches each view by id
 * and builds the binding only if both exist, so the fields are never null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beauty;

  @NonNull
  public final RoundImageView filterImage;

  private ItemBeautyBinding(@NonNull LinearLayout rootView, @NonNull TextView beauty,
      @NonNull RoundImageView filterImage) {
    this.rootView = rootView;
    this.beauty = beauty;
    this.filterImage = filterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if both views are absent, only beauty is reported.
      id = R.id.beauty;
      TextView beauty = rootView.findViewById(id);
      if (beauty == null) {
        break missingId;
      }

      id = R.id.filter_image;
      // findViewById's result is cast to RoundImageView on assignment, so a view with this id but
      // of another class throws ClassCastException.
      RoundImageView filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root itself must be a LinearLayout.
      return new ItemBeautyBinding((LinearLayout) rootView, beauty, filterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
