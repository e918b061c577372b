/*
 * Binds a header layout whose only child reference is a SearchEditText under a LinearLayout root.
 * Because there is just one lookup, bind skips the labeled block used by the other bindings. It
 * throws directly when et_search is missing.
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

public final class LayoutLiveListFragmentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  private LayoutLiveListFragmentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is not attached by this call.
    View root = inflater.inflate(R.layout.layout_live_list_fragment_head, parent, false);
    if (attachToParent) {
      // addView on the parent; attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListFragmentHeadBinding bind(@NonNull View rootView) {
    int id = R.id.et_search;
    SearchEditText etSearch = rootView.findViewById(id);
    // Missing search field: the message carries the resource name from getResourceName.
    if (etSearch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check, so a non-LinearLayout root throws ClassCastException.
    return new LayoutLiveListFragmentHeadBinding((LinearLayout) rootView, etSearch);
  }
}
