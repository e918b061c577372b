/*
 * Wraps the activity_live_player layout, rooted at a ConstraintLayout, as a ViewBinding. Two
 * children, cl_bottom and ll_chat, are included layouts and are exposed as their own binding
 * objects, each built by that type's bind. The other four children are exposed directly as views.
 * bind checks the ids in a fixed order and throws at the first missing one, naming it. inflate
 * only builds the tree and then defers to bind.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class ActivityLivePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding object, not a View: bind passes the view found under cl_bottom to
   * LayoutLivePlayerBottomBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutLivePlayerBottomBinding clBottom;

  @NonNull
  public final LayoutLiveChatBinding llChat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityLivePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLivePlayerBottomBinding clBottom, @NonNull LayoutLiveChatBinding llChat,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ActionBarEx toolbar, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llChat = llChat;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done manually afterwards. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      View clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. Any exception it throws propagates from
      // here before ll_chat or any later id is checked.
      LayoutLivePlayerBottomBinding binding_clBottom = LayoutLivePlayerBottomBinding.bind(clBottom);

      id = R.id.ll_chat;
      View llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }
      // ll_chat is handled the same way as cl_bottom: its view is found first and then wrapped by
      // LayoutLiveChatBinding.bind.
      LayoutLiveChatBinding binding_llChat = LayoutLiveChatBinding.bind(llChat);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a missing id is
      // always reported in preference to a wrong root type.
      return new ActivityLivePlayerBinding((ConstraintLayout) rootView, binding_clBottom,
          binding_llChat, progressBar, recyclerView, toolbar, videoView);
    }
    // This is reached only through a break, so id holds the last id assigned, which is the first
    // one whose lookup returned null. For example, if progressBar is found but recyclerView is
    // absent, the message names recyclerView even when toolbar and videoView are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
