/*
 * Binds a screen made of an ActionBarCommon toolbar above a RecyclerView, under a LinearLayout
 * root. inflate creates the tree and always ends in bind. bind finds both children by ID and
 * returns a binding only when both exist.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentFullJBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list is found under rv_list, not under the recyclerView ID used by several other screens.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentFullJBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullJBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when the flag is set, parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.fragment_full_j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullJBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Only two lookups occur; a break after either one leaves its ID in id for the message below.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has a different type.
      return new FragmentFullJBinding((LinearLayout) rootView, rvList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
