/*
 * Holds typed references to the six views of the fragment_bind_phone layout: a phone field, a
 * verification code field, a clear icon, the ActionBarCommon toolbar and two custom text views.
 * Both inflate overloads route into bind, which can also be called directly on a root that was
 * inflated elsewhere. bind looks the views up in a fixed order and fills final fields, so a
 * binding either has every view or is never created. Any absent view causes a NullPointerException
 * carrying that view's resource name.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.PhoneEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvAffirm;

  @NonNull
  public final VerifyTextView tvGainVerify;

  private FragmentBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneEditText etPhone, @NonNull EditText etVerify,
      @NonNull AppCompatImageView ivClear, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView tvAffirm, @NonNull VerifyTextView tvGainVerify) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivClear = ivClear;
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
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With a parent, its layout params shape the root, and
    // addView below only runs when attachToParent is true, which then requires that parent be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // The label lets each failed lookup jump past the constructor call to the error path, with id
    // still set to the failing view.
    missingId: {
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

      id = R.id.iv_clear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // Resolved through the com.luck.picture.lib R class rather than this package's R.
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

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentBindPhoneBinding((LinearLayout) rootView, etPhone, etVerify, ivClear,
          toolbar, tvAffirm, tvGainVerify);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
