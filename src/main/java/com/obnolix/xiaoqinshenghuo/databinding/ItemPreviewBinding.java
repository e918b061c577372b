/*
 * Binds the item_preview layout, a LinearLayout root containing a DragView, an ImageView, a
 * RelativeLayout and a RoundTextView label. inflate builds the tree and passes its root to bind,
 * which searches for dragView, image, relativeLayout and tv_label in that order. The first null
 * result ends the search and becomes a NullPointerException whose message carries the resource
 * name of that id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DragView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class ItemPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RoundTextView tvLabel;

  private ItemPreviewBinding(@NonNull LinearLayout rootView, @NonNull DragView dragView,
      @NonNull ImageView image, @NonNull RelativeLayout relativeLayout,
      @NonNull RoundTextView tvLabel) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.image = image;
    this.relativeLayout = relativeLayout;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachToRoot is false; addView below
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the failing lookup: for example, a layout lacking tv_label gets past
    // the first three checks and reports tv_label.
    missingId: {
      id = R.id.dragView;
      DragView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      RoundTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is some other view type throws
      // ClassCastException here even when all four children exist.
      return new ItemPreviewBinding((LinearLayout) rootView, dragView, image, relativeLayout,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
