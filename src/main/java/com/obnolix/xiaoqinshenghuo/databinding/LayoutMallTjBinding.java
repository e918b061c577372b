/*
 * Wraps layout_mall_tj, a LinearLayout holding a countdown view and one price text view, and
 * exposes both as final fields. inflate creates the view tree and hands it to bind, which resolves
 * the two ids in order and fails at once if either is absent.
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

public final class LayoutMallTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final TextView price;

  private LayoutMallTjBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countdownView, @NonNull TextView price) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind relies on because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.layout_mall_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallTjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.countdown_view;
      // findViewById searches rootView and its descendants. A view of another class under this id
      // fails the assignment with ClassCastException instead of yielding null.
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new LayoutMallTjBinding((LinearLayout) rootView, countdownView, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
