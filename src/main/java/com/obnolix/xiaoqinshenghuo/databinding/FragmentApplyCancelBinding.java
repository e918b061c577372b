/*
 * Wraps the fragment_apply_cancel layout and keeps typed references to its root and eight required
 * child views, so callers need no lookups of their own. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and either builds the binding or throws. The fields
 * are final and set once, so each instance stays tied to the one view tree it was built from.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentApplyCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rbErrorEnter;

  @NonNull
  public final RadioButton rbErrorNumber;

  @NonNull
  public final RadioButton rbErrorOther;

  @NonNull
  public final RadioButton rbErrorPlan;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvApplyCancel;

  private FragmentApplyCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RadioButton rbErrorEnter,
      @NonNull RadioButton rbErrorNumber, @NonNull RadioButton rbErrorOther,
      @NonNull RadioButton rbErrorPlan, @NonNull RadioGroup rgReason,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvApplyCancel) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rbErrorEnter = rbErrorEnter;
    this.rbErrorNumber = rbErrorNumber;
    this.rbErrorOther = rbErrorOther;
    this.rbErrorPlan = rbErrorPlan;
    this.rgReason = rgReason;
    this.toolbar = toolbar;
    this.tvApplyCancel = tvApplyCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params; attaching is
    // always left to the explicit addView below, so attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_apply_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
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

      id = R.id.tv_apply_cancel;
      RoundTextView tvApplyCancel = rootView.findViewById(id);
      if (tvApplyCancel == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentApplyCancelBinding((ConstraintLayout) rootView, llContainer, rbErrorEnter,
          rbErrorNumber, rbErrorOther, rbErrorPlan, rgReason, toolbar, tvApplyCancel);
    }
    // Turns the id left from the failed lookup into its full resource name; for example, if
    // rb_error_plan was the first absent view, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
