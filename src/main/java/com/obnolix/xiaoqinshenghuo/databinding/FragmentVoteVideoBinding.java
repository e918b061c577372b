/*
 * Binds the fragment_vote_video layout, rooted at a FrameLayout, to typed fields for three
 * ImageViews and two LinearLayouts. Views are created through one of the two inflate factories and
 * then passed to bind, or a caller passes an existing view straight to bind. The private
 * constructor runs only after all five lookups have found a view. The fields are final, so the
 * binding refers to the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentVoteVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgLayout;

  @NonNull
  public final LinearLayout join;

  @NonNull
  public final LinearLayout joinLayout;

  @NonNull
  public final ImageView share;

  private FragmentVoteVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgLayout, @NonNull LinearLayout join, @NonNull LinearLayout joinLayout,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.back = back;
    this.bgLayout = bgLayout;
    this.join = join;
    this.joinLayout = joinLayout;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result stands alone, and its root joins a container
    // only if the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vote_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoteVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order back, bg_layout, join, join_layout, share; the block is left at the
    // first null, so only that id is reported even if later ones are missing too.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      ImageView bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.join;
      LinearLayout join = rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.join_layout;
      LinearLayout joinLayout = rootView.findViewById(id);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new FragmentVoteVideoBinding((FrameLayout) rootView, back, bgLayout, join, joinLayout,
          share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
