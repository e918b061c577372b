/*
 * Wraps the fragment_ptactivity layout, which exposes no child views, so the binding carries only
 * the LinearLayout root returned by getRoot.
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

import java.util.Objects;

public final class FragmentPtactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPtactivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPtactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPtactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ptactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPtactivityBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A null view fails here
    // with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws a ClassCastException here.
    return new FragmentPtactivityBinding((LinearLayout) rootView);
  }
}
