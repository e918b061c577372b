/*
 * Wraps the fragment_available_store layout, whose LinearLayout root holds a toolbar. With only
 * one child to look up, bind checks the toolbar directly and throws with its resource name if it
 * is absent.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentAvailableStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentAvailableStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_available_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableStoreBinding bind(@NonNull View rootView) {
    // The cast comes before the toolbar lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view check.
    LinearLayout rootLayout = (LinearLayout) rootView;

    ActionBarCommon toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and rootLayout are passed as the same object, so getRoot and rootLayout return the
    // same view.
    return new FragmentAvailableStoreBinding((LinearLayout) rootView, rootLayout, toolbar);
  }
}
