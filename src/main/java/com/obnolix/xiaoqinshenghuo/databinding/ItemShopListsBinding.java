/*
 * Binds one inflated item_shop_lists layout, whose root is a LinearLayout, to typed fields for its
 * six child views. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, then hand the root to bind. bind checks the six ids in declaration order and
 * throws a NullPointerException naming the first id with no matching view, so a returned binding
 * never holds a null field.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class ItemShopListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final RoundTextView tag;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemShopListsBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull RoundImageView img, @NonNull TextView name, @NonNull TextView navigation,
      @NonNull RoundTextView tag, @NonNull TextView time) {
    this.rootView = rootView;
    this.distance = distance;
    this.img = img;
    this.name = name;
    this.navigation = navigation;
    this.tag = tag;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_lists, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // distance is checked first; if it and tag are both missing, only distance is named in the
      // exception.
      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      TextView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.tag;
      RoundTextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException rather than NullPointerException if the given root is not a
      // LinearLayout.
      return new ItemShopListsBinding((LinearLayout) rootView, distance, img, name, navigation, tag,
          time);
    }
    // id still holds the failing lookup's id here, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
