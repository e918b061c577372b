/*
 * Holds typed references to the views of the fragment_zc_page layout, so callers need no lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by ID in field order and hands them all to the private constructor, or
 * throws if any is absent. After that, the public final fields and getRoot give direct access, and
 * because nothing is looked up again, the references stay tied to the tree that was bound.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

public final class FragmentZcPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchEditText searchContent;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private FragmentZcPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView goTop,
      @NonNull MaterialHeader header, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SearchEditText searchContent) {
    this.rootView = rootView;
    this.goTop = goTop;
    this.header = header;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZcPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZcPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent resolve the root's layout parameters
    // while still returning the layout's own root. Inflating with attach set to true would return
    // the parent instead, and bind would then look up and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_zc_page, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZcPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was absent.
    // The message below therefore names the first missing view in field order; for example,
    // iv_back would be reported before search_content.
    missingId: {
      id = R.id.go_top;
      // If a view with this ID exists but has another class, the cast throws ClassCastException
      // before the null check is reached.
      ImageView goTop = (ImageView) rootView.findViewById(id);
      if (goTop == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = (MaterialHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchEditText searchContent = (SearchEditText) rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout.
      return new FragmentZcPageBinding((FrameLayout) rootView, goTop, header, ivBack, layoutTop,
          recyclerView, refreshLayout, searchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
