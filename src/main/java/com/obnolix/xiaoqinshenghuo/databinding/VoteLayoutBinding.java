/*
 * Gives typed access to the views of the vote_layout resource: two image views, two linear layouts
 * and seven text views, each found by ID. inflate adds the layout's views into a caller's parent
 * and then binds that parent. bind alone wraps a view tree that already holds the views. bind
 * resolves the views in a fixed order and throws on the first one absent, so a finished binding
 * has all eleven fields set, and getRoot returns whichever view bind searched.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.Objects;

public final class VoteLayoutBinding implements ViewBinding {
  /**
   * The view bind searched from; on the inflate path it is the parent passed in, not a new child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivOvalOuter;

  @NonNull
  public final LinearLayout llFlower;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final TextView tvFlowerRatio;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteCounter;

  @NonNull
  public final TextView tvVoteName;

  @NonNull
  public final TextView tvVoteNumber;

  @NonNull
  public final TextView tvVoteSummery;

  @NonNull
  public final TextView tvVoteType;

  private VoteLayoutBinding(@NonNull View rootView, @NonNull ImageView ivFlower,
      @NonNull ImageView ivOvalOuter, @NonNull LinearLayout llFlower, @NonNull LinearLayout llVote,
      @NonNull TextView tvFlowerRatio, @NonNull TextView tvVote, @NonNull TextView tvVoteCounter,
      @NonNull TextView tvVoteName, @NonNull TextView tvVoteNumber, @NonNull TextView tvVoteSummery,
      @NonNull TextView tvVoteType) {
    this.rootView = rootView;
    this.ivFlower = ivFlower;
    this.ivOvalOuter = ivOvalOuter;
    this.llFlower = llFlower;
    this.llVote = llVote;
    this.tvFlowerRatio = tvFlowerRatio;
    this.tvVote = tvVote;
    this.tvVoteCounter = tvVoteCounter;
    this.tvVoteName = tvVoteName;
    this.tvVoteNumber = tvVoteNumber;
    this.tvVoteSummery = tvVoteSummery;
    this.tvVoteType = tvVoteType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent itself becomes the root to bind; a null parent fails here with
    // the message parent.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated views to parent, so its return value is dropped and bind
    // searches parent instead.
    inflater.inflate(R.layout.vote_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static VoteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_flower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      // Trace: if iv_flower is found but iv_oval_outer is not, id still holds R.id.iv_oval_outer
      // when the break leaves the block, so that name is reported.
      id = R.id.iv_oval_outer;
      ImageView ivOvalOuter = rootView.findViewById(id);
      if (ivOvalOuter == null) {
        break missingId;
      }

      id = R.id.ll_flower;
      LinearLayout llFlower = rootView.findViewById(id);
      if (llFlower == null) {
        break missingId;
      }

      id = R.id.ll_vote;
      LinearLayout llVote = rootView.findViewById(id);
      if (llVote == null) {
        break missingId;
      }

      id = R.id.tv_flower_ratio;
      TextView tvFlowerRatio = rootView.findViewById(id);
      if (tvFlowerRatio == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tv_vote_counter;
      TextView tvVoteCounter = rootView.findViewById(id);
      if (tvVoteCounter == null) {
        break missingId;
      }

      id = R.id.tv_vote_name;
      TextView tvVoteName = rootView.findViewById(id);
      if (tvVoteName == null) {
        break missingId;
      }

      id = R.id.tv_vote_number;
      TextView tvVoteNumber = rootView.findViewById(id);
      if (tvVoteNumber == null) {
        break missingId;
      }

      id = R.id.tv_vote_summery;
      TextView tvVoteSummery = rootView.findViewById(id);
      if (tvVoteSummery == null) {
        break missingId;
      }

      id = R.id.tv_vote_type;
      TextView tvVoteType = rootView.findViewById(id);
      if (tvVoteType == null) {
        break missingId;
      }

      return new VoteLayoutBinding(rootView, ivFlower, ivOvalOuter, llFlower, llVote,
          tvFlowerRatio, tvVote, tvVoteCounter, tvVoteName, tvVoteNumber, tvVoteSummery,
          tvVoteType);
    }
    // Reached only by a break, since a full match returns inside the block; getResourceName turns
    // the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
