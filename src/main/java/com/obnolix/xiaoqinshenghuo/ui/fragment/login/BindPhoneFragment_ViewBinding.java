/*
 * Wires BindPhoneFragment's fields and handlers to its layout. The constructor finds each required
 * view in source, casts it, assigns it to the target and attaches listeners. The two TextWatchers
 * forward afterTextChanged to afterPasswordChanged and afterConfirmChanged, and the click
 * listeners forward to onViewClicked. The views and watchers are kept so unbind can detach exactly
 * those listeners and null the target's fields; unbind may be called only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.PhoneEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private BindPhoneFragment target;

  /**
   * Each listened-to view and its watcher is kept so unbind can remove the same listener instance.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View tvAffirmView;
  private View mEtVerifyView;
  private TextWatcher mEtVerifyTextWatcher;
  private View mTvGainVerifyView;

  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterPasswordChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
    etPhoneView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks stay empty.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterPasswordChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", RoundTextView.class);
    tvAffirmView = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked; both
    // clickable views share that handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_verify, "field 'mEtVerify' and method 'afterConfirmChanged'");
    target.mEtVerify = Utils.castView(view, R.id.et_verify, "field 'mEtVerify'", EditText.class);
    mEtVerifyView = view;
    mEtVerifyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterConfirmChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(mEtVerifyTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_gain_verify, "field 'mTvGainVerify' and method 'onViewClicked'");
    target.mTvGainVerify = Utils.castView(view, R.id.tv_gain_verify, "field 'mTvGainVerify'", VerifyTextView.class);
    mTvGainVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivClear gets no listener, so no view reference is kept for it and unbind only nulls the
    // field.
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing lets a second unbind call throw instead of running on
    // null references.
    BindPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view tree.
    target.etPhone = null;
    target.tvAffirm = null;
    target.mEtVerify = null;
    target.mTvGainVerify = null;
    target.ivClear = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    // Listeners are removed so the views no longer hold callbacks that refer to the fragment.
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    ((TextView) mEtVerifyView).removeTextChangedListener(mEtVerifyTextWatcher);
    mEtVerifyTextWatcher = null;
    mEtVerifyView = null;
    mTvGainVerifyView.setOnClickListener(null);
    mTvGainVerifyView = null;
  }
}
