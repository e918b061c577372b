/*
 * Binds the views of the item_coupon_used layout to final fields. It matches the unused-coupon
 * binding but holds no operation view, so bind performs seven ID lookups. Inflating feeds the root
 * to bind, and the private constructor runs only after every lookup succeeds, which keeps every
 * field non-null.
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

public final class ItemCouponUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView fullPrice;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout llContainer;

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

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private ItemCouponUsedBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView fullPrice, @NonNull LinearLayout llContainer, @NonNull TextView price,
      @NonNull ImageView status, @NonNull TextView time, @NonNull TextView type,
      @NonNull RelativeLayout use) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.fullPrice = fullPrice;
    this.llContainer = llContainer;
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
  public static ItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are made for the root; the caller sets them when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_coupon_used, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUsedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A break skips the return below and falls to the error code with id still holding the failed
    // ID, e.g. R.id.price when cb_check and full_price were found but price was not.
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

      // A root that is not a LinearLayout throws ClassCastException here, before the named-ID
      // error could be raised.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      return new ItemCouponUsedBinding((LinearLayout) rootView, cbCheck, fullPrice, llContainer,
          price, status, time, type, use);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
