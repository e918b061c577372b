/*
 * Binds the views of the live-player item layout to typed fields, so callers reach them without
 * their own lookups. Instances come only from bind, which is called either by an inflate overload
 * on a newly inflated root or by a caller on an existing root. bind looks up each child by id in a
 * fixed order and calls the private constructor only when all of them are found, so every public
 * field of a built instance is non-null. If a child is missing, bind instead throws a
 * NullPointerException that names its resource id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.xiaozhibo.common.msg.MessagePanelView;
import com.tencent.qcloud.xiaozhibo.common.widget.like.PeriscopeLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.LikeView2;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and its constructor private, so bind is the single place instances are made
 * and the non-null guarantee cannot be bypassed.
 */
public final class LayoutLivePlayerItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object as audiencePlayRoot,
   * because bind fills both from one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final SuperPlayerView anchorVideoView;

  @NonNull
  public final Button audienceBtnLinkmic;

  @NonNull
  public final Button audienceBtnSwitchCam;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it and getRoot() refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnLog;

  @NonNull
  public final ImageView btnMessageInput;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final PeriscopeLayout heartLayout;

  @NonNull
  public final MessagePanelView imMsgListview;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLiveDot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutLivePusherInfo;

  @NonNull
  public final LikeView2 likeView;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvComment;

  /**
   * Unlike the other fields, this one is found with an id constant from the
   * com.tencent.qcloud.xiaozhibo R class rather than this package's R.
   */
  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveMemberCount;

  @NonNull
  public final TextView tvLiveNiceCount;

  @NonNull
  public final TextView tvNick;

  /**
   * Stores the views as given, with no checks of its own; bind has already confirmed that each
   * argument is non-null before calling it.
   */
  private LayoutLivePlayerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
      @NonNull SuperPlayerView anchorVideoView, @NonNull Button audienceBtnLinkmic,
      @NonNull Button audienceBtnSwitchCam, @NonNull RelativeLayout audiencePlayRoot,
      @NonNull Button btnBack, @NonNull ImageView btnLike, @NonNull ImageView btnLog,
      @NonNull ImageView btnMessageInput, @NonNull ImageView btnShare,
      @NonNull PeriscopeLayout heartLayout, @NonNull MessagePanelView imMsgListview,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCart, @NonNull ImageView ivClose,
      @NonNull ImageView ivLiveDot, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutLivePusherInfo, @NonNull LikeView2 likeView,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvComment, @NonNull TextView tvFollow,
      @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveMemberCount,
      @NonNull TextView tvLiveNiceCount, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorVideoView = anchorVideoView;
    this.audienceBtnLinkmic = audienceBtnLinkmic;
    this.audienceBtnSwitchCam = audienceBtnSwitchCam;
    this.audiencePlayRoot = audiencePlayRoot;
    this.btnBack = btnBack;
    this.btnLike = btnLike;
    this.btnLog = btnLog;
    this.btnMessageInput = btnMessageInput;
    this.btnShare = btnShare;
    this.heartLayout = heartLayout;
    this.imMsgListview = imMsgListview;
    this.ivAvatar = ivAvatar;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.ivLiveDot = ivLiveDot;
    this.ivMore = ivMore;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.likeView = likeView;
    this.toolBar = toolBar;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveMemberCount = tvLiveMemberCount;
    this.tvLiveNiceCount = tvLiveNiceCount;
    this.tvNick = tvNick;
  }

  /**
   * Returns the outermost view, the one a caller places on screen; its type is narrowed from View
   * to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout_ attributes then have no container to build params
   * from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutLivePlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView; false leaves the root detached. Passing parent to LayoutInflater even when not
   * attaching lets the root's layout attributes become params of the parent's type.
   */
  @NonNull
  public static LayoutLivePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any attaching happens on the next lines, so the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_live_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree matches this layout, such as one inflated elsewhere; each id is
   * searched in that view and its descendants.
   */
  @NonNull
  public static LayoutLivePlayerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before calling findViewById, so when a lookup returns null the break
    // leaves id set to that view's id. Lookups run in field order and stop at the first absence:
    // if btn_like and tv_nick are both missing, only btn_like is reported. A view that exists but
    // has another class fails with ClassCastException at the assignment instead.
    missingId: {
      id = R.id.anchor_rl_controllLayer;
      RelativeLayout anchorRlControllLayer = rootView.findViewById(id);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_rv_avatar;
      RecyclerView anchorRvAvatar = rootView.findViewById(id);
      if (anchorRvAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_video_view;
      SuperPlayerView anchorVideoView = rootView.findViewById(id);
      if (anchorVideoView == null) {
        break missingId;
      }

      id = R.id.audience_btn_linkmic;
      Button audienceBtnLinkmic = rootView.findViewById(id);
      if (audienceBtnLinkmic == null) {
        break missingId;
      }

      id = R.id.audience_btn_switch_cam;
      Button audienceBtnSwitchCam = rootView.findViewById(id);
      if (audienceBtnSwitchCam == null) {
        break missingId;
      }

      // This is a cast, not a lookup; if the root is not a RelativeLayout it throws
      // ClassCastException, and it runs only after the first five lookups have succeeded.
      RelativeLayout audiencePlayRoot = (RelativeLayout) rootView;

      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_log;
      ImageView btnLog = rootView.findViewById(id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_message_input;
      ImageView btnMessageInput = rootView.findViewById(id);
      if (btnMessageInput == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      PeriscopeLayout heartLayout = rootView.findViewById(id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.im_msg_listview;
      MessagePanelView imMsgListview = rootView.findViewById(id);
      if (imMsgListview == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_live_dot;
      ImageView ivLiveDot = rootView.findViewById(id);
      if (ivLiveDot == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_live_pusher_info;
      LinearLayout layoutLivePusherInfo = rootView.findViewById(id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView2 likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      TextView tvLiveDuration = rootView.findViewById(id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_member_count;
      TextView tvLiveMemberCount = rootView.findViewById(id);
      if (tvLiveMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_live_nice_count;
      TextView tvLiveNiceCount = rootView.findViewById(id);
      if (tvLiveNiceCount == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have found a view; the root is cast a second time for the
      // rootView field.
      return new LayoutLivePlayerItemBinding((RelativeLayout) rootView, anchorRlControllLayer,
          anchorRvAvatar, anchorVideoView, audienceBtnLinkmic, audienceBtnSwitchCam,
          audiencePlayRoot, btnBack, btnLike, btnLog, btnMessageInput, btnShare, heartLayout,
          imMsgListview, ivAvatar, ivCart, ivClose, ivLiveDot, ivMore, layoutLivePusherInfo,
          likeView, toolBar, tvComment, tvFollow, tvLiveDuration, tvLiveMemberCount,
          tvLiveNiceCount, tvNick);
    }
    // Reached only through a break, so id holds the absent view's id. getResourceName turns that
    // id into a readable name of the form package:type/entry, and itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field can exist, so a layout without a required
    // view is reported at bind time rather than when that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
