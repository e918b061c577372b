/*
 * Binds layout_home_recommend_note, a ConstraintLayout card with seven required children: a
 * circular avatar, the cover and tag images, a live icon inside a live LinearLayout, and nickname
 * and title text views. The inflate overloads create the tree and delegate to bind. bind checks
 * each child in order and either throws on the first one absent or builds the binding through the
 * private constructor, so every field is non-null once an instance exists.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHomeRecommendNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeRecommendNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivCover,
      @NonNull ImageView ivLive, @NonNull AppCompatImageView ivTag, @NonNull LinearLayout llLive,
      @NonNull TextView tvNick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLive = ivLive;
    this.ivTag = ivTag;
    this.llLive = llLive;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to generate layout params here; attachment happens separately below.
    // Asking to attach with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_home_recommend_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendNoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The seven lookups run avatar, cover, live icon, tag, live container, nick, title, and each
      // one overwrites id first. If the avatar and cover are found but iv_live is missing, the
      // exception names iv_live and the last four views are not searched.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cover and title ids come from the com.tencent.qcloud.xiaozhibo R class, not this app's
      // R. findViewById matches whatever integer that constant holds against the ids in the
      // inflated tree.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes the bound view is a ConstraintLayout; another root type throws
      // ClassCastException before any binding exists.
      return new LayoutHomeRecommendNoteBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          ivLive, ivTag, llLive, tvNick, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
