/*
 * Binds the layout_search_empty_view layout, whose root LinearLayout is also its only exposed
 * view. No child lookup is done, so bind cannot fail on a missing ID.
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

public final class LayoutSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchEmpty;

  private LayoutSearchEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchEmpty) {
    this.rootView = rootView;
    this.llSearchEmpty = llSearchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyViewBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView; the only other failure
    // is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSearchEmpty is the same object as rootView, so getRoot() and llSearchEmpty refer to one
    // view, and a change made through either shows in both.
    LinearLayout llSearchEmpty = (LinearLayout) rootView;

    return new LayoutSearchEmptyViewBinding((LinearLayout) rootView, llSearchEmpty);
  }
}
