/*
 * Binds the fragment_live_room layout, whose root is a SlideLayout, to 33 typed fields: buttons,
 * image icons, text labels, layouts, a RecyclerView and several custom views from the app and
 * imported libraries. inflate builds the tree and passes it to bind. bind looks up 32 children by
 * id in a fixed order and throws a NullPointerException naming the first one absent. The 33rd
 * field, rlRoot, is the root itself cast rather than found, so it and getRoot() are one object.
 * Only after every lookup succeeds does the private constructor run, so no field of a returned
 * binding is null.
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

import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.qcloud.xiaozhibo.common.msg.MessagePanelView;
import com.tencent.qcloud.xiaozhibo.common.widget.like.PeriscopeLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.slider.SlideLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.LikeView2;
import com.obnolix.xiaoqinshenghuo.widget.gift.reward.SimpleRewardLayout;
import com.obnolix.xiaoqinshenghuo.widget.gift.svga.SimpleSVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set only in the constructor, so a binding stays attached to the one view
 * tree it was built from, and a newly inflated tree needs a new bind call.
 */
public final class FragmentLiveRoomBinding implements ViewBinding {
  /**
   * Same object as rlRoot, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final DanmuView anchorDanmakuView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RelativeLayout anchorRlMenu;

  @NonNull
  public final RelativeLayout anchorRlVideo;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final Button audienceBtnLinkmic;

  @NonNull
  public final Button audienceBtnSwitchCam;

  /**
   * A Button, while btnLike, btnLog, btnMessageInput and btnShare are ImageViews. Changing an
   * element's type in the layout breaks the implicit cast in bind with a ClassCastException.
   */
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

  /**
   * CircleImageView is an ImageView subclass from the de.hdodenhof library that draws its image
   * clipped to a circle, so ImageView calls work on it directly.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLiveDot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShareReward;

  @NonNull
  public final LinearLayout layoutLivePusherInfo;

  @NonNull
  public final LikeView2 likeView;

  @NonNull
  public final SimpleRewardLayout rewardLayout;

  /**
   * Not found by id: bind fills it with the root view cast to SlideLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final SlideLayout rlRoot;

  @NonNull
  public final SimpleSVGAImageView svga;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvComment;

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
   * Private, so bind is the only entry point, and every argument is already null-checked.
   * Parameter order must match the call at the end of bind exactly. Many parameters share a type
   * (ten ImageViews, six TextViews, four RelativeLayouts, three Buttons, two SlideLayouts), so
   * swapping two of the same type compiles and silently binds a field to the wrong view.
   */
  private FragmentLiveRoomBinding(@NonNull SlideLayout rootView,
      @NonNull DanmuView anchorDanmakuView, @NonNull RelativeLayout anchorRlControllLayer,
      @NonNull RelativeLayout anchorRlMenu, @NonNull RelativeLayout anchorRlVideo,
      @NonNull RecyclerView anchorRvAvatar, @NonNull Button audienceBtnLinkmic,
      @NonNull Button audienceBtnSwitchCam, @NonNull Button btnBack, @NonNull ImageView btnLike,
      @NonNull ImageView btnLog, @NonNull ImageView btnMessageInput, @NonNull ImageView btnShare,
      @NonNull PeriscopeLayout heartLayout, @NonNull MessagePanelView imMsgListview,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCart, @NonNull ImageView ivClose,
      @NonNull ImageView ivGift, @NonNull ImageView ivLiveDot, @NonNull ImageView ivMore,
      @NonNull ImageView ivShareReward, @NonNull LinearLayout layoutLivePusherInfo,
      @NonNull LikeView2 likeView, @NonNull SimpleRewardLayout rewardLayout,
      @NonNull SlideLayout rlRoot, @NonNull SimpleSVGAImageView svga,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvComment, @NonNull TextView tvFollow,
      @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveMemberCount,
      @NonNull TextView tvLiveNiceCount, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.anchorDanmakuView = anchorDanmakuView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRlMenu = anchorRlMenu;
    this.anchorRlVideo = anchorRlVideo;
    this.anchorRvAvatar = anchorRvAvatar;
    this.audienceBtnLinkmic = audienceBtnLinkmic;
    this.audienceBtnSwitchCam = audienceBtnSwitchCam;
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
    this.ivGift = ivGift;
    this.ivLiveDot = ivLiveDot;
    this.ivMore = ivMore;
    this.ivShareReward = ivShareReward;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.likeView = likeView;
    this.rewardLayout = rewardLayout;
    this.rlRoot = rlRoot;
    this.svga = svga;
    this.toolBar = toolBar;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveMemberCount = tvLiveMemberCount;
    this.tvLiveNiceCount = tvLiveNiceCount;
    this.tvNick = tvNick;
  }

  /**
   * Narrows ViewBinding's View return type to SlideLayout, so callers can use SlideLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToParent false, so the root
   * gets no layout params from a container.
   */
  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed in all cases: with true, inflate would return parent instead of the layout's
    // root, and bind's cast to SlideLayout would then be applied to the wrong view. parent still
    // supplies layout params matched to its type.
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the layout lacks any of the 32 required ids. When attachToParent was true, the
    // view has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the view that was not
    // found.
    int id;
    // Every break skips the return and lands on the throw below. Example: if btn_log is absent, id
    // is R.id.btn_log at the break, and the nine lookups before it succeeded. The 22 after it
    // never run, and the message names btn_log even if later ids are also missing.
    missingId: {
      id = R.id.anchor_danmaku_view;
      // findViewById is generic, so this assignment carries a cast: an element of another type at
      // this id gives ClassCastException here, not the missing-view exception.
      DanmuView anchorDanmakuView = rootView.findViewById(R.id.anchor_danmaku_view);
      if (anchorDanmakuView == null) {
        break missingId;
      }

      id = R.id.anchor_rl_controllLayer;
      RelativeLayout anchorRlControllLayer = rootView.findViewById(R.id.anchor_rl_controllLayer);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_rl_menu;
      RelativeLayout anchorRlMenu = rootView.findViewById(R.id.anchor_rl_menu);
      if (anchorRlMenu == null) {
        break missingId;
      }

      id = R.id.anchor_rl_video;
      RelativeLayout anchorRlVideo = rootView.findViewById(R.id.anchor_rl_video);
      if (anchorRlVideo == null) {
        break missingId;
      }

      id = R.id.anchor_rv_avatar;
      RecyclerView anchorRvAvatar = rootView.findViewById(R.id.anchor_rv_avatar);
      if (anchorRvAvatar == null) {
        break missingId;
      }

      id = R.id.audience_btn_linkmic;
      Button audienceBtnLinkmic = rootView.findViewById(R.id.audience_btn_linkmic);
      if (audienceBtnLinkmic == null) {
        break missingId;
      }

      id = R.id.audience_btn_switch_cam;
      Button audienceBtnSwitchCam = rootView.findViewById(R.id.audience_btn_switch_cam);
      if (audienceBtnSwitchCam == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(R.id.btn_like);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_log;
      ImageView btnLog = rootView.findViewById(R.id.btn_log);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_message_input;
      ImageView btnMessageInput = rootView.findViewById(R.id.btn_message_input);
      if (btnMessageInput == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      PeriscopeLayout heartLayout = rootView.findViewById(R.id.heart_layout);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.im_msg_listview;
      MessagePanelView imMsgListview = rootView.findViewById(R.id.im_msg_listview);
      if (imMsgListview == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(R.id.iv_cart);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_live_dot;
      ImageView ivLiveDot = rootView.findViewById(R.id.iv_live_dot);
      if (ivLiveDot == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share_reward;
      ImageView ivShareReward = rootView.findViewById(R.id.iv_share_reward);
      if (ivShareReward == null) {
        break missingId;
      }

      id = R.id.layout_live_pusher_info;
      LinearLayout layoutLivePusherInfo = rootView.findViewById(R.id.layout_live_pusher_info);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView2 likeView = rootView.findViewById(R.id.like_view);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      SimpleRewardLayout rewardLayout = rootView.findViewById(R.id.rewardLayout);
      if (rewardLayout == null) {
        break missingId;
      }

      // rlRoot is taken from the root by cast, not searched for, and id is not updated first. A
      // wrong root type throws ClassCastException at once, so the stale R.id.rewardLayout in id is
      // never reported for it.
      SlideLayout rlRoot = (SlideLayout) rootView;

      id = R.id.svga;
      SimpleSVGAImageView svga = rootView.findViewById(R.id.svga);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      TextView tvLiveDuration = rootView.findViewById(R.id.tv_live_duration);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_member_count;
      TextView tvLiveMemberCount = rootView.findViewById(R.id.tv_live_member_count);
      if (tvLiveMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_live_nice_count;
      TextView tvLiveNiceCount = rootView.findViewById(R.id.tv_live_nice_count);
      if (tvLiveNiceCount == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      // The root is cast a second time here and is the same object as rlRoot, so rootView and
      // rlRoot hold one reference. Arguments are positional, so same-typed ones must stay in
      // constructor order.
      return new FragmentLiveRoomBinding((SlideLayout) rootView, anchorDanmakuView,
          anchorRlControllLayer, anchorRlMenu, anchorRlVideo, anchorRvAvatar, audienceBtnLinkmic,
          audienceBtnSwitchCam, btnBack, btnLike, btnLog, btnMessageInput, btnShare, heartLayout,
          imMsgListview, ivAvatar, ivCart, ivClose, ivGift, ivLiveDot, ivMore, ivShareReward,
          layoutLivePusherInfo, likeView, rewardLayout, rlRoot, svga, toolBar, tvComment, tvFollow,
          tvLiveDuration, tvLiveMemberCount, tvLiveNiceCount, tvNick);
    }
    // getResourceName gives the id's package:type/entry name; it throws
    // Resources.NotFoundException instead if the id is not known to this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; reaching it means
    // the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
