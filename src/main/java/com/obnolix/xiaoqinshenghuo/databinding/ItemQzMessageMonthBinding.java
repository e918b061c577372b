/*
 * Binds the item_qz_message_month layout, a LinearLayout root with one RoundTextView for the
 * month. Its single lookup is checked inline, without the labeled block used by the longer
 * bindings.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class ItemQzMessageMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView month;

  private ItemQzMessageMonthBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView month) {
    this.rootView = rootView;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQzMessageMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQzMessageMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root; when attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_qz_message_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQzMessageMonthBinding bind(@NonNull View rootView) {
    RoundTextView month = rootView.findViewById(R.id.month);
    if (month == null) {
      // Turns the numeric id into its resource name so the message says which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(R.id.month);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException after the month
    // lookup has already succeeded.
    return new ItemQzMessageMonthBinding((LinearLayout) rootView, month);
  }
}
