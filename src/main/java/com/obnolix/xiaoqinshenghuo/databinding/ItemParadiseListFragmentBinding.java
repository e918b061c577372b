/*
 * Binds the item_paradise_list_fragment layout: a ConstraintLayout root with a rounded cover image
 * and six text views. inflate creates the tree and passes it to bind. bind looks up the seven
 * children in a fixed order and builds the binding through the private constructor. A missing
 * child ends bind with a NullPointerException naming it, so no field is ever null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemParadiseListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemParadiseListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvParticipantsNumber,
      @NonNull TextView tvSite, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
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
  public static ItemParadiseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParadiseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the inflater is never told to attach, and the addView
    // below does so only when requested, throwing if the parent is null.
    View root = inflater.inflate(R.layout.item_paradise_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParadiseListFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break out of the block leaves the first missing one,
    // checked in the order iv_cover, tv_participants_number, tv_site, tv_state, tv_time, tv_title,
    // tv_total_number.
    int id;
    missingId: {
      // This ID and tv_title come from the xiaozhibo package's R class rather than this app's R.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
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

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ItemParadiseListFragmentBinding((ConstraintLayout) rootView, ivCover,
          tvParticipantsNumber, tvSite, tvState, tvTime, tvTitle, tvTotalNumber);
    }
    // getResourceName expands the saved ID to a full name, for example package:id/tv_state when
    // tv_state is absent, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
