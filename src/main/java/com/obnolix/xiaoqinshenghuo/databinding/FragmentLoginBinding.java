/*
 * Wraps the fragment_login layout in an object exposing typed, non-null references to its root
 * LinearLayout and fifteen child views. These cover phone and password rows, several images, a
 * checkbox, grouping layouts and text items. Both inflate overloads go through bind. bind resolves
 * every child in a fixed order and stops at the first one missing, so the private constructor is
 * reached only when all views were found.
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
import com.obnolix.xiaoqinshenghuo.widget.DeleteEditText;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's SmoothCheckBox, so the view at R.id.checkbox must be of that class.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final EditText etPassword;

  /**
   * Unlike etPassword, this field is typed as the app's DeleteEditText, and the same cast rule
   * holds for the view at R.id.et_phone.
   */
  @NonNull
  public final DeleteEditText etPhone;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSupplyAgreement;

  /**
   * Takes the root plus all fifteen children in the same order as the field declarations. Only
   * bind calls it.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull EditText etPassword,
      @NonNull DeleteEditText etPhone, @NonNull ImageView ivEye, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRegister, @NonNull TextView tvSupplyAgreement) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivEye = ivEye;
    this.ivLogo = ivLogo;
    this.ivWechat = ivWechat;
    this.llAgreement = llAgreement;
    this.llOperation = llOperation;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvSupplyAgreement = tvSupplyAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for it, while the false flag leaves
    // attaching to the check below. parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The fifteen lookups run in declaration order, and the first failure breaks out with id set
    // to that view's ID. If tv_forget and tv_register are both missing, id stops at R.id.tv_forget
    // because tv_forget is checked earlier.
    missingId: {
      id = R.id.checkbox;
      SmoothCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DeleteEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_supply_agreement;
      TextView tvSupplyAgreement = rootView.findViewById(id);
      if (tvSupplyAgreement == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, checkbox, etPassword, etPhone, ivEye,
          ivLogo, ivWechat, llAgreement, llOperation, llPhone, llPwd, tvForget, tvLogin,
          tvPrivacyPolicy, tvRegister, tvSupplyAgreement);
    }
    // getResourceName expands the int ID to its package:type/entry name, so a missing iv_eye
    // produces a message ending in id/iv_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
