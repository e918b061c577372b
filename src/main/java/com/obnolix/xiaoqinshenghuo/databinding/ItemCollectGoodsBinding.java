/*
 * Binds the item_collect_goods layout: two LinearLayout containers, a RoundImageView, a
 * TagTextView and eight TextViews. inflate creates the layout and passes its root to bind, which
 * runs eleven id lookups in declaration order. The binding is built only when all eleven are
 * found; the first missing one stops the search and is named in a NullPointerException. Because
 * every field is final and checked before construction, code using the binding can read any field
 * without a null check.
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
import com.obnolix.xiaoqinshenghuo.widget.TagTextView;

public final class ItemCollectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crDesc;

  @NonNull
  public final TextView crPrice;

  /**
   * A container view held as a field, so its visibility or children can be changed as a whole.
   */
  @NonNull
  public final LinearLayout hdlyPriceLayout;

  @NonNull
  public final RoundImageView img;

  /**
   * Typed as TagTextView rather than a plain TextView, so the layout's name element must be that
   * class.
   */
  @NonNull
  public final TagTextView name;

  @NonNull
  public final LinearLayout otherPriceLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rtDesc;

  @NonNull
  public final TextView rtPrice;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemCollectGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView crDesc,
      @NonNull TextView crPrice, @NonNull LinearLayout hdlyPriceLayout,
      @NonNull RoundImageView img, @NonNull TagTextView name,
      @NonNull LinearLayout otherPriceLayout, @NonNull TextView price, @NonNull TextView rtDesc,
      @NonNull TextView rtPrice, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.crDesc = crDesc;
    this.crPrice = crPrice;
    this.hdlyPriceLayout = hdlyPriceLayout;
    this.img = img;
    this.name = name;
    this.otherPriceLayout = otherPriceLayout;
    this.price = price;
    this.rtDesc = rtDesc;
    this.rtPrice = rtPrice;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of parent; attachment, if asked for,
    // follows via addView.
    View root = inflater.inflate(R.layout.item_collect_goods, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsBinding bind(@NonNull View rootView) {
    // Updated before each lookup and read after the labelled block to report which view was not
    // found.
    int id;
    missingId: {
      id = R.id.cr_desc;
      TextView crDesc = rootView.findViewById(id);
      if (crDesc == null) {
        // Jumps to the throw and skips every remaining lookup.
        break missingId;
      }

      id = R.id.cr_price;
      TextView crPrice = rootView.findViewById(id);
      if (crPrice == null) {
        break missingId;
      }

      id = R.id.hdly_price_layout;
      LinearLayout hdlyPriceLayout = rootView.findViewById(id);
      if (hdlyPriceLayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      // Assigning to TagTextView casts the found view, so an element with id name of another class
      // throws ClassCastException here.
      TagTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_price_layout;
      LinearLayout otherPriceLayout = rootView.findViewById(id);
      if (otherPriceLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rt_desc;
      TextView rtDesc = rootView.findViewById(id);
      if (rtDesc == null) {
        break missingId;
      }

      id = R.id.rt_price;
      TextView rtPrice = rootView.findViewById(id);
      if (rtPrice == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        // For example, if status is missing, id is R.id.status when the block exits. Time is never
        // looked up, and status is the one named.
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the root must also be a LinearLayout for the
      // cast.
      return new ItemCollectGoodsBinding((LinearLayout) rootView, crDesc, crPrice, hdlyPriceLayout,
          img, name, otherPriceLayout, price, rtDesc, rtPrice, status, time);
    }
    // Only the first missing id in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
