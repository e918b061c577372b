/*
 * Binds item_jm_goods_item, a LinearLayout root with a RoundImageView img and the TextViews name,
 * quantity and spec. bind checks those four ids in order and throws on the first missing one;
 * otherwise it wraps them in a new instance. inflate supplies the view tree.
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

public final class ItemJmGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public fields are final and non-null after construction, so row code can set text or
   * images on them without checks.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView spec;

  private ItemJmGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull TextView name, @NonNull TextView quantity, @NonNull TextView spec) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.quantity = quantity;
    this.spec = spec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJmGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJmGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only. inflate(inflater) passes null and
    // false, so the row comes back detached.
    View root = inflater.inflate(R.layout.item_jm_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJmGoodsItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // If the tree has two views with id name, findViewById returns the first one met in its
      // depth-first search from rootView.
      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = rootView.findViewById(R.id.spec);
      if (spec == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemJmGoodsItemBinding((LinearLayout) rootView, img, name, quantity, spec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
