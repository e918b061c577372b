/*
 * Wraps the activity_live_publisher layout, rooted at a SlideLayout, as a ViewBinding with one
 * final field per required view. These are video surfaces, effect and beauty panels, image
 * buttons, text counters, and several numbered sets of three views. inflate builds the tree and
 * delegates to bind. bind walks the ids in the same order as the fields, breaks to one shared
 * throw at the first missing view, and constructs the binding only once every lookup has
 * succeeded. The root is exposed twice, as rootView through getRoot and as the public rlRoot
 * field.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.qcloud.xiaozhibo.common.msg.MessagePanelView;
import com.tencent.qcloud.xiaozhibo.common.widget.slider.SlideLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.gift.reward.SimpleRewardLayout;
import com.obnolix.xiaoqinshenghuo.widget.gift.svga.SimpleSVGAImageView;

public final class ActivityLivePublisherBinding implements ViewBinding {
  /**
   * getRoot returns this reference. It is the same SlideLayout instance as rlRoot, so both
   * references reach the top of the tree.
   */
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final AudioEffectPanel anchorAudioControl;

  @NonNull
  public final DanmuView anchorDanmakuView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RelativeLayout anchorRlMenu;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  /**
   * Together with videoPlayer1 to videoPlayer3, this makes four TXCloudVideoView fields. Each is
   * bound from a distinct id, and a view carries a single id, so no two of them refer to the same
   * view.
   */
  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final SeekBar beautySeekbar;

  /**
   * The numbered fields come in sets of three: kick-out buttons, frame layouts, loading
   * backgrounds, loading images and video players. Within a set, members share a type and differ
   * only by the digit in their id. Nothing in this class ties member n of one set to member n of
   * another.
   */
  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final MessagePanelView imMsgListview;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDaoju;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivLiveDot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSoundEffect;

  /**
   * The id behind this field is R.id.layoutFaceBeauty, written in camel case unlike most ids here,
   * which use underscores. frameLayout1 to frameLayout3 and rewardLayout follow the same
   * camel-case pattern.
   */
  @NonNull
  public final LinearLayout layoutFaceBeauty;

  @NonNull
  public final LinearLayout layoutLivePusherInfo;

  @NonNull
  public final FrameLayout loadingBackground1;

  @NonNull
  public final FrameLayout loadingBackground2;

  @NonNull
  public final FrameLayout loadingBackground3;

  @NonNull
  public final ImageView loadingImageview1;

  @NonNull
  public final ImageView loadingImageview2;

  @NonNull
  public final ImageView loadingImageview3;

  /**
   * SimpleRewardLayout and SimpleSVGAImageView come from this app's own widget packages. Every
   * other field type comes from Android, AndroidX or the Tencent libraries imported above.
   */
  @NonNull
  public final SimpleRewardLayout rewardLayout;

  /**
   * This field is not found by id. bind casts the root itself to SlideLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final SlideLayout rlRoot;

  @NonNull
  public final SimpleSVGAImageView svga;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveMemberCount;

  @NonNull
  public final TextView tvLiveNiceCount;

  @NonNull
  public final TXCloudVideoView videoPlayer1;

  @NonNull
  public final TXCloudVideoView videoPlayer2;

  @NonNull
  public final TXCloudVideoView videoPlayer3;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. Many parameters share a type, such as the ImageViews and TXCloudVideoViews.
   * Swapping two of them in the call from bind would still compile and would silently bind the
   * wrong view to a field.
   */
  private ActivityLivePublisherBinding(@NonNull SlideLayout rootView,
      @NonNull AudioEffectPanel anchorAudioControl, @NonNull DanmuView anchorDanmakuView,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RelativeLayout anchorRlMenu,
      @NonNull RecyclerView anchorRvAvatar, @NonNull TXCloudVideoView anchorVideoView,
      @NonNull BeautyPanel beautyPanel, @NonNull SeekBar beautySeekbar,
      @NonNull Button btnKickOut1, @NonNull Button btnKickOut2, @NonNull Button btnKickOut3,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull MessagePanelView imMsgListview,
      @NonNull ImageView ivBeauty, @NonNull ImageView ivCamera, @NonNull ImageView ivCart,
      @NonNull ImageView ivClose, @NonNull ImageView ivDaoju, @NonNull ImageView ivFilter,
      @NonNull ImageView ivFlash, @NonNull ImageView ivLiveDot, @NonNull ImageView ivMore,
      @NonNull ImageView ivMsg, @NonNull ImageView ivSoundEffect,
      @NonNull LinearLayout layoutFaceBeauty, @NonNull LinearLayout layoutLivePusherInfo,
      @NonNull FrameLayout loadingBackground1, @NonNull FrameLayout loadingBackground2,
      @NonNull FrameLayout loadingBackground3, @NonNull ImageView loadingImageview1,
      @NonNull ImageView loadingImageview2, @NonNull ImageView loadingImageview3,
      @NonNull SimpleRewardLayout rewardLayout, @NonNull SlideLayout rlRoot,
      @NonNull SimpleSVGAImageView svga, @NonNull LinearLayout toolBar,
      @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveMemberCount,
      @NonNull TextView tvLiveNiceCount, @NonNull TXCloudVideoView videoPlayer1,
      @NonNull TXCloudVideoView videoPlayer2, @NonNull TXCloudVideoView videoPlayer3) {
    this.rootView = rootView;
    this.anchorAudioControl = anchorAudioControl;
    this.anchorDanmakuView = anchorDanmakuView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRlMenu = anchorRlMenu;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorVideoView = anchorVideoView;
    this.beautyPanel = beautyPanel;
    this.beautySeekbar = beautySeekbar;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imMsgListview = imMsgListview;
    this.ivBeauty = ivBeauty;
    this.ivCamera = ivCamera;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.ivDaoju = ivDaoju;
    this.ivFilter = ivFilter;
    this.ivFlash = ivFlash;
    this.ivLiveDot = ivLiveDot;
    this.ivMore = ivMore;
    this.ivMsg = ivMsg;
    this.ivSoundEffect = ivSoundEffect;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.rewardLayout = rewardLayout;
    this.rlRoot = rlRoot;
    this.svga = svga;
    this.toolBar = toolBar;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveMemberCount = tvLiveMemberCount;
    this.tvLiveNiceCount = tvLiveNiceCount;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer3 = videoPlayer3;
  }

  /**
   * Returns SlideLayout rather than View, so callers can use the root's own API without a cast.
   */
  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes cannot
   * become LayoutParams, and the caller must attach the returned root itself, for example through
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityLivePublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params, and the inflater never attaches the view.
    // The manual addView that follows keeps attaching separate from binding.
    View root = inflater.inflate(R.layout.activity_live_publisher, parent, false);
    // This requires a non-null parent, or addView throws NullPointerException before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePublisherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared throw below it. The block can only
    // end normally by returning, so reaching the code after it always means some view was missing.
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest one. anchor_audio_control is checked first.
      id = R.id.anchor_audio_control;
      AudioEffectPanel anchorAudioControl = rootView.findViewById(id);
      if (anchorAudioControl == null) {
        break missingId;
      }

      id = R.id.anchor_danmaku_view;
      DanmuView anchorDanmakuView = rootView.findViewById(id);
      if (anchorDanmakuView == null) {
        break missingId;
      }

      id = R.id.anchor_rl_controllLayer;
      RelativeLayout anchorRlControllLayer = rootView.findViewById(id);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_rl_menu;
      RelativeLayout anchorRlMenu = rootView.findViewById(id);
      if (anchorRlMenu == null) {
        break missingId;
      }

      id = R.id.anchor_rv_avatar;
      RecyclerView anchorRvAvatar = rootView.findViewById(id);
      if (anchorRvAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_video_view;
      TXCloudVideoView anchorVideoView = rootView.findViewById(id);
      if (anchorVideoView == null) {
        break missingId;
      }

      id = R.id.beauty_panel;
      BeautyPanel beautyPanel = rootView.findViewById(id);
      if (beautyPanel == null) {
        break missingId;
      }

      id = R.id.beauty_seekbar;
      SeekBar beautySeekbar = rootView.findViewById(id);
      if (beautySeekbar == null) {
        break missingId;
      }

      // The kick-out buttons are checked in ascending digit order. With only btn_kick_out2 absent,
      // btn_kick_out1 passes and the message names btn_kick_out2, and btn_kick_out3 is never
      // looked up.
      id = R.id.btn_kick_out1;
      Button btnKickOut1 = rootView.findViewById(id);
      if (btnKickOut1 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out2;
      Button btnKickOut2 = rootView.findViewById(id);
      if (btnKickOut2 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out3;
      Button btnKickOut3 = rootView.findViewById(id);
      if (btnKickOut3 == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = rootView.findViewById(id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      // findViewById infers its return type from the local variable. A view of another class under
      // this id fails with ClassCastException on assignment, not with the missing-view exception.
      id = R.id.im_msg_listview;
      MessagePanelView imMsgListview = rootView.findViewById(id);
      if (imMsgListview == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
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

      id = R.id.iv_daoju;
      ImageView ivDaoju = rootView.findViewById(id);
      if (ivDaoju == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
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

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_sound_effect;
      ImageView ivSoundEffect = rootView.findViewById(id);
      if (ivSoundEffect == null) {
        break missingId;
      }

      id = R.id.layoutFaceBeauty;
      LinearLayout layoutFaceBeauty = rootView.findViewById(id);
      if (layoutFaceBeauty == null) {
        break missingId;
      }

      id = R.id.layout_live_pusher_info;
      LinearLayout layoutLivePusherInfo = rootView.findViewById(id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }

      // The three loading backgrounds are checked before the three loading images, so a gap in
      // either set is reported at the first absent id in that order.
      id = R.id.loading_background1;
      FrameLayout loadingBackground1 = rootView.findViewById(id);
      if (loadingBackground1 == null) {
        break missingId;
      }

      id = R.id.loading_background2;
      FrameLayout loadingBackground2 = rootView.findViewById(id);
      if (loadingBackground2 == null) {
        break missingId;
      }

      id = R.id.loading_background3;
      FrameLayout loadingBackground3 = rootView.findViewById(id);
      if (loadingBackground3 == null) {
        break missingId;
      }

      id = R.id.loading_imageview1;
      ImageView loadingImageview1 = rootView.findViewById(id);
      if (loadingImageview1 == null) {
        break missingId;
      }

      id = R.id.loading_imageview2;
      ImageView loadingImageview2 = rootView.findViewById(id);
      if (loadingImageview2 == null) {
        break missingId;
      }

      id = R.id.loading_imageview3;
      ImageView loadingImageview3 = rootView.findViewById(id);
      if (loadingImageview3 == null) {
        break missingId;
      }

      // This is the last lookup before the root cast, and every id checked up to here has already
      // been found.
      id = R.id.rewardLayout;
      SimpleRewardLayout rewardLayout = rootView.findViewById(id);
      if (rewardLayout == null) {
        break missingId;
      }

      // The root is cast only after all preceding lookups succeed. A root of the wrong type
      // therefore surfaces as ClassCastException only when none of those ids is missing; a missing
      // earlier id takes precedence.
      SlideLayout rlRoot = (SlideLayout) rootView;

      id = R.id.svga;
      SimpleSVGAImageView svga = rootView.findViewById(id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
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

      // The numbered video players are the last views checked, so a missing one is reported only
      // when every earlier id resolved.
      id = R.id.video_player1;
      TXCloudVideoView videoPlayer1 = rootView.findViewById(id);
      if (videoPlayer1 == null) {
        break missingId;
      }

      id = R.id.video_player2;
      TXCloudVideoView videoPlayer2 = rootView.findViewById(id);
      if (videoPlayer2 == null) {
        break missingId;
      }

      id = R.id.video_player3;
      TXCloudVideoView videoPlayer3 = rootView.findViewById(id);
      if (videoPlayer3 == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root is cast to SlideLayout again
      // for the rootView argument, which gives the same object already passed as rlRoot.
      return new ActivityLivePublisherBinding((SlideLayout) rootView, anchorAudioControl,
          anchorDanmakuView, anchorRlControllLayer, anchorRlMenu, anchorRvAvatar, anchorVideoView,
          beautyPanel, beautySeekbar, btnKickOut1, btnKickOut2, btnKickOut3, frameLayout1,
          frameLayout2, frameLayout3, imMsgListview, ivBeauty, ivCamera, ivCart, ivClose, ivDaoju,
          ivFilter, ivFlash, ivLiveDot, ivMore, ivMsg, ivSoundEffect, layoutFaceBeauty,
          layoutLivePusherInfo, loadingBackground1, loadingBackground2, loadingBackground3,
          loadingImageview1, loadingImageview2, loadingImageview3, rewardLayout, rlRoot, svga,
          toolBar, tvLiveDuration, tvLiveMemberCount, tvLiveNiceCount, videoPlayer1, videoPlayer2,
          videoPlayer3);
    }
    // id holds the first absent id, and getResourceName turns it into package:id/name form so the
    // message names the layout id. For example, the message ends in id/tv_live_duration when that
    // is the first missing view. Throwing here instead of returning keeps the @NonNull contract of
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
