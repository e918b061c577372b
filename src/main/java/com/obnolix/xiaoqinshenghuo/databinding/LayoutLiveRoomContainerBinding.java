/*
 * Binds the live room container layout: a SuperPlayerView and a FrameLayout found by id, plus the
 * RelativeLayout root exposed a second time as a field. bind looks up the two children in order
 * and throws a NullPointerException naming the first missing id. Otherwise it casts the root and
 * builds the instance; the inflate overloads only inflate the layout and delegate to bind.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLiveRoomContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperPlayerView anchorVideoView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView and getRoot(); bind fills it from the root itself instead of a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout roomContainer;

  private LayoutLiveRoomContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperPlayerView anchorVideoView, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout roomContainer) {
    this.rootView = rootView;
    this.anchorVideoView = anchorVideoView;
    this.fragmentContainer = fragmentContainer;
    this.roomContainer = roomContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_live_room_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anchor_video_view;
      SuperPlayerView anchorVideoView = rootView.findViewById(id);
      if (anchorVideoView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both child
      // lookups have succeeded.
      RelativeLayout roomContainer = (RelativeLayout) rootView;

      return new LayoutLiveRoomContainerBinding((RelativeLayout) rootView, anchorVideoView,
          fragmentContainer, roomContainer);
    }
    // id still holds whichever of anchor_video_view or fragment_container was null, the earlier
    // one if both are.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
