/*
 * Inflates or binds the item_hot_point_goods layout and exposes a RoundImageView and two
 * TextViews, img, jf and price, under a LinearLayout root. Both inflate overloads funnel into
 * bind. bind requires all three children and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ItemHotPointGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView jf;

  @NonNull
  public final TextView price;

  private ItemHotPointGoodsBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull TextView jf, @NonNull TextView price) {
    this.rootView = rootView;
    this.img = img;
    this.jf = jf;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPointGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPointGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_hot_point_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPointGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup first records its id, so a null result breaks out with the id of the missing
    // view. Lookups run in the order img, jf, price.
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.jf;
      TextView jf = rootView.findViewById(R.id.jf);
      if (jf == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemHotPointGoodsBinding((LinearLayout) rootView, img, jf, price);
    }
    // Only reached by a break; the message gives the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
