/*
 * Gives typed access to the views of the item_coupon_unuse layout. Both inflate overloads read the
 * layout and pass its root to bind. bind finds each child by ID and calls the private constructor
 * only after every lookup succeeds, so every field is non-null and assigned once. getRoot returns
 * the LinearLayout that bind received.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemCouponUnuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView fullPrice;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot hold the same
   * object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView operation;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final RelativeLayout use;

  private ItemCouponUnuseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView fullPrice, @NonNull LinearLayout llContainer, @NonNull TextView operation,
      @NonNull TextView price, @NonNull ImageView status, @NonNull TextView time,
      @NonNull TextView type, @NonNull RelativeLayout use) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.fullPrice = fullPrice;
    this.llContainer = llContainer;
    this.operation = operation;
    this.price = price;
    this.status = status;
    this.time = time;
    this.type = type;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponUnuseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams, so layout_ attributes on the root
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind must search; the parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_coupon_unuse, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUnuseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each failed check leaves id at the ID just tried; if cb_check is found but full_price is
    // not, the code after the block sees id equal to R.id.full_price.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.full_price;
      TextView fullPrice = rootView.findViewById(id);
      if (fullPrice == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so no null check applies; a root of another
      // type throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.operation;
      TextView operation = rootView.findViewById(id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.use;
      RelativeLayout use = rootView.findViewById(id);
      if (use == null) {
        break missingId;
      }

      return new ItemCouponUnuseBinding((LinearLayout) rootView, cbCheck, fullPrice, llContainer,
          operation, price, status, time, type, use);
    }
    // getResourceName turns the integer ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
