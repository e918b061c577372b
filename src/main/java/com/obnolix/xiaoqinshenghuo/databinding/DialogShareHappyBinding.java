/*
 * Binds the happy-share dialog layout to typed references: an inner FrameLayout, a
 * CircleImageView, a QR ImageView, a LinearLayout named rating and six TextViews, under a
 * FrameLayout root. Both inflate overloads produce the tree from dialog_share_happy and route it
 * through bind. bind performs ten id lookups in a fixed order and, on the first that returns null,
 * throws a NullPointerException carrying that id's resource name. This keeps every exposed field
 * non-null for the life of the object.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogShareHappyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flShare;

  /**
   * Comes from the de.hdodenhof circleimageview library; the view with this id must be of that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQr;

  /**
   * Held as a LinearLayout, so the layout must declare this id on a LinearLayout or on one of its
   * subclasses.
   */
  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHappyTitle;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWx;

  private DialogShareHappyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flShare,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivQr, @NonNull LinearLayout rating,
      @NonNull TextView tvComment, @NonNull TextView tvHappyTitle, @NonNull TextView tvNick,
      @NonNull TextView tvResult, @NonNull TextView tvSave, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.flShare = flShare;
    this.ivAvatar = ivAvatar;
    this.ivQr = ivQr;
    this.rating = rating;
    this.tvComment = tvComment;
    this.tvHappyTitle = tvHappyTitle;
    this.tvNick = tvNick;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHappyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog's own root, which bind needs;
    // attaching happens below.
    View root = inflater.inflate(R.layout.dialog_share_happy, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be supplied whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHappyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.fl_share;
      // findViewById also checks the root itself, so if the root carried fl_share it would be
      // returned here.
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The result is cast on assignment, so a view found under iv_avatar that is not a
      // CircleImageView throws ClassCastException, not the missing-view exception.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_happy_title;
      TextView tvHappyTitle = rootView.findViewById(id);
      if (tvHappyTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // For example, if the first seven lookups succeed and tv_save is absent, id is R.id.tv_save
      // at the break, and tv_wx is never searched for.
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast of the root is checked only after all ten lookups, so a wrong root type surfaces
      // only when every child was found.
      return new DialogShareHappyBinding((FrameLayout) rootView, flShare, ivAvatar, ivQr, rating,
          tvComment, tvHappyTitle, tvNick, tvResult, tvSave, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
