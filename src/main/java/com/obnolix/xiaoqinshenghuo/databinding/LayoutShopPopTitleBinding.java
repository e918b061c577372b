/*
 * Binds the title bar of the shop popup. bind requires a SearchEditText and a back ImageView under
 * a LinearLayout root, and inflate feeds it the freshly inflated layout. Each lookup records its
 * ID before searching, so a failure throws a NullPointerException with that view's resource name
 * rather than returning a partial binding.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

/**
 * 商品Pop title
 */
public final class LayoutShopPopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  /**
   * 返回
   */
  @NonNull
  public final ImageView ivBack;

  private LayoutShopPopTitleBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopPopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopPopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_pop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopPopTitleBinding bind(@NonNull View rootView) {
    int id;
    // The order is et_search then iv_back, so a layout lacking only iv_back reports iv_back.
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout for the cast.
      return new LayoutShopPopTitleBinding((LinearLayout) rootView, etSearch, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
