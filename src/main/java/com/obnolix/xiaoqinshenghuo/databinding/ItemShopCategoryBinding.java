/*
 * Binds the item_shop_category layout: a LinearLayout root holding bg, another LinearLayout, the
 * TextView name and tagView, a plain View. inflate creates the views and hands the root to bind.
 * bind checks the three ids in order and stores the views with the root for callers to style and
 * fill.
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

public final class ItemShopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so a view of any class with id tag_view binds here; using methods of a
   * subclass needs a cast.
   */
  @NonNull
  public final View tagView;

  private ItemShopCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView name, @NonNull View tagView) {
    this.rootView = rootView;
    this.bg = bg;
    this.name = name;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false in the inflater call; attaching is done only by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag_view;
      // No cast to a narrower type happens here, so this lookup can only fail by returning null.
      View tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      return new ItemShopCategoryBinding((LinearLayout) rootView, bg, name, tagView);
    }
    // The message carries the full resource name of the first id not found, checked in the order
    // bg, name, tag_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
