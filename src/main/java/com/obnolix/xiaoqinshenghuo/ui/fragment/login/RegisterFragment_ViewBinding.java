/*
 * Binds the register screen's views to the fragment's fields and sends clicks on seven views to
 * the fragment's single onViewClicked(View) handler. The constructor looks up each view by id in
 * source. The Utils lookups fail with an exception if a view is missing or has the wrong type, and
 * the quoted description names the field or method in that message. Each clickable view is also
 * kept in a field of this class so that unbind can detach its listener. unbind nulls the
 * fragment's view fields and all click listeners, and it may run only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, and the null is how a second
   * unbind is detected.
   */
  private RegisterFragment target;

  /**
   * Plain View references, one per clickable view, kept only so unbind can remove each click
   * listener.
   */
  private View viewTvGainVerify;

  private View viewTvAffirm;

  private View viewIvPwdEye;

  private View viewIvConfirmEye;

  private View viewTvSupplyAgreement;

  private View viewTvPrivacyPolicy;

  /**
   * Together with the supply agreement and privacy policy views, this view has no field in the
   * fragment; only this reference reaches it.
   */
  private View viewTv4;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // The view is looked up once and then cast, because the same view serves both as a typed
    // fragment field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_gain_verify, "field 'tvGainVerify' and method 'onViewClicked'");
    target.tvGainVerify = Utils.castView(view, R.id.tv_gain_verify, "field 'tvGainVerify'", VerifyTextView.class);
    viewTvGainVerify = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that one handler can tell the seven click sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", RoundTextView.class);
    viewTvAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_eye, "field 'mIvPwdEye' and method 'onViewClicked'");
    target.mIvPwdEye = Utils.castView(view, R.id.iv_pwd_eye, "field 'mIvPwdEye'", ImageView.class);
    viewIvPwdEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_eye, "field 'mIvConfirmEye' and method 'onViewClicked'");
    target.mIvConfirmEye = Utils.castView(view, R.id.iv_confirm_eye, "field 'mIvConfirmEye'", ImageView.class);
    viewIvConfirmEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'mEvInvitationCode'", EditText.class);
    target.mTvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'mTvInvitationCode'", TextView.class);
    // This is a method-only binding: the view gets a click listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_supply_agreement, "method 'onViewClicked'");
    viewTvSupplyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    viewTvPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    viewTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind, or an unbind after the target is gone, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerify = null;
    target.tvGainVerify = null;
    target.etPassword = null;
    target.etConfirm = null;
    target.checkbox = null;
    target.tvAffirm = null;
    target.mIvPwdEye = null;
    target.mIvConfirmEye = null;
    target.mEvInvitationCode = null;
    target.mTvInvitationCode = null;

    // Clearing each listener drops the anonymous listener objects, which capture target, from the
    // views.
    viewTvGainVerify.setOnClickListener(null);
    viewTvGainVerify = null;
    viewTvAffirm.setOnClickListener(null);
    viewTvAffirm = null;
    viewIvPwdEye.setOnClickListener(null);
    viewIvPwdEye = null;
    viewIvConfirmEye.setOnClickListener(null);
    viewIvConfirmEye = null;
    viewTvSupplyAgreement.setOnClickListener(null);
    viewTvSupplyAgreement = null;
    viewTvPrivacyPolicy.setOnClickListener(null);
    viewTvPrivacyPolicy = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
  }
}
