/*
 * Fills the fragment's search box and web view fields from the inflated layout, and nulls them
 * again on unbind.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public class ProductDetailsHtmlFragment_ViewBinding implements Unbinder {
  private ProductDetailsHtmlFragment target;

  public ProductDetailsHtmlFragment_ViewBinding(ProductDetailsHtmlFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so the
    // layout must contain both views.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsHtmlFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mWebView = null;
  }
}
