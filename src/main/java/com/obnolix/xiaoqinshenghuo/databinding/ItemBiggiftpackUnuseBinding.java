/*
 * Binds the item_biggiftpack_unuse layout: three TextViews, an ImageView and a RelativeLayout, all
 * held under a LinearLayout root. inflate creates the view tree and passes the root to bind. bind
 * resolves each child by id in declaration order and builds the binding only when all five are
 * found. The first missing id ends the search and is reported in a NullPointerException. The
 * binding keeps no state beyond these view references.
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

public final class ItemBiggiftpackUnuseBinding implements ViewBinding {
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

  private ItemBiggiftpackUnuseBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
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
  public static ItemBiggiftpackUnuseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent-derived layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiggiftpackUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root; adding it to parent is done
    // manually afterward.
    View root = inflater.inflate(R.layout.item_biggiftpack_unuse, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a non-null parent is required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiggiftpackUnuseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Any failed lookup jumps past the constructor call
    // to the throw, and id still holds the missing view's id.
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
      // Assigning to RelativeLayout casts the found view, so an element with this id of a
      // different type fails with ClassCastException, not null.
      RelativeLayout use = rootView.findViewById(id);
      if (use == null) {
        break missingId;
      }

      return new ItemBiggiftpackUnuseBinding((LinearLayout) rootView, desc, name, status, time,
          use);
    }
    // Only the first missing id is named, even if later ids would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
