/*
 * Wires a LoginFragment to its inflated layout using ButterKnife. The constructor looks up each
 * required view in the source view, assigns the view fields on the fragment, and routes clicks
 * from seven views to the fragment's single onViewClicked handler. The clickable views are kept in
 * fields of this binding so that unbind can later detach their listeners. unbind may be called
 * only once, and afterwards the fragment's view fields are null.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DeleteEditText;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private LoginFragment target;

  private View viewIvEye;

  private View viewTvRegister;

  private View viewTvForget;

  private View viewIvWechat;

  private View viewTvLogin;

  private View viewTvSupplyAgreement;

  private View viewTvPrivacyPolicy;

  /**
   * Every lookup here is required, so a layout that lacks any of these ids makes construction fail
   * instead of leaving a null field. Each click listener is a DebouncingOnClickListener, which
   * suppresses rapid repeated clicks before they reach onViewClicked.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DeleteEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // iv_eye is both a field and a click target, so it is found once as a plain View and then
    // cast. One lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    viewIvEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SmoothCheckBox.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    viewIvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the fragment's fields can
    // still be cleared after the binding has dropped its own reference.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.ivEye = null;
    target.checkbox = null;
    target.llAgreement = null;

    // Listeners are removed through the views stored in this binding rather than through the
    // fragment, because ivEye is the only one of these views with a fragment field. Dropping the
    // references lets the views be released along with the layout.
    viewIvEye.setOnClickListener(null);
    viewIvEye = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvSupplyAgreement.setOnClickListener(null);
    viewTvSupplyAgreement = null;
    viewTvPrivacyPolicy.setOnClickListener(null);
    viewTvPrivacyPolicy = null;
  }
}
