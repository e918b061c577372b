/*
 * Binds R.layout.item_gift_pack_2 with the same fields, types and lookup order as
 * ItemGiftPack1Binding: a RoundImageView img and TextViews name, oldPrice, price, qinzuan, sales
 * and sharePrice under a LinearLayout root. inflate builds the tree and calls bind. bind either
 * returns a binding holding all seven views or throws a NullPointerException naming the first id
 * it failed to find.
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

public final class ItemGiftPack2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qinzuan;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView sharePrice;

  /**
   * Private; instances come from bind once every lookup has returned a view.
   */
  private ItemGiftPack2Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView qinzuan, @NonNull TextView sales, @NonNull TextView sharePrice) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.qinzuan = qinzuan;
    this.sales = sales;
    this.sharePrice = sharePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPack2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item root; a true
    // attachToParent then adds it via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_pack_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPack2Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the throw with id left at that lookup; if qinzuan is missing but
    // img, name, oldPrice and price were found, the message names R.id.qinzuan.
    missingId: {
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

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(id);
      if (qinzuan == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.share_price;
      TextView sharePrice = rootView.findViewById(id);
      if (sharePrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemGiftPack2Binding((LinearLayout) rootView, img, name, oldPrice, price, qinzuan,
          sales, sharePrice);
    }
    // Reached only through a break; the resource name of id makes the missing view identifiable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
