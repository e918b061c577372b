/*
 * Holds layout_mall_ms's LinearLayout root with a CountDownView and two price TextViews, one for
 * the current price and one for the old price. Both inflate overloads end in bind, which resolves
 * countdown_view, old_price and price in that order. bind throws NullPointerException naming the
 * first one that findViewById returns null for.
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
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;

public final class LayoutMallMsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  private LayoutMallMsBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countdownView, @NonNull TextView oldPrice,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.oldPrice = oldPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallMsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallMsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for LayoutParams, and addView does
    // the attach. Calling with true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_mall_ms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallMsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so on a break id identifies the failed view. For
    // example, if countdown_view is found but old_price is not, the message names old_price and
    // price is never looked up.
    missingId: {
      id = R.id.countdown_view;
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      // This layout and LayoutMallNormalBinding both resolve their current price from R.id.price.
      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups return non-null views. The cast
      // assumes a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutMallMsBinding((LinearLayout) rootView, countdownView, oldPrice, price);
    }
    // Resolves the failed id into its resource name for the message appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
