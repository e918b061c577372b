/*
 * Binds the HTML product details layout, whose root is a StatusBarHeightView holding a
 * SearchEditText and a ProgressWebView. inflate builds it from
 * R.layout.fragment_product_details_html and hands the root to bind. bind finds et_search and then
 * webView, and stops with a NullPointerException naming the first id that is absent.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;
import com.obnolix.xiaoqinshenghuo.widget.StatusBarHeightView;

public final class FragmentProductDetailsHtmlBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Private: reached only from bind, once both children are found.
   */
  private FragmentProductDetailsHtmlBinding(@NonNull StatusBarHeightView rootView,
      @NonNull SearchEditText etSearch, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.webView = webView;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params; attachment follows separately, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_product_details_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsHtmlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // This id is camel-case webView, unlike the underscored et_search; the constant must match
      // the name the layout declares exactly.
      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a StatusBarHeightView; any other class throws
      // ClassCastException.
      return new FragmentProductDetailsHtmlBinding((StatusBarHeightView) rootView, etSearch,
          webView);
    }
    // If et_search is present and webView is missing, id holds R.id.webView here, and the message
    // ends with its package:id/webView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
