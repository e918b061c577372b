/*
 * Binds the fragment_people_certification_first layout, a LinearLayout root holding a phone field,
 * a verification field, a StepsView, a toolbar and two text controls. Both inflate overloads pass
 * the inflated root to bind. bind finds the six children in a fixed order and either returns a
 * holder with all of them set or throws a NullPointerException naming the first absent id. The
 * fields are public and final, so callers read the views directly but cannot replace them.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DeleteEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;
import com.obnolix.xiaoqinshenghuo.widget.stepsview.StepsView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPeopleCertificationFirstBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. bind casts its argument to LinearLayout, so the layout
   * root must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvAffirm;

  @NonNull
  public final VerifyTextView tvGainVerify;

  /**
   * Private, so instances come only from bind once all six views are found.
   */
  private FragmentPeopleCertificationFirstBinding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etPhone, @NonNull EditText etVerify, @NonNull StepsView stepsView,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvAffirm,
      @NonNull VerifyTextView tvGainVerify) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.stepsView = stepsView;
    this.toolbar = toolbar;
    this.tvAffirm = tvAffirm;
    this.tvGainVerify = tvGainVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleCertificationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleCertificationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs, rather than
    // the parent. Attaching is then done by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_people_certification_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleCertificationFirstBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_phone;
      DeleteEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      // Typed as a plain EditText, unlike the phone field's DeleteEditText. A view under et_verify
      // must be an EditText or a subclass, because the assignment from the generic findViewById
      // casts it.
      EditText etVerify = rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.stepsView;
      StepsView stepsView = rootView.findViewById(id);
      if (stepsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      RoundTextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      // The last lookup. If both et_phone and tv_gain_verify are missing, the exception still
      // names et_phone, because the block exits at the first failure.
      id = R.id.tv_gain_verify;
      VerifyTextView tvGainVerify = rootView.findViewById(id);
      if (tvGainVerify == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentPeopleCertificationFirstBinding((LinearLayout) rootView, etPhone, etVerify,
          stepsView, toolbar, tvAffirm, tvGainVerify);
    }
    // The thrown message carries the full resource name, for example
    // "com.obnolix.xiaoqinshenghuo:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
