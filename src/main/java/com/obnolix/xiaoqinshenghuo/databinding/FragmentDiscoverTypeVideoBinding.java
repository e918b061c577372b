/*
 * Binds a video-post layout whose root is a ConstraintLayout. It holds a MyJzvdStd player, avatar
 * and follow images, an ImageView used as the toolbar, and text views for nickname, content, like,
 * comment and collect. inflate builds the tree and passes it to bind. bind resolves the nine
 * children in field order and either returns the binding or throws for the first child that is
 * absent. Every field is final and set once in the private constructor, so a binding always points
 * at one fixed view tree.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.customJzvd.MyJzvdStd;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDiscoverTypeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MyJzvdStd jzVideo;

  /**
   * Unlike the toolbars in the sibling bindings, this one is a plain ImageView, so only image and
   * click APIs are available on it.
   */
  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  private FragmentDiscoverTypeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttention, @NonNull CircleImageView ivAvatar,
      @NonNull MyJzvdStd jzVideo, @NonNull ImageView toolbar, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAttention = ivAttention;
    this.ivAvatar = ivAvatar;
    this.jzVideo = jzVideo;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the inflated layout itself; attaching happens
    // only through addView when the flag is set, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverTypeVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every lookup a single exit: a null result breaks to the error code,
    // and a full pass reaches the return inside the block.
    missingId: {
      id = R.id.iv_attention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // The lookup is typed as the custom player class, so the view with jz_video must be a
      // MyJzvdStd or a subclass; a different type fails with ClassCastException on this assignment
      // rather than taking the null path.
      MyJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with any other top view type
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentDiscoverTypeVideoBinding((ConstraintLayout) rootView, ivAttention, ivAvatar,
          jzVideo, toolbar, tvCollect, tvComment, tvContent, tvLike, tvNickname);
    }
    // getResourceName returns the full package:type/entry name. If tv_like were absent, for
    // instance, id would hold R.id.tv_like, and the message would end with that name's id/tv_like
    // part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
