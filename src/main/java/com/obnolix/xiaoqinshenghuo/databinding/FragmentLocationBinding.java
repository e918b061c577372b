/*
 * Wraps the fragment_location layout in an object with typed, non-null references to its root
 * LinearLayout and seven child views covering search input, results, map, loading state and
 * toolbar. Either inflate overload ends in bind. bind resolves every child before the private
 * constructor runs, so no field of a built binding is null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearchResult, @NonNull ImageView ivClear, @NonNull MapView mapView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearchResult = flSearchResult;
    this.ivClear = ivClear;
    this.mapView = mapView;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater creates matching layout params for the root. The false
    // flag leaves attaching to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The first null lookup ends the block with id still holding that view's ID. For example, if
    // iv_clear and rv_list are both absent, id is R.id.iv_clear when the block exits, because
    // et_search and fl_search_result were found first and iv_clear is checked before rv_list.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_result;
      FrameLayout flSearchResult = rootView.findViewById(id);
      if (flSearchResult == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded. The cast assumes the inflated root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentLocationBinding((LinearLayout) rootView, etSearch, flSearchResult, ivClear,
          mapView, pbLoading, rvList, toolbar);
    }
    // getResourceName returns the package:type/entry form, so the message for a missing pb_loading
    // ends in id/pb_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
