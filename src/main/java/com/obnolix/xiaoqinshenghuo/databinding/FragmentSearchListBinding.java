/*
 * Binds the fragment_search_list layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. Either inflate overload inflates the layout and passes its root to bind, which can
 * also be called directly. bind resolves the list by id and reuses the root as the refresh layout,
 * so getRoot and srl return the same object.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentSearchListBinding implements ViewBinding {
  /**
   * Same object as srl; getRoot returns it typed as SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Set from the root view, not from an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentSearchListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the SmartRefreshLayout root itself, which bind casts; parent
    // supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    // A true flag with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // rootView and srl refer to the same object, so binding.srl == binding.getRoot(); a root of
      // another type fails on the earlier cast with ClassCastException, after rv_list has been
      // found.
      return new FragmentSearchListBinding((SmartRefreshLayout) rootView, rvList, srl);
    }
    // Only a missing rv_list reaches here, because the refresh layout needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
