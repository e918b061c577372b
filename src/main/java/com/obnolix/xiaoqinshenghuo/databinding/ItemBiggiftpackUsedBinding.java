/*
 * Binds the item_biggiftpack_used layout to the same set of fields and types as the unused
 * variant: three TextViews, an ImageView and a RelativeLayout under a LinearLayout root. inflate
 * builds the tree and hands the root to bind. bind looks up desc, name, status, time and use in
 * that order. It throws naming the first id it cannot find, and otherwise returns a binding whose
 * fields are all non-null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemBiggiftpackUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout use;

  private ItemBiggiftpackUsedBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull ImageView status, @NonNull TextView time,
      @NonNull RelativeLayout use) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.status = status;
    this.time = time;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiggiftpackUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiggiftpackUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the new root, which bind needs to search.
    View root = inflater.inflate(R.layout.item_biggiftpack_used, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiggiftpackUsedBinding bind(@NonNull View rootView) {
    // id keeps the last attempted id, so the message after the block can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.use;
      RelativeLayout use = rootView.findViewById(id);
      if (use == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemBiggiftpackUsedBinding((LinearLayout) rootView, desc, name, status, time, use);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
