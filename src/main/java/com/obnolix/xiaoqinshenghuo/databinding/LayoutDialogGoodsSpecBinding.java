/*
 * Binds the goods-spec dialog layout: ten children, including quantity buttons, a RoundImageView,
 * price and name texts, a LabelsView and a RoundTextView submit control, all exposed as final
 * fields. The inflate methods inflate the layout unattached and hand the root to bind. bind
 * searches the ten IDs one after another and stops at the first absent one with an exception
 * naming it. An instance therefore exists only when every child is present and the root is a
 * FrameLayout.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

public final class LayoutDialogGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView move;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LabelsView spcLabels;

  @NonNull
  public final RoundTextView submit;

  private LayoutDialogGoodsSpecBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull ImageView close, @NonNull RoundImageView img, @NonNull ImageView move,
      @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull LabelsView spcLabels, @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.add = add;
    this.close = close;
    this.img = img;
    this.move = move;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.quantity = quantity;
    this.spcLabels = spcLabels;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand afterwards, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGoodsSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order add, close, img, move, name, old_price, price, quantity,
    // spc_labels, submit. Because id is overwritten before each search, a layout lacking both
    // price and submit reports only price, the first one reached.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      // The views with IDs img, spc_labels and submit must be the app's RoundImageView, LabelsView
      // and RoundTextView types; a plain view with the same ID makes the generic lookup throw
      // ClassCastException instead of the missing-view exception.
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.move;
      ImageView move = rootView.findViewById(id);
      if (move == null) {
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

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.spc_labels;
      LabelsView spcLabels = rootView.findViewById(id);
      if (spcLabels == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the FrameLayout cast is the last check.
      return new LayoutDialogGoodsSpecBinding((FrameLayout) rootView, add, close, img, move, name,
          oldPrice, price, quantity, spcLabels, submit);
    }
    // The message uses the resource name of id, which at this point is the first ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
