/*
 * Binds the fragment_commodity_details_html layout: a StatusBarHeightView root wrapping a
 * ProgressWebView. inflate creates the tree from the layout and passes its root to bind. bind
 * looks up the web view and stores it with the root, or throws if it is absent.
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
import com.obnolix.xiaoqinshenghuo.widget.StatusBarHeightView;

public final class FragmentCommodityDetailsHtmlBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Private, so webView is never null in an existing instance.
   */
  private FragmentCommodityDetailsHtmlBinding(@NonNull StatusBarHeightView rootView,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityDetailsHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityDetailsHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. That root is what gets added
    // to parent on request and what bind casts, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_commodity_details_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityDetailsHtmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup sets id first, so a break leaves the missing ID available to the code after the
    // block.
    missingId: {
      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The StatusBarHeightView cast throws ClassCastException for a root of another type.
      return new FragmentCommodityDetailsHtmlBinding((StatusBarHeightView) rootView, webView);
    }
    // Resolves the integer ID to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
