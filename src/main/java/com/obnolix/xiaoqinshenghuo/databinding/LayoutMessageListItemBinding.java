/*
 * Binds layout_message_list_item, a ConstraintLayout row with a circular avatar, a rounded cover
 * image, five text views and a plain View, to final fields. Either inflate overload builds the
 * tree and passes it to bind, and bind can also be used on a row inflated elsewhere. bind resolves
 * the eight ids one by one, and the first null result ends the labeled block so the throw names
 * that view. Only when all eight are found does it cast the root and call the private constructor.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as a plain View, so any view class under view_dot satisfies the lookup, unlike the typed
   * fields, whose lookups cast to their declared class.
   */
  @NonNull
  public final View viewDot;

  private LayoutMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundImageView ivCover,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvFollow,
      @NonNull TextView tvFriend, @NonNull TextView tvNickname, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.tvNickname = tvNickname;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Trace: with the first six found and tv_nickname missing, id equals R.id.tv_nickname at the
    // break. view_dot is never looked up, so even if it were also missing, the message would name
    // only tv_nickname.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      return new LayoutMessageListItemBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          tvDate, tvDesc, tvFollow, tvFriend, tvNickname, viewDot);
    }
    // The NullPointerException is thrown explicitly with the resource name. If getResourceName
    // cannot resolve the id, it throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
