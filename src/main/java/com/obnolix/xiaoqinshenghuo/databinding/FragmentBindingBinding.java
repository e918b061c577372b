/*
 * Collects the ten views of the fragment_binding layout into one object for a fragment to use:
 * five text inputs, two eye icons, the ActionBarCommon toolbar and two custom text views. Either
 * inflate overload builds the view tree from the layout and hands it to bind, and bind can also
 * wrap a root obtained another way. bind searches the tree in a fixed order and only calls the
 * private constructor once all ten lookups succeed, so every public field is non-null. If a lookup
 * fails, the binding is not built and a NullPointerException reports the missing view's resource
 * name.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.PhoneEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivConfirmEye;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvAffirm;

  @NonNull
  public final VerifyTextView tvGainVerify;

  private FragmentBindingBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirm,
      @NonNull EditText etInvitationCode, @NonNull EditText etPassword,
      @NonNull PhoneEditText etPhone, @NonNull EditText etVerify, @NonNull ImageView ivConfirmEye,
      @NonNull ImageView ivPwdEye, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView tvAffirm, @NonNull VerifyTextView tvGainVerify) {
    this.rootView = rootView;
    this.etConfirm = etConfirm;
    this.etInvitationCode = etInvitationCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivConfirmEye = ivConfirmEye;
    this.ivPwdEye = ivPwdEye;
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
  public static FragmentBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no container is known; the root is built without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand below, so true with
    // a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // On a break, control leaves the block with id holding the last id tried, which is the one
    // that returned null.
    missingId: {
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

      // Assigning findViewById's generic result to PhoneEditText inserts a cast, so the element
      // with this id must be that widget type or a subclass, or a ClassCastException follows.
      id = R.id.et_phone;
      PhoneEditText etPhone = rootView.findViewById(id);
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

      // Unlike the other ids here, this one is taken from the com.luck.picture.lib R class.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      RoundTextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_gain_verify;
      VerifyTextView tvGainVerify = rootView.findViewById(id);
      if (tvGainVerify == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root itself must be a LinearLayout for
      // the cast to hold.
      return new FragmentBindingBinding((LinearLayout) rootView, etConfirm, etInvitationCode,
          etPassword, etPhone, etVerify, ivConfirmEye, ivPwdEye, toolbar, tvAffirm, tvGainVerify);
    }
    // Builds the message from the resource name of id, so the error points at the first view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
