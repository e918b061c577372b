/*
 * Holds typed references to the views of the layout_recommend_guys_item layout, so callers avoid
 * repeated lookups. Both inflate methods build the view tree and pass it to bind, which finds the
 * six required views by ID. bind either builds an instance or throws a NullPointerException naming
 * the first ID it could not find. Once built, every field is final and points into the tree that
 * getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRecommendGuysItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; the other view fields were all found within
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecommendDesc;

  private LayoutRecommendGuysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivAvatar, @NonNull RecyclerView rvList,
      @NonNull TextView tvFollow, @NonNull TextView tvNickname, @NonNull TextView tvRecommendDesc) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvRecommendDesc = tvRecommendDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendGuysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater makes no parent layout params for the root and
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendGuysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params, while
    // attaching is left to the next step. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_recommend_guys_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendGuysItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block on the first null and skips the constructor. For
    // example, if iv_arrow and iv_avatar exist but rv_list does not, id still holds R.id.rv_list
    // when control reaches the throw below.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_recommend_desc;
      TextView tvRecommendDesc = (TextView) rootView.findViewById(id);
      if (tvRecommendDesc == null) {
        break missingId;
      }

      return new LayoutRecommendGuysItemBinding((ConstraintLayout) rootView, ivArrow, ivAvatar,
          rvList, tvFollow, tvNickname, tvRecommendDesc);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends with
    // something like id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
