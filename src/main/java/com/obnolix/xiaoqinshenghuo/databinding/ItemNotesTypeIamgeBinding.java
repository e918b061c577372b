/*
 * Wraps the item_notes_type_iamge layout in typed references to its root and six child views.
 * Either inflate builds the view tree, or a caller passes an existing one to bind. bind then looks
 * up each child by ID and hands them to the private constructor, which stores them in final
 * fields. Since both inflate overloads finish in bind, any binding instance that is returned holds
 * no null view.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemNotesTypeIamgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvLike;

  private ItemNotesTypeIamgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivDel, @NonNull TextView tvAudit,
      @NonNull TextView tvBrowse, @NonNull TextView tvFailed, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.tvAudit = tvAudit;
    this.tvBrowse = tvBrowse;
    this.tvFailed = tvFailed;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesTypeIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent-derived
    // layout params and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesTypeIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is always done by the explicit addView below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_notes_type_iamge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesTypeIamgeBinding bind(@NonNull View rootView) {
    // id always holds the ID tried most recently, so a break leaves it naming the first missing
    // view in the order iv_cover, iv_del, tv_audit, tv_browse, tv_failed, tv_like.
    int id;
    missingId: {
      // This ID resolves through the R class of the xiaozhibo package, while the other five come
      // from this app's R.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = rootView.findViewById(R.id.tv_audit);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(R.id.tv_browse);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = rootView.findViewById(R.id.tv_failed);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, and only after all six lookups have passed.
      return new ItemNotesTypeIamgeBinding((ConstraintLayout) rootView, ivCover, ivDel, tvAudit,
          tvBrowse, tvFailed, tvLike);
    }
    // Reached only by a break. If tv_failed were absent, getResourceName would give a name of the
    // form package:id/tv_failed, and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
