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

    private View view7f0908fb;
    private View view7f0902b1;
    private TextWatcher view7f0902b1TextWatcher;
    private View view7f090420;
    private View view7f0902aa;
    private TextWatcher view7f0902aaTextWatcher;
    private View view7f0903d2;
    private View view7f0909a3;

    public BindingFragment_ViewBinding(final BindingFragment target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", RoundTextView.class);
        view7f0908fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword' and method 'afterPasswordChanged'");
        target.mEtPassword = Utils.castView(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
        view7f0902b1 = view;
        view7f0902b1TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0902b1TextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_pwd_eye, "field 'mIvPwdEye' and method 'onViewClicked'");
        target.mIvPwdEye = Utils.castView(view, R.id.iv_pwd_eye, "field 'mIvPwdEye'", ImageView.class);
        view7f090420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_confirm, "field 'mEtConfirm' and method 'afterConfirmChanged'");
        target.mEtConfirm = Utils.castView(view, R.id.et_confirm, "field 'mEtConfirm'", EditText.class);
        view7f0902aa = view;
        view7f0902aaTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0902aaTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_confirm_eye, "field 'mIvConfirmEye' and method 'onViewClicked'");
        target.mIvConfirmEye = Utils.castView(view, R.id.iv_confirm_eye, "field 'mIvConfirmEye'", ImageView.class);
        view7f0903d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'mEtVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gain_verify, "field 'mTvGainVerify' and method 'onViewClicked'");
        target.mTvGainVerify = Utils.castView(view, R.id.tv_gain_verify, "field 'mTvGainVerify'", VerifyTextView.class);
        view7f0909a3 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.tvAffirm = null;
        target.mEtPassword = null;
        target.mIvPwdEye = null;
        target.mEtConfirm = null;
        target.mIvConfirmEye = null;
        target.mEtVerify = null;
        target.mTvGainVerify = null;
        target.mEvInvitationCode = null;

        view7f0908fb.setOnClickListener(null);
        view7f0908fb = null;
        ((TextView) view7f0902b1).removeTextChangedListener(view7f0902b1TextWatcher);
        view7f0902b1TextWatcher = null;
        view7f0902b1 = null;
        view7f090420.setOnClickListener(null);
        view7f090420 = null;
        ((TextView) view7f0902aa).removeTextChangedListener(view7f0902aaTextWatcher);
        view7f0902aaTextWatcher = null;
        view7f0902aa = null;
        view7f0903d2.setOnClickListener(null);
        view7f0903d2 = null;
        view7f0909a3.setOnClickListener(null);
        view7f0909a3 = null;
    }
}
