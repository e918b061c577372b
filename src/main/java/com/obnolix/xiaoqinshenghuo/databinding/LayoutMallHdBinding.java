/*
 * Holds layout_mall_hd's LinearLayout root and its one required price TextView. Both inflate
 * overloads call bind, which looks up the price view and throws NullPointerException with its
 * resource name if it is absent.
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

public final class LayoutMallHdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  private LayoutMallHdBinding(@NonNull LinearLayout rootView, @NonNull TextView price) {
    this.rootView = rootView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so parent still supplies LayoutParams.
    // Attaching happens only in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mall_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallHdBinding bind(@NonNull View rootView) {
    // There is only one child, so a direct null check replaces the labelled block used for several
    // lookups, and the resource name is resolved inside the throw.
    int id = R.id.price;
    TextView price = rootView.findViewById(id);
    if (price == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the root element of layout_mall_hd to be a LinearLayout; otherwise
    // ClassCastException is thrown.
    return new LayoutMallHdBinding((LinearLayout) rootView, price);
  }
}
