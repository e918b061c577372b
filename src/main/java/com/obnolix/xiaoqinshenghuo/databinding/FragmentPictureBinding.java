/*
 * Binds the view tree of R.layout.fragment_picture, a FrameLayout root holding two ImageViews,
 * three TextViews, an ActionBarCommon toolbar, a LinearLayout and a plain View. Control passes
 * from inflate to bind to the private constructor. bind checks the eight children one by one and
 * builds the binding only after all are found. Callers that already have an inflated tree can skip
 * inflate and call bind on its root directly, and that root must then be a FrameLayout.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvChangeWallpaper;

  @NonNull
  public final TextView tvSaveAvatar;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * Only bind calls this, once all eight lookups have succeeded; the views are stored as given and
   * are not checked again here.
   */
  private FragmentPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llAvatar,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvChangeAvatar,
      @NonNull TextView tvChangeWallpaper, @NonNull TextView tvSaveAvatar,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.llAvatar = llAvatar;
    this.toolbar = toolbar;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvChangeWallpaper = tvChangeWallpaper;
    this.tvSaveAvatar = tvSaveAvatar;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies only layout params during inflation; attaching is done by addView
    // below, so the value passed to bind is the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first; a null result breaks out, and the code after the
    // block reads id to name the failure.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_avatar;
      TextView tvChangeAvatar = rootView.findViewById(id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_change_wallpaper;
      TextView tvChangeWallpaper = rootView.findViewById(id);
      if (tvChangeWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_save_avatar;
      TextView tvSaveAvatar = rootView.findViewById(id);
      if (tvSaveAvatar == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class carrying this ID satisfies the lookup.
      id = R.id.viewPlaceHolder;
      View viewPlaceHolder = rootView.findViewById(id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException when bind is given a tree with
      // another root type.
      return new FragmentPictureBinding((FrameLayout) rootView, ivAvatar, ivPicture, llAvatar,
          toolbar, tvChangeAvatar, tvChangeWallpaper, tvSaveAvatar, viewPlaceHolder);
    }
    // For example, if iv_avatar and iv_picture are found but ll_avatar is not, id still equals
    // R.id.ll_avatar and the message ends in ":id/ll_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
