/*
 * Holds direct references to the views of the item_tiktok layout, so callers read them as fields
 * instead of searching the view tree each time. Either inflate overload inflates the layout and
 * passes its root to bind; a caller that already has an inflated view calls bind directly. bind
 * looks up all seventeen child views by id and builds the holder only when every one is found,
 * otherwise it throws. The constructor is private and reached only from bind, so every public
 * field is non-null once an instance exists, and getRoot returns the ConstraintLayout to display.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.customJzvd.JzvdStdTikTok;
import com.obnolix.xiaoqinshenghuo.widget.LikeView;
import com.obnolix.xiaoqinshenghuo.widget.VoteView;
import com.obnolix.xiaoqinshenghuo.widget.mentios.text.MentionTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 视频控件
 * 控件ID
 * iv_avatar 头像
 * like_view 喜欢按钮
 * tv_praise 喜欢数
 * tv_comment 评论数
 * tv_share 分享数
 * tv_title 标题
 * tv_nickname 用户昵称
 * tv_music 音乐
 * tv_follow 关注
 * tv_content 内容
 * tv_goods 商品数量
 * tv_live 直播间人数
 */
public final class ItemTiktokBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to this type, so a root of
   * another class ends in a ClassCastException instead of a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Not in the class comment's list, but bind still treats this view and the ones under tv_address
   * and tv_report as required like the rest.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  /**
   * Declared as MentionTextView, so the view under R.id.tv_content must be that class or a
   * subclass; the typed assignment in bind checks this at runtime.
   */
  @NonNull
  public final MentionTextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with its own player class, so the view under R.id.video_player must be of that class
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final JzvdStdTikTok videoPlayer;

  /**
   * Its id is spelled voteView, unlike the snake-case ids used for the other views.
   */
  @NonNull
  public final VoteView voteView;

  /**
   * Only bind calls this, after every lookup has succeeded, so it stores the references without
   * checking them again.
   */
  private ItemTiktokBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMore, @NonNull LikeView likeView,
      @NonNull TextView tvAddress, @NonNull TextView tvComment, @NonNull MentionTextView tvContent,
      @NonNull TextView tvFollow, @NonNull TextView tvGoods, @NonNull TextView tvLive,
      @NonNull TextView tvMusic, @NonNull TextView tvNickname, @NonNull TextView tvPraise,
      @NonNull TextView tvReport, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull JzvdStdTikTok videoPlayer, @NonNull VoteView voteView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.likeView = likeView;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvGoods = tvGoods;
    this.tvLive = tvLive;
    this.tvMusic = tvMusic;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.voteView = voteView;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into LayoutParams; the caller
   * must attach the view and supply params itself.
   */
  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout rather than the
    // parent, which is what bind needs; parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_tiktok, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from item_tiktok, such as a reused item view; each lookup
   * searches rootView and its descendants.
   */
  @NonNull
  public static ItemTiktokBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw with id still set; for example, if tv_music
    // is missing, the lookups from iv_avatar through tv_live succeed, id is R.id.tv_music, and no
    // later view is searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MentionTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      JzvdStdTikTok videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.voteView;
      VoteView voteView = rootView.findViewById(id);
      if (voteView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ItemTiktokBinding((ConstraintLayout) rootView, ivAvatar, ivMore, likeView,
          tvAddress, tvComment, tvContent, tvFollow, tvGoods, tvLive, tvMusic, tvNickname, tvPraise,
          tvReport, tvShare, tvTitle, videoPlayer, voteView);
    }
    // The numeric id becomes a name such as com.obnolix.xiaoqinshenghuo:id/video_player, so the
    // message points at the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
