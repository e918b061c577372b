/*
 * Holds layout_mall_normal's LinearLayout root and three required TextViews for the old price, the
 * price and the sales figure. Both inflate overloads delegate to bind, which checks the three ids
 * in order and throws NullPointerException naming the first one not found.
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

public final class LayoutMallNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sales;

  private LayoutMallNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView sales) {
    this.rootView = rootView;
    this.oldPrice = oldPrice;
    this.price = price;
    this.sales = sales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides LayoutParams while inflation leaves the view detached, and addView attaches
    // it only when requested. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_mall_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallNormalBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every findViewById, breaking out of the labelled block leaves id
    // pointing at the child that was not found. When several are absent, the earliest in the order
    // old_price, price, sales is reported.
    missingId: {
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

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      // All three views are present at this point. The cast to LinearLayout fails with
      // ClassCastException if the layout uses a different root element.
      return new LayoutMallNormalBinding((LinearLayout) rootView, oldPrice, price, sales);
    }
    // getResourceName makes the message readable by giving the id's package:type/name form instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
