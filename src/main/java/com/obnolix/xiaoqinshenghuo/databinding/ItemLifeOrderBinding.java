/*
 * Binds item_life_order: a LinearLayout root containing an ImageView lifeOrderImg, a TextView
 * lifeOrderName and a LinearLayout rootLayout. inflate creates the tree from the layout, and bind
 * resolves the three ids. bind throws on the first missing one and otherwise builds the immutable
 * binding.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemLifeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lifeOrderImg;

  @NonNull
  public final TextView lifeOrderName;

  /**
   * rootLayout is found by id like any child. Because findViewById also matches rootView itself,
   * it is the same object as rootView when the root carries the root_layout id, and a separate
   * nested layout otherwise.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemLifeOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView lifeOrderImg,
      @NonNull TextView lifeOrderName, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.lifeOrderImg = lifeOrderImg;
    this.lifeOrderName = lifeOrderName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_life_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeOrderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.life_order_img;
      ImageView lifeOrderImg = rootView.findViewById(R.id.life_order_img);
      if (lifeOrderImg == null) {
        break missingId;
      }

      id = R.id.life_order_name;
      TextView lifeOrderName = rootView.findViewById(R.id.life_order_name);
      if (lifeOrderName == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping the two LinearLayouts
      // would still compile but would bind rootView and rootLayout the wrong way round.
      return new ItemLifeOrderBinding((LinearLayout) rootView, lifeOrderImg, lifeOrderName,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
