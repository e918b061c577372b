/*
 * Binds the item_collect_shop layout's four child views to fields: three TextViews and a
 * MyRoundImageView under a LinearLayout root. inflate builds the view tree and hands the root to
 * bind. bind looks up distance, img, name and time in that order. It returns a binding only when
 * all are present, and otherwise throws naming the first missing id.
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

public final class ItemCollectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MyRoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemCollectShopBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull MyRoundImageView img, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.distance = distance;
    this.img = img;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the inflated root; the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.item_collect_shop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectShopBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the message after the block names the missing view.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      // The found view is cast to MyRoundImageView, so a different class with id img throws
      // ClassCastException.
      MyRoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        // For example, if only time is missing, id equals R.id.time at this break and that is what
        // the exception names.
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCollectShopBinding((LinearLayout) rootView, distance, img, name, time);
    }
    // Turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
