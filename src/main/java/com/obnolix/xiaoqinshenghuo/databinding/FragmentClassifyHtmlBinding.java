/*
 * Binds the fragment_classify_html layout, whose root is a StatusBarHeightView holding one
 * ProgressWebView. Both inflate overloads end in bind. bind checks for the web view and either
 * wraps it with the root or throws, naming the missing ID.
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

public final class FragmentClassifyHtmlBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Private, so a binding exists only once bind has located the web view.
   */
  private FragmentClassifyHtmlBinding(@NonNull StatusBarHeightView rootView,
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
  public static FragmentClassifyHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's own top view, which bind casts
    // to StatusBarHeightView. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_classify_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyHtmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for a failed lookup: break skips the constructor call
    // and falls through to the throw.
    missingId: {
      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed in is not a StatusBarHeightView.
      return new FragmentClassifyHtmlBinding((StatusBarHeightView) rootView, webView);
    }
    // getResourceName turns the failed id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
