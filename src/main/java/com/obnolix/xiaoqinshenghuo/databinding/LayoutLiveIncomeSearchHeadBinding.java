/*
 * Binds the search header: a LinearLayout root holding a SearchEditText, a back ImageView and a
 * search TextView. bind resolves the three children and reuses the root itself as llSearch. If a
 * child is missing, bind throws NullPointerException naming the first missing id. Both inflate
 * overloads end in bind.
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

public final class LayoutLiveIncomeSearchHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private LayoutLiveIncomeSearchHeadBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText edtSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveIncomeSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveIncomeSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_live_income_search_head, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveIncomeSearchHeadBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming it, so the message after the block
    // identifies the first missing view.
    missingId: {
      // The search field's id is resolved through another module's R class, so the layout must use
      // that id.
      id = com.tencent.qcloud.ugckit.R.id.edt_search;
      SearchEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Cast rather than lookup: throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutLiveIncomeSearchHeadBinding((LinearLayout) rootView, edtSearch, ivBack,
          llSearch, tvSearch);
    }
    // getResourceName gives the readable package:type/name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
