/*
 * Wraps the dates-item layout so callers reach its date and week text views as typed fields
 * instead of repeated lookups. Both inflate methods end in bind, and bind can also be called on a
 * view inflated elsewhere. bind checks every required child before it builds an instance, so a
 * binding never holds a null field.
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

public final class LayoutDatesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbDate;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvWeek;

  private LayoutDatesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cbDate,
      @NonNull LinearLayout llContainer, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.cbDate = cbDate;
    this.llContainer = llContainer;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters, then
    // attaches by hand; passing attachToParent true therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_dates_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id names
    // the view that was missing. For example, if cb_date is found but tv_week is not, the message
    // names tv_week.
    missingId: {
      id = R.id.cb_date;
      TextView cbDate = rootView.findViewById(id);
      if (cbDate == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched, so llContainer and getRoot
      // return the same view; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new LayoutDatesItemBinding((LinearLayout) rootView, cbDate, llContainer, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
