/*
 * Binds the picture-share dialog layout to typed references: avatar, picture and QR image views,
 * three LinearLayouts, a ProgressBar and five TextViews, under a LinearLayout root. inflate builds
 * the dialog_share_picture tree and passes it to bind, which can also be given a tree inflated
 * elsewhere. bind resolves eleven ids in order and throws on the first one that is missing.
 * llParent is not looked up by id; it is the root itself. The result is that llParent and getRoot
 * return the same object.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSharePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llCapture;

  /**
   * Refers to the root LinearLayout, not to a separate child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llQr;

  /**
   * Like every field, set once in the constructor and never replaced.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvShare;

  private DialogSharePictureBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPicture, @NonNull ImageView ivQr,
      @NonNull LinearLayout llCapture, @NonNull LinearLayout llParent, @NonNull LinearLayout llQr,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvQr, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.ivQr = ivQr;
    this.llCapture = llCapture;
    this.llParent = llParent;
    this.llQr = llQr;
    this.pbLoading = pbLoading;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvQr = tvQr;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as llParent.
    return rootView;
  }

  @NonNull
  public static DialogSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the dialog's root comes back instead of the parent. Attaching
    // then relies on addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePictureBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The assignment casts the found view, so a view under iv_avatar that is not a
      // CircleImageView throws ClassCastException.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_capture;
      LinearLayout llCapture = rootView.findViewById(id);
      if (llCapture == null) {
        break missingId;
      }

      // The root is taken as llParent without a lookup or null check, so id still holds
      // R.id.ll_capture here. If the root is not a LinearLayout, a ClassCastException is thrown at
      // this point, before ll_qr and the later ids are searched for.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_qr;
      LinearLayout llQr = rootView.findViewById(id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // For example, if tv_qr is missing, the first ten views have been found and id is R.id.tv_qr
      // at the break, so tv_share is never looked up.
      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Casts the same root a second time; after the cast above it cannot fail here.
      return new DialogSharePictureBinding((LinearLayout) rootView, ivAvatar, ivPicture, ivQr,
          llCapture, llParent, llQr, pbLoading, tvCancel, tvContent, tvNickname, tvQr, tvShare);
    }
    // Runs only after a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
