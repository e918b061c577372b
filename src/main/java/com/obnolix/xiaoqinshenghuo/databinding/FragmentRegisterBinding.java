/*
 * Binds the sixteen child views of the fragment_register layout under a LinearLayout root: a
 * SmoothCheckBox, five EditTexts, two ImageViews, an ActionBarCommon toolbar, two RoundTextViews,
 * a VerifyTextView and four TextViews. Both inflate overloads inflate the layout and hand its root
 * to bind, and bind can also be called on its own. bind looks up every child in a fixed order,
 * stops at the first one it cannot find, and otherwise passes all of them to the private
 * constructor, so a returned binding has no null fields.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Private root, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  /**
   * etConfirm, etInvitationCode, etPassword, etPhone and etVerify share the type EditText, so an
   * ordering slip between them here, in the constructor or in bind compiles without error but
   * binds the wrong field.
   */
  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  /**
   * ivConfirmEye and ivPwdEye are both ImageViews and can be swapped by mistake for the same
   * reason.
   */
  @NonNull
  public final ImageView ivConfirmEye;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * tvAffirm and tvCopy share the type RoundTextView, and tvHint, tvInvitationCode,
   * tvPrivacyPolicy and tvSupplyAgreement share TextView, so their order matters too.
   */
  @NonNull
  public final RoundTextView tvAffirm;

  @NonNull
  public final RoundTextView tvCopy;

  @NonNull
  public final VerifyTextView tvGainVerify;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSupplyAgreement;

  /**
   * Parameters are positional and follow the same order as the lookups in bind; when a view is
   * added to or removed from the layout, the field, this parameter list and the call in bind must
   * all change together.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull EditText etConfirm,
      @NonNull EditText etInvitationCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerify, @NonNull ImageView ivConfirmEye, @NonNull ImageView ivPwdEye,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvAffirm,
      @NonNull RoundTextView tvCopy, @NonNull VerifyTextView tvGainVerify,
      @NonNull TextView tvHint, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSupplyAgreement) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etConfirm = etConfirm;
    this.etInvitationCode = etInvitationCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivConfirmEye = ivConfirmEye;
    this.ivPwdEye = ivPwdEye;
    this.toolbar = toolbar;
    this.tvAffirm = tvAffirm;
    this.tvCopy = tvCopy;
    this.tvGainVerify = tvGainVerify;
    this.tvHint = tvHint;
    this.tvInvitationCode = tvInvitationCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSupplyAgreement = tvSupplyAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from checkbox to tv_supply_agreement, so if
      // both et_phone and tv_hint are missing, only et_phone is reported.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      EditText etConfirm = rootView.findViewById(id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      EditText etInvitationCode = rootView.findViewById(id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_confirm_eye;
      ImageView ivConfirmEye = rootView.findViewById(id);
      if (ivConfirmEye == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye;
      ImageView ivPwdEye = rootView.findViewById(id);
      if (ivPwdEye == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id is shared by other layouts, but findViewById only searches this root's own
      // hierarchy.
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      RoundTextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      RoundTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gain_verify;
      // Found through findViewById, which declares a View subtype; if the view under
      // tv_gain_verify is not a VerifyTextView, this assignment throws ClassCastException, not the
      // missing-view exception.
      VerifyTextView tvGainVerify = rootView.findViewById(id);
      if (tvGainVerify == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_supply_agreement;
      TextView tvSupplyAgreement = rootView.findViewById(id);
      if (tvSupplyAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, and the arguments
      // must stay in the constructor's parameter order.
      return new FragmentRegisterBinding((LinearLayout) rootView, checkbox, etConfirm,
          etInvitationCode, etPassword, etPhone, etVerify, ivConfirmEye, ivPwdEye, toolbar, tvAffirm,
          tvCopy, tvGainVerify, tvHint, tvInvitationCode, tvPrivacyPolicy, tvSupplyAgreement);
    }
    // Only a break reaches here, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
