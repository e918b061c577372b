/*
 * Binds the city search title bar: a SearchEditText, a back ImageView and a tv_confirm TextView,
 * kept in final fields beside the LinearLayout root. bind, reached directly or via either inflate
 * overload, verifies all three before construction.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public final class LayoutCitySearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  private LayoutCitySearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull ImageView ivBack, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the only add is the explicit one below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_city_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySearchTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // etSearch must be a SearchEditText; any other view type under et_search throws
      // ClassCastException here instead of reporting a missing ID.
      id = R.id.et_search;
      SearchEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // tv_confirm is read from another package's R, so the layout's TextView must carry that ID
      // value.
      id = com.tencent.qcloud.ugckit.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new LayoutCitySearchTitleBinding((LinearLayout) rootView, etSearch, ivBack, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
