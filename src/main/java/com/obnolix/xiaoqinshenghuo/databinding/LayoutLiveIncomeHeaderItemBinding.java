/*
 * Binds the income header layout, a FrameLayout root holding a date TextView and an income
 * TextView. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * both children in order and throws NullPointerException naming the first id it cannot find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLiveIncomeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private LayoutLiveIncomeHeaderItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveIncomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveIncomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_live_income_header_item, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveIncomeHeaderItemBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. So tv_date is reported when the date view is
    // missing, even if tv_income is missing as well.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutLiveIncomeHeaderItemBinding((FrameLayout) rootView, tvDate, tvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
