/*
 * Wraps the fragment_apply_refund layout and keeps typed references to its ConstraintLayout root
 * and fifteen required children: an image, two linear layouts, five radio buttons, a radio group,
 * a toolbar and five text views. inflate makes the view tree and hands it to bind. bind checks
 * every child before anything is built, so a caller gets either a binding with every field
 * non-null or an exception. Each field is final, so one binding always refers to the same views.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentApplyRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final RadioButton rbErrorEnter;

  @NonNull
  public final RadioButton rbErrorNumber;

  @NonNull
  public final RadioButton rbErrorOther;

  @NonNull
  public final RadioButton rbErrorPlan;

  @NonNull
  public final RadioButton rbErrorReject;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RoundTextView tvApplyRefund;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSpec;

  private FragmentApplyRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llOk, @NonNull RadioButton rbErrorEnter,
      @NonNull RadioButton rbErrorNumber, @NonNull RadioButton rbErrorOther,
      @NonNull RadioButton rbErrorPlan, @NonNull RadioButton rbErrorReject,
      @NonNull RadioGroup rgReason, @NonNull ActionBarCommon toolbar, @NonNull TextView tvAmount,
      @NonNull RoundTextView tvApplyRefund, @NonNull TextView tvNumber,
      @NonNull TextView tvServerName, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.llOk = llOk;
    this.rbErrorEnter = rbErrorEnter;
    this.rbErrorNumber = rbErrorNumber;
    this.rbErrorOther = rbErrorOther;
    this.rbErrorPlan = rbErrorPlan;
    this.rbErrorReject = rbErrorReject;
    this.rgReason = rgReason;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvApplyRefund = tvApplyRefund;
    this.tvNumber = tvNumber;
    this.tvServerName = tvServerName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is attached only by the addView below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyRefundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is reassigned before each lookup, so at a break it holds the id that just
    // failed; for example, with iv_cover and ll_container present but ll_ok absent, it exits
    // holding R.id.ll_ok and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.rb_error_enter;
      RadioButton rbErrorEnter = rootView.findViewById(id);
      if (rbErrorEnter == null) {
        break missingId;
      }

      id = R.id.rb_error_number;
      RadioButton rbErrorNumber = rootView.findViewById(id);
      if (rbErrorNumber == null) {
        break missingId;
      }

      id = R.id.rb_error_other;
      RadioButton rbErrorOther = rootView.findViewById(id);
      if (rbErrorOther == null) {
        break missingId;
      }

      id = R.id.rb_error_plan;
      RadioButton rbErrorPlan = rootView.findViewById(id);
      if (rbErrorPlan == null) {
        break missingId;
      }

      id = R.id.rb_error_reject;
      RadioButton rbErrorReject = rootView.findViewById(id);
      if (rbErrorReject == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = rootView.findViewById(id);
      if (rgReason == null) {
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

      id = R.id.tv_apply_refund;
      RoundTextView tvApplyRefund = rootView.findViewById(id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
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

      // Runs only when all fifteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentApplyRefundBinding((ConstraintLayout) rootView, ivCover, llContainer,
          llOk, rbErrorEnter, rbErrorNumber, rbErrorOther, rbErrorPlan, rbErrorReject, rgReason,
          toolbar, tvAmount, tvApplyRefund, tvNumber, tvServerName, tvSpec);
    }
    // Converts the numeric id to its resource name so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
