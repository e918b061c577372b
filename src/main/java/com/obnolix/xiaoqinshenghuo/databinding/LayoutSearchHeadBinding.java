/*
 * Gives typed access to the layout_search_head layout: a SearchEditText found by the et_search ID,
 * and the LinearLayout root, which is also exposed as llSearch. bind looks up only the edit text
 * and throws a NullPointerException naming et_search if it is absent.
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
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public final class LayoutSearchHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  private LayoutSearchHeadBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; the addView call that
    // follows does the attaching.
    View root = inflater.inflate(R.layout.layout_search_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHeadBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = (SearchEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // llSearch needs no lookup because it is the root itself, so llSearch and getRoot() return
      // the same view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSearch = (LinearLayout) rootView;

      return new LayoutSearchHeadBinding((LinearLayout) rootView, etSearch, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
