/*
 * Wraps the layout_zc_search_title layout, whose LinearLayout root holds an ImageView, a TextView
 * and a SearchEditText. Both inflate overloads build the view tree from that resource and pass its
 * root to bind. bind looks up the three children by id and stores them, with the root, in final
 * fields. If any child is missing, no binding is created and a NullPointerException naming that
 * view's resource id is thrown.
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

public final class LayoutZcSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final SearchEditText searchContent;

  /**
   * Private, so instances come only from bind, after every child view has been checked for null.
   */
  private LayoutZcSearchTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView searchBtn, @NonNull SearchEditText searchContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchBtn = searchBtn;
    this.searchContent = searchContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZcSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZcSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container without the
    // inflater attaching it; attaching is done below only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_zc_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZcSearchTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // The cast requires rootView to be the LinearLayout at the top of this layout; a root of any
      // other type throws ClassCastException.
      return new LayoutZcSearchTitleBinding((LinearLayout) rootView, ivBack, searchBtn,
          searchContent);
    }
    // If iv_back is found but search_btn is not, id still holds R.id.search_btn when the block is
    // left, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
