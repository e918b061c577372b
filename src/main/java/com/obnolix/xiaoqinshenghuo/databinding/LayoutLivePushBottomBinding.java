/*
 * Binds the bottom bar of the push layout, three badge image views and a RoundTextView under a
 * ConstraintLayout root, to typed fields. Instances come only from bind, called directly or
 * through either inflate overload. bind returns only after all four ids resolve, so the public
 * fields are never null.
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

public final class LayoutLivePushBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABadgeImageView ivBeauty;

  @NonNull
  public final BGABadgeImageView ivCamera;

  @NonNull
  public final BGABadgeImageView ivShare;

  @NonNull
  public final RoundTextView tvSpeak;

  private LayoutLivePushBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABadgeImageView ivBeauty, @NonNull BGABadgeImageView ivCamera,
      @NonNull BGABadgeImageView ivShare, @NonNull RoundTextView tvSpeak) {
    this.rootView = rootView;
    this.ivBeauty = ivBeauty;
    this.ivCamera = ivCamera;
    this.ivShare = ivShare;
    this.tvSpeak = tvSpeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePushBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params for, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePushBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_push_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePushBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The four lookups run in field order, and the id set just before each one is what the error
    // below reports if that lookup returns null.
    missingId: {
      id = R.id.iv_beauty;
      BGABadgeImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      BGABadgeImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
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

      // The root is cast rather than searched for; a root of another class fails here with
      // ClassCastException.
      return new LayoutLivePushBottomBinding((ConstraintLayout) rootView, ivBeauty, ivCamera,
          ivShare, tvSpeak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because bind never continues past a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
