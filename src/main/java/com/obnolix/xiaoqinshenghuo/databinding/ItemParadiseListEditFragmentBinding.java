/*
 * Binds the item_paradise_list_edit_fragment layout, a ConstraintLayout root holding a check icon,
 * a cover image and six text views. Callers either inflate the layout, which always calls bind on
 * the new tree, or call bind on a tree they already have. bind looks up the eight children in
 * turn, throws if one is absent, and otherwise stores them through the private constructor.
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

public final class ItemParadiseListEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvParticipantsNumber;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNumber;

  private ItemParadiseListEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RoundImageView ivCover,
      @NonNull TextView tvParticipantsNumber, @NonNull TextView tvSite,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.tvParticipantsNumber = tvParticipantsNumber;
    this.tvSite = tvSite;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParadiseListEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParadiseListEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout params here,
    // and addView runs separately when attachToParent is true, so a null parent with true throws
    // there.
    View root = inflater.inflate(R.layout.item_paradise_list_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParadiseListEditFragmentBinding bind(@NonNull View rootView) {
    // id is set to each ID before its lookup, so a break carries the failing ID to the message;
    // the order is iv_check, iv_cover, then the text views ending with tv_total_number.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      // iv_cover and tv_title resolve through the xiaozhibo package's R class; the other six IDs
      // use this app's R.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      // The view found under this ID must be a RoundImageView, matching the field type.
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_participants_number;
      TextView tvParticipantsNumber = rootView.findViewById(R.id.tv_participants_number);
      if (tvParticipantsNumber == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(R.id.tv_site);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = rootView.findViewById(R.id.tv_total_number);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // Executes only when all eight lookups found a view; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemParadiseListEditFragmentBinding((ConstraintLayout) rootView, ivCheck, ivCover,
          tvParticipantsNumber, tvSite, tvState, tvTime, tvTitle, tvTotalNumber);
    }
    // With tv_site absent, for example, id still equals R.id.tv_site, and getResourceName yields
    // package:id/tv_site for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
