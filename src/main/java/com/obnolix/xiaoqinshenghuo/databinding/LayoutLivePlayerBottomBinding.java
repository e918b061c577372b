/*
 * Binds a bottom bar layout whose ConstraintLayout root is reused as clBottom. The root holds
 * three BGABadgeImageView buttons and a RoundTextView. Both inflate overloads end in bind. bind
 * casts the root first, then looks up the four children in order. It throws NullPointerException
 * naming the first one that is missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

public final class LayoutLivePlayerBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final BGABadgeImageView ivLike;

  @NonNull
  public final BGABadgeImageView ivMore;

  @NonNull
  public final BGABadgeImageView ivShare;

  @NonNull
  public final RoundTextView tvSpeak;

  /**
   * Private; bind constructs it only after all four lookups have succeeded.
   */
  private LayoutLivePlayerBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull BGABadgeImageView ivLike,
      @NonNull BGABadgeImageView ivMore, @NonNull BGABadgeImageView ivShare,
      @NonNull RoundTextView tvSpeak) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.tvSpeak = tvSpeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the bar is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is attached below, not here.
    View root = inflater.inflate(R.layout.layout_live_player_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePlayerBottomBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // Any break leaves id on the failed lookup for the message built after the block.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is checked.
      ConstraintLayout clBottom = (ConstraintLayout) rootView;

      id = R.id.iv_like;
      BGABadgeImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      BGABadgeImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      BGABadgeImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      RoundTextView tvSpeak = rootView.findViewById(id);
      if (tvSpeak == null) {
        break missingId;
      }

      // rootView and clBottom are passed as the same object under two names.
      return new LayoutLivePlayerBottomBinding((ConstraintLayout) rootView, clBottom, ivLike, ivMore,
          ivShare, tvSpeak);
    }
    // getResourceName converts the failed id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
