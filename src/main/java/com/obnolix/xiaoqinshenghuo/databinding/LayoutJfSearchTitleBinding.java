/*
 * Holds typed references to the back icon, search trigger text and custom search input of a search
 * title bar layout. inflate builds the tree from the layout resource and hands its root to bind.
 * bind resolves the three children once and throws, naming the view, if any is missing.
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

public final class LayoutJfSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final SearchEditText searchContent;

  private LayoutJfSearchTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView searchBtn, @NonNull SearchEditText searchContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchBtn = searchBtn;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJfSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes apply only after the caller adds
    // getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJfSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes through addView and not the inflater, which requires a non-null parent
    // when it is true.
    View root = inflater.inflate(R.layout.layout_jf_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJfSearchTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each search, so the error path reports the first missing view. For example,
    // if search_btn is absent, ivBack is found and the message names search_btn.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchEditText searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutJfSearchTitleBinding((LinearLayout) rootView, ivBack, searchBtn,
          searchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
