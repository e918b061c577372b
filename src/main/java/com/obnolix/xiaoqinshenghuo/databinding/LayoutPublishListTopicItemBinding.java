/*
 * Wraps the inflated topic-item layout so callers reach its views through fields. Either inflate
 * overload loads the layout and hands the root to bind, which finds the one required child,
 * tv_topic, and throws with the id's name if it is missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutPublishListTopicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view itself, cast a second time, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTopic;

  private LayoutPublishListTopicItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishListTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishListTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens next only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_publish_list_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishListTopicItemBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another type fails with ClassCastException before
    // tv_topic is even looked up.
    FrameLayout flContainer = (FrameLayout) rootView;

    TextView tvTopic = rootView.findViewById(R.id.tv_topic);
    if (tvTopic == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_topic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutPublishListTopicItemBinding((FrameLayout) rootView, flContainer, tvTopic);
  }
}
