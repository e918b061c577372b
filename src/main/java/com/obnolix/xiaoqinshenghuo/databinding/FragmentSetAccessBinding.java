/*
 * Binds the fragment_set_access layout, a LinearLayout root holding an ActionBarCommon and one
 * TextView. bind checks toolbar and then tv_disallow_list, and builds the object only when both
 * exist. inflate creates the tree and hands its root to bind. The result holds view references
 * only.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentSetAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvDisallowList;

  /**
   * Private; the final fields are set once here and never reassigned.
   */
  private FragmentSetAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvDisallowList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDisallowList = tvDisallowList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_set_access, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // If toolbar was found but this ID is absent, the message names tv_disallow_list, because id
      // is updated before the lookup.
      id = R.id.tv_disallow_list;
      TextView tvDisallowList = rootView.findViewById(id);
      if (tvDisallowList == null) {
        break missingId;
      }

      // Throws ClassCastException here if the given root view is not a LinearLayout.
      return new FragmentSetAccessBinding((LinearLayout) rootView, toolbar, tvDisallowList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
