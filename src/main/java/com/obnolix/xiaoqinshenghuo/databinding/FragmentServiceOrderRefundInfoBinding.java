/*
 * Binds the fragment_service_order_refund_info layout to typed fields: a ConstraintLayout root, a
 * toolbar, a cover image, a copy control and eleven TextViews. Both inflate overloads build the
 * tree and call bind, which looks up thirteen children by id in a fixed order and throws
 * NullPointerException naming the first id not found. When all are present, the private
 * constructor stores them in final fields, and getRoot returns the root passed to bind.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Instances exist only through bind, so every public field refers to a view found in the tree.
 */
public final class FragmentServiceOrderRefundInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RoundTextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinalAmount;

  @NonNull
  public final TextView tvPayTimeCounter;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundSn;

  @NonNull
  public final TextView tvReplyData;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvState;

  /**
   * Eleven of the parameters are TextView. The order here must match the call in bind, because a
   * swap would compile but mislabel the fields.
   */
  private FragmentServiceOrderRefundInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ActionBarCommon toolbar, @NonNull TextView tvAmount,
      @NonNull RoundTextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvFinalAmount,
      @NonNull TextView tvPayTimeCounter, @NonNull TextView tvReason,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundSn,
      @NonNull TextView tvReplyData, @NonNull TextView tvServerName, @NonNull TextView tvSpec,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvFinalAmount = tvFinalAmount;
    this.tvPayTimeCounter = tvPayTimeCounter;
    this.tvReason = tvReason;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundSn = tvRefundSn;
    this.tvReplyData = tvReplyData;
    this.tvServerName = tvServerName;
    this.tvSpec = tvSpec;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static FragmentServiceOrderRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceOrderRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root. Attaching happens just below, and only
    // when asked. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_service_order_refund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing-view exception leaves it inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrderRefundInfoBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of the failing lookup is still available after a break.
    int id;
    missingId: {
      // Each id is assigned before its lookup. The first missing view in this sequence is the one
      // reported.
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // A view with this id of a class other than RoundTextView throws ClassCastException from the
      // cast findViewById performs, not the missing-view error.
      RoundTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_final_amount;
      TextView tvFinalAmount = rootView.findViewById(id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      // Like the other TextViews, this field is required: a layout without tv_pay_time_counter
      // makes bind throw.
      id = R.id.tv_pay_time_counter;
      TextView tvPayTimeCounter = rootView.findViewById(id);
      if (tvPayTimeCounter == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_sn;
      TextView tvRefundSn = rootView.findViewById(id);
      if (tvRefundSn == null) {
        break missingId;
      }

      id = R.id.tv_reply_data;
      TextView tvReplyData = rootView.findViewById(id);
      if (tvReplyData == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast then fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentServiceOrderRefundInfoBinding((ConstraintLayout) rootView, ivCover, toolbar,
          tvAmount, tvCopy, tvDate, tvFinalAmount, tvPayTimeCounter, tvReason, tvRefundAmount,
          tvRefundSn, tvReplyData, tvServerName, tvSpec, tvState);
    }
    // getResourceName renders the id as package:id/entry, so the message names the layout id, for
    // example tv_state if it was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
