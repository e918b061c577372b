/*
 * Gives typed access to the layout_pop_zbsy layout: a LinearLayout root and its TextView
 * popContent. The inflate overloads inflate the layout and pass the root to bind, which finds
 * popContent by id and builds the binding, or throws when it is absent. The same pop_content id is
 * looked up by the two pop prompt bindings in this package.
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

public final class LayoutPopZbsyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popContent;

  private LayoutPopZbsyBinding(@NonNull LinearLayout rootView, @NonNull TextView popContent) {
    this.rootView = rootView;
    this.popContent = popContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopZbsyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params, so the
    // caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopZbsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_zbsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopZbsyBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.pop_content;
      TextView popContent = rootView.findViewById(id);
      if (popContent == null) {
        break missingId;
      }

      return new LayoutPopZbsyBinding((LinearLayout) rootView, popContent);
    }
    // Reached only when pop_content was not found; id still holds that value, so the message names
    // its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
