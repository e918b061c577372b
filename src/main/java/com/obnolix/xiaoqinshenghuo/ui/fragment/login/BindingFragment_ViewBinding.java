/*
 * Binds BindingFragment's fields to views by id and wires listeners. Clicks go to onViewClicked,
 * and after-text changes go to afterPasswordChanged and afterConfirmChanged. The constructor keeps
 * each listened view and its watcher so unbind can detach exactly those instances and clear the
 * fragment's fields.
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

public class BindingFragment_ViewBinding implements Unbinder {
    private BindingFragment target;

    /**
     * Kept apart from the target fields because unbind nulls the target fields first and still
     * needs these views to remove their listeners.
     */
    private View viewTvAffirm;
    private View viewEtPassword;
    private TextWatcher viewEtPasswordTextWatcher;
    private View viewIvPwdEye;
    private View viewEtConfirm;
    private TextWatcher viewEtConfirmTextWatcher;
    private View viewIvConfirmEye;
    private View viewTvGainVerify;

    /**
     * Each required lookup fails when the id is missing from source. The string passed along names
     * the field and method so the error message can point at them.
     */
    public BindingFragment_ViewBinding(final BindingFragment target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", RoundTextView.class);
        viewTvAffirm = view;
        // Butterknife's debouncing listener filters rapid repeated taps before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword' and method 'afterPasswordChanged'");
        target.mEtPassword = Utils.castView(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
        viewEtPassword = view;
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback that the
        // fragment's annotation asks for.
        viewEtPasswordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterPasswordChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtPasswordTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_pwd_eye, "field 'mIvPwdEye' and method 'onViewClicked'");
        target.mIvPwdEye = Utils.castView(view, R.id.iv_pwd_eye, "field 'mIvPwdEye'", ImageView.class);
        viewIvPwdEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_confirm, "field 'mEtConfirm' and method 'afterConfirmChanged'");
        target.mEtConfirm = Utils.castView(view, R.id.et_confirm, "field 'mEtConfirm'", EditText.class);
        viewEtConfirm = view;
        viewEtConfirmTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterConfirmChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtConfirmTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_confirm_eye, "field 'mIvConfirmEye' and method 'onViewClicked'");
        target.mIvConfirmEye = Utils.castView(view, R.id.iv_confirm_eye, "field 'mIvConfirmEye'", ImageView.class);
        viewIvConfirmEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code field and the invitation field have no listeners, so no view references are
        // kept for them.
        target.mEtVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'mEtVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gain_verify, "field 'mTvGainVerify' and method 'onViewClicked'");
        target.mTvGainVerify = Utils.castView(view, R.id.tv_gain_verify, "field 'mTvGainVerify'", VerifyTextView.class);
        viewTvGainVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEvInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'mEvInvitationCode'", EditText.class);
    }

    @Override
    public void unbind() {
        BindingFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views.
        target.etPhone = null;
        target.tvAffirm = null;
        target.mEtPassword = null;
        target.mIvPwdEye = null;
        target.mEtConfirm = null;
        target.mIvConfirmEye = null;
        target.mEtVerify = null;
        target.mTvGainVerify = null;
        target.mEvInvitationCode = null;

        // Listeners are removed from the same view instances they were added to.
        // removeTextChangedListener needs the identical watcher object, which is why the watchers
        // are kept in fields.
        viewTvAffirm.setOnClickListener(null);
        viewTvAffirm = null;
        ((TextView) viewEtPassword).removeTextChangedListener(viewEtPasswordTextWatcher);
        viewEtPasswordTextWatcher = null;
        viewEtPassword = null;
        viewIvPwdEye.setOnClickListener(null);
        viewIvPwdEye = null;
        ((TextView) viewEtConfirm).removeTextChangedListener(viewEtConfirmTextWatcher);
        viewEtConfirmTextWatcher = null;
        viewEtConfirm = null;
        viewIvConfirmEye.setOnClickListener(null);
        viewIvConfirmEye = null;
        viewTvGainVerify.setOnClickListener(null);
        viewTvGainVerify = null;
    }
}
