/*
 * Binds a search topic row with a LinearLayout root and two TextViews, tv_create and tv_topic.
 * Callers get the binding from inflate or from bind on an existing view; bind checks tv_create
 * first, then tv_topic, and the first one missing decides the exception message.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutPublishSearchTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTopic;

  private LayoutPublishSearchTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreate, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvCreate = tvCreate;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below only when attachToParent is true; with false it stays
    // detached and the caller must add it.
    View root = inflater.inflate(R.layout.layout_publish_search_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishSearchTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children were missing, the block exits at tv_create and only that id appears in
      // the message.
      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root of a reused view is not a
      // LinearLayout; the found children are stored as the same objects the lookups returned.
      return new LayoutPublishSearchTopicItemBinding((LinearLayout) rootView, tvCreate, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
