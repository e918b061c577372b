/*
 * Gives typed access to the layout_discover_type_phone_title layout: a ConstraintLayout root and
 * nine child views (frame layouts, image views, a CircleImageView, a RoundTextView and text
 * views). Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated tree to bind. Both routes end in bind, which looks up every child by id and
 * throws an exception naming the first one it cannot find. After construction the instance holds
 * only the found references and never looks them up again.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDiscoverTypePhoneTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * all nine lookups have succeeded.
   */
  private LayoutDiscoverTypePhoneTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivLive, @NonNull ImageView ivMore, @NonNull ImageView ivShare,
      @NonNull RoundTextView tvFollow, @NonNull TextView tvLive, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLive = ivLive;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.tvFollow = tvFollow;
    this.tvLive = tvLive;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverTypePhoneTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverTypePhoneTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // still left off here and done by the explicit addView below, so inflate returns the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_discover_type_phone_title, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverTypePhoneTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id holding the first view that was not found. Lookups run in the order shown and stop
    // at the first miss.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      RoundTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new LayoutDiscoverTypePhoneTitleBinding((ConstraintLayout) rootView, flAvatar,
          ivAvatar, ivBack, ivLive, ivMore, ivShare, tvFollow, tvLive, tvNickname);
    }
    // Turns the numeric id into its resource name so the message names the missing view, for
    // example the form com.obnolix.xiaoqinshenghuo:id/iv_share when only the share icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
