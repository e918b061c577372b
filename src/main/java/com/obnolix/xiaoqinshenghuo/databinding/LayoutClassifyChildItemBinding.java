/*
 * Holds typed references to the views of the layout_classify_child_item layout: its LinearLayout
 * root, a RecyclerView and a title TextView. Both inflate overloads end in bind, which finds each
 * child by id once. If a child is absent, bind throws an exception that names the first id it
 * cannot find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutClassifyChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDisplay;

  @NonNull
  public final TextView tvTitle;

  private LayoutClassifyChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDisplay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDisplay = rvDisplay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view rather than the parent.
    // Parent is still passed, so the root's layout attributes become parameters for it, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_classify_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so if rv_display is found but the title is not, the exception
    // message names the title's id.
    missingId: {
      id = R.id.rv_display;
      RecyclerView rvDisplay = rootView.findViewById(id);
      if (rvDisplay == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutClassifyChildItemBinding((LinearLayout) rootView, rvDisplay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
