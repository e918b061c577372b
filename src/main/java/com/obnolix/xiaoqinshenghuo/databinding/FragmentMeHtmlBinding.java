/*
 * Binds the fragment_me_html layout, whose root is a LoadingLayout, and its single ProgressWebView
 * child. The inflate methods pass the new root to bind, which casts the root and requires the
 * webView child, throwing if it is absent.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.shmm.com.LoadingLayout;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;

public final class FragmentMeHtmlBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the one root view, so there is no separate
   * loading child to find.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final ProgressWebView webView;

  private FragmentMeHtmlBinding(@NonNull LoadingLayout rootView, @NonNull LoadingLayout loading,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params; attachToParent true with a null parent
    // throws from addView below.
    View root = inflater.inflate(R.layout.fragment_me_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeHtmlBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root that is not a LoadingLayout fails with
    // ClassCastException, never with the missing-view message.
    LoadingLayout loading = (LoadingLayout) rootView;

    int id;
    missingId: {
      // webView is the only required child; if it is absent, the message below names webView.
      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new FragmentMeHtmlBinding((LoadingLayout) rootView, loading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
