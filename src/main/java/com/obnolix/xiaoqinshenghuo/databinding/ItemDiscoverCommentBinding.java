/*
 * Binds the item_discover_comment layout, a ConstraintLayout holding an avatar image, a
 * LinearLayout, a RecyclerView and six text views, to typed fields. inflate passes the root to
 * bind, which tries the nine IDs in order and constructs the object only after all succeed. The
 * first absent ID is thrown by resource name. The binding only holds references and sets nothing
 * on the views.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Only the reference is kept; this binding gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvReply;

  /**
   * Reached only from bind once all nine views were found.
   */
  private ItemDiscoverCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvNickname,
      @NonNull TextView tvPubDate, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPubDate = tvPubDate;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams come from one; the caller decides where to add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the comment layout's root, the tree bind
    // searches, even when a parent is passed for LayoutParams.
    View root = inflater.inflate(R.layout.item_discover_comment, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed view; if
    // tv_content is the first null, id is R.id.tv_content at the throw.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById also searches nested children, so a view with this ID anywhere under the root
      // satisfies the lookup; the result is cast to RecyclerView on assignment.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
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

      id = R.id.tv_pub_date;
      TextView tvPubDate = rootView.findViewById(id);
      if (tvPubDate == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemDiscoverCommentBinding((ConstraintLayout) rootView, ivAvatar, llMore,
          recyclerView, tvCommentNum, tvContent, tvLike, tvNickname, tvPubDate, tvReply);
    }
    // Converts the failed integer ID to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
