/*
 * Binds a gift-pack item layout, R.layout.item_gift_pack_1, exposing a RoundImageView img and
 * TextViews name, oldPrice, price, qinzuan, sales and sharePrice under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind fetches each child by id in that order and
 * then either constructs the binding or throws with the first absent id. The fields are final and
 * assigned once, so a binding keeps pointing at the same views.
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

public final class ItemGiftPack1Binding implements ViewBinding {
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
   * Private; bind is the one place that constructs instances, after confirming all seven children
   * exist.
   */
  private ItemGiftPack1Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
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
  public static ItemGiftPack1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPack1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only then added to parent when attachToParent is true,
    // which makes a null parent an error in that case.
    View root = inflater.inflate(R.layout.item_gift_pack_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPack1Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null; for example, if old_price is absent, img and name were
    // found, id is R.id.old_price, and the throw below reports it.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGiftPack1Binding((LinearLayout) rootView, img, name, oldPrice, price, qinzuan,
          sales, sharePrice);
    }
    // id names the failing lookup because each step assigns it before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
