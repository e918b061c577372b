/*
 * Binds the item_store_sort_child_fragment layout, whose root is a ConstraintLayout, to typed
 * fields for its seven child views. Both inflate overloads inflate the layout unattached, add it
 * to the parent when asked and return the result of bind. bind looks up the seven ids in order,
 * reading iv_cover and tv_title from another package's R class and the rest from this app's. It
 * throws a NullPointerException naming the first id that matches no view. Unlike the
 * LinearLayout-rooted item bindings, getRoot here returns a ConstraintLayout.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemStoreSortChildFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return the concrete root type without a cast at
   * the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final TextView qinzuan;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after checking every view argument for null.
   */
  private ItemStoreSortChildFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llPayback,
      @NonNull TextView qinzuan, @NonNull TextView tvPayback, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llPayback = llPayback;
    this.qinzuan = qinzuan;
    this.tvPayback = tvPayback;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSortChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params from one and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSortChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_sort_child_fragment, parent, false);
    // parent is dereferenced here without a check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSortChildFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup uses an id from a different package's R class; the tv_title lookup at the
      // end does the same.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_payback;
      LinearLayout llPayback = rootView.findViewById(id);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(id);
      if (qinzuan == null) {
        break missingId;
      }

      id = R.id.tv_payback;
      TextView tvPayback = rootView.findViewById(id);
      if (tvPayback == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemStoreSortChildFragmentBinding((ConstraintLayout) rootView, ivCover, llPayback,
          qinzuan, tvPayback, tvPrice, tvSales, tvTitle);
    }
    // If tv_title is the only missing view, all six earlier lookups pass and the message names
    // tv_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
