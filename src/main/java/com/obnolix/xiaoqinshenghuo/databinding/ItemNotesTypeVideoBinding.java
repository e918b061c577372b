/*
 * Gives typed access to the item_notes_type_video layout, whose root is a LinearLayout holding a
 * cover image, a play icon and four text views. Both inflate overloads build the tree and then
 * pass it to bind. bind finds each child by ID in a fixed order and throws on the first one that
 * is absent. Otherwise it hands the views to the private constructor, so callers read them later
 * as non-null final fields.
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
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemNotesTypeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvText;

  private ItemNotesTypeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivPlay, @NonNull TextView tvBrowse,
      @NonNull TextView tvCheck, @NonNull TextView tvLike, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvBrowse = tvBrowse;
    this.tvCheck = tvCheck;
    this.tvLike = tvLike;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent only decides whether addView
    // runs afterwards, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notes_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesTypeVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out of the labeled block carries the exact ID that
    // failed down to the error message.
    int id;
    missingId: {
      // iv_cover and iv_play both come from the xiaozhibo package's R class, and the four text IDs
      // come from this app's R.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(R.id.tv_browse);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(R.id.tv_check);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if the layout's root is some other view type.
      return new ItemNotesTypeVideoBinding((LinearLayout) rootView, ivCover, ivPlay, tvBrowse,
          tvCheck, tvLike, tvText);
    }
    // getResourceName turns the failed ID into its full resource name, for example
    // package:id/tv_check when tv_check is absent, so the exception names the layout entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
