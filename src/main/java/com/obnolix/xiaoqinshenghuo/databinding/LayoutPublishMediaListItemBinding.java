/*
 * Binds the media list item layout, whose root is a SquareRelativeLayout holding a cover image, a
 * delete icon and a play icon. inflate loads the layout and passes the root to bind, which looks
 * up the three children in turn and either builds the binding or throws at the first lookup that
 * fails.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutPublishMediaListItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  private LayoutPublishMediaListItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivDel, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps a single attach path, so
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_publish_media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishMediaListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still names
    // the child that was not found.
    int id;
    missingId: {
      // The cover and play ids come from the com.tencent.qcloud.xiaozhibo R class while iv_del
      // comes from the app's own R, so the layout must carry children under those exact ids.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      // findViewById is generic, so a view with this id that is not a RoundImageView throws
      // ClassCastException here instead of returning null.
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      return new LayoutPublishMediaListItemBinding((SquareRelativeLayout) rootView, ivCover, ivDel,
          ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
