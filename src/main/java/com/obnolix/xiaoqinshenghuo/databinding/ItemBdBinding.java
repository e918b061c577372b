/*
 * Binds the item_bd layout's views to typed fields so callers can use them without looking each
 * one up. Both inflate overloads build the layout and pass its root to bind. bind looks up eight
 * child views by id, in a fixed order, and builds the instance only if every one is found. If any
 * is missing, it throws with that view's resource name. The root must be a LinearLayout, and the
 * instance just keeps references into that one view tree.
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
import com.obnolix.xiaoqinshenghuo.widget.MyRoundImageView;

public final class ItemBdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRoundImageView img;

  @NonNull
  public final TextView lapiao;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ps;

  @NonNull
  public final LinearLayout pxLayout;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView toupiao;

  private ItemBdBinding(@NonNull LinearLayout rootView, @NonNull MyRoundImageView img,
      @NonNull TextView lapiao, @NonNull View line, @NonNull TextView name, @NonNull TextView ps,
      @NonNull LinearLayout pxLayout, @NonNull TextView rank, @NonNull TextView toupiao) {
    this.rootView = rootView;
    this.img = img;
    this.lapiao = lapiao;
    this.line = line;
    this.name = name;
    this.ps = ps;
    this.pxLayout = pxLayout;
    this.rank = rank;
    this.toupiao = toupiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the layout-specific root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the inflated root rather than the
    // parent. That root is what bind must search. The parent is still given so the root gets
    // layout params that fit it.
    View root = inflater.inflate(R.layout.item_bd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBdBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the code after the labelled block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.img;
      MyRoundImageView img = rootView.findViewById(id);
      if (img == null) {
        // break skips every later lookup. For example, if img is found but lapiao is not, id still
        // equals R.id.lapiao when the exception is built.
        break missingId;
      }

      id = R.id.lapiao;
      TextView lapiao = rootView.findViewById(id);
      if (lapiao == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ps;
      TextView ps = rootView.findViewById(id);
      if (ps == null) {
        break missingId;
      }

      id = R.id.px_layout;
      LinearLayout pxLayout = rootView.findViewById(id);
      if (pxLayout == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.toupiao;
      TextView toupiao = rootView.findViewById(id);
      if (toupiao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBdBinding((LinearLayout) rootView, img, lapiao, line, name, ps, pxLayout, rank,
          toupiao);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
