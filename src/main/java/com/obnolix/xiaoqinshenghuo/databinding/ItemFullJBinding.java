/*
 * Binds a product-style list item: a RoundImageView cover, a nested llPayback row, and TextViews
 * for title, price, price symbol, original price, sales, diamonds and payback. Both inflate
 * overloads feed R.layout.item_full_j to bind. bind resolves the children by id in declaration
 * order and throws a NullPointerException carrying the resource name of the first one missing.
 * llContainer is not looked up; it is the root view itself, so getRoot() and llContainer return
 * the same object.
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

public final class ItemFullJBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called from bind with rootView passed twice, once as rootView and once as llContainer.
   */
  private ItemFullJBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPayback,
      @NonNull TextView tvDiamonds, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayback,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol, @NonNull TextView tvSales,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.llPayback = llPayback;
    this.tvDiamonds = tvDiamonds;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayback = tvPayback;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullJBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root that bind expects; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_full_j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullJBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // On any null lookup the break exits to the throw with id left at that lookup; for instance, a
    // missing tv_price means cover, payback row, diamonds, original price and payback were found,
    // and the message names tv_price.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so this step has no null check; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_payback;
      LinearLayout llPayback = rootView.findViewById(id);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = rootView.findViewById(id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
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

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of the same root, already known to be a LinearLayout from the llContainer
      // step above.
      return new ItemFullJBinding((LinearLayout) rootView, ivCover, llContainer, llPayback,
          tvDiamonds, tvOriginalPrice, tvPayback, tvPrice, tvPriceSymbol, tvSales, tvTitle);
    }
    // Only reached through a break, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
