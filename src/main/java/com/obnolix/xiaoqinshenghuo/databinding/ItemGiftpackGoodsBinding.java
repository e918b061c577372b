/*
 * Wraps the item_giftpack_goods layout in typed references so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * passes the root to bind. bind finds two image views and four text views by ID and stores them,
 * together with the LinearLayout root, in final fields set once by the private constructor. bind
 * can also be called on a view that was inflated elsewhere, as long as it holds every required ID.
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

public final class ItemGiftpackGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView type;

  private ItemGiftpackGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMore,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull TextView type) {
    this.rootView = rootView;
    this.icMore = icMore;
    this.img = img;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
    this.type = type;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftpackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftpackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become proper layout params.
    // attachToRoot is false, so the view joins the parent only through the explicit addView below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_giftpack_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftpackGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first one that finds nothing. For example, if
    // ic_more is found but img is not, the block is left with id equal to R.id.img, and the later
    // views are never searched.
    missingId: {
      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(R.id.ic_more);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // This is reached only when all six views were found. The cast requires the view given to
      // bind to be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemGiftpackGoodsBinding((LinearLayout) rootView, icMore, img, name, price,
          quantity, type);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so the error
    // names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
