/*
 * Handles the password-recovery phone step: the confirm button is enabled only while the
 * PhoneEditText reports a valid number, and a tap re-checks the number and asks PassportApi to
 * send an SMS code. A successful send opens a dialog where the user types the code. Once the code
 * view reports completion, validSmsCode posts phone and code, and on success this fragment is
 * replaced by ResetPasswordFragment for the same phone. sendSms serves both the first send and
 * resends from inside the dialog; its flag decides whether a successful send opens the dialog.
 * Every network callback checks hasDestroy before touching the UI.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.passport.SmsModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.StringObserver;
import com.obnolix.xiaoqinshenghuo.widget.PhoneEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerificationCodeView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

public class ForgetFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.tv_affirm)
    RoundTextView tvAffirm;

    /**
     * The Bundle is empty; this fragment reads no arguments.
     */
    public static ForgetFragment newInstance(){
        Bundle args = new Bundle();
        ForgetFragment fragment = new ForgetFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_forget;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The listener gets the current text and a validity flag on every change. Colour and
        // enabled state are switched together, so a disabled button also looks inactive.
        etPhone.setOnPhoneEditTextChangeListener((string, isPhoneNumber) -> {
            if (isPhoneNumber) {
                tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
                tvAffirm.setEnabled(true);
            } else {
                tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
                tvAffirm.setEnabled(false);
            }
        });
    }

    /**
     * SingleClick stacks with the binding's debounced listener so that a quick double tap does not
     * send two SMS requests.
     */
    @OnClick(R.id.tv_affirm)
    @SingleClick
    public void onViewClicked() {
        if (CheckData()) {
            sendSms(true);
        }
    }
    /**
     * The number is checked again here even though the button is only enabled for valid input. The
     * first failed check shows a toast and returns false: a blank or whitespace-only number first,
     * then RegexUtils.isMobileSimple.
     */
    private boolean CheckData(){
        String phone = etPhone.getPhoneText();
        if(StringUtils.isTrimEmpty(phone)){
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if(!RegexUtils.isMobileSimple(phone)){
            ToastUtils.showShort("手机号不合法，请重新输入");
            return false;
        }
        return true;
    }
    /**
     * triggerNext is true from the confirm button, which opens the dialog after sending. It is
     * false for a resend from inside the dialog, so no second dialog is stacked on the open one.
     */
    private void sendSms(boolean triggerNext) {
        RxHttpUtils
                .createApi(PassportApi.class)
                .forgetSendSms(etPhone.getPhoneText())
                .compose(Transformer.switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected void onSuccess(String message) {
                        // The response can arrive after the fragment is gone; returning early
                        // avoids toasts and dialogs on a dead host.
                        if (hasDestroy()) {
                            return;
                        }
                        ToastUtils.showShort("验证码已发送,请注意接收");
                        if(triggerNext){
                            showVerifyDialog();//手机号输入页面执行显示校验码弹窗逻辑
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }
    private void showVerifyDialog() {
        // The dialog is built with setCancelable(false), so only the close icon or a completed
        // code entry dismisses it.
        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_verification_code_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View ivClose = v.findViewById(R.id.iv_close);
                ivClose.setOnClickListener((view) -> {
                    dialog.doDismiss();
                });
                VerificationCodeView tvVerify = v.findViewById(R.id.tv_verify);
                tvVerify.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
                    @Override
                    public void inputSuccess() {
                        // The code is read before the dismiss. Validation then continues
                        // asynchronously after the dialog has closed.
                        validSmsCode(tvVerify.getInputContent());
                        dialog.doDismiss();
                    }

                    @Override
                    public void deleteContent() {

                    }

                    @Override
                    public void inputComplete() {

                    }
                });
                VerifyTextView tvGainVerify = (VerifyTextView) v.findViewById(R.id.tv_gain_verify);
                // Called once at bind because the confirm flow has just sent a code, and again
                // after each resend below.
                tvGainVerify.onClickCheckListener();
                tvGainVerify.setOnClickListener((viewClick)->{
                    sendSms(false);//验证码弹窗页面再次发送验证码
                    tvGainVerify.onClickCheckListener();
                });
                TextView tvPhone = v.findViewById(R.id.tv_phone);
                // Shows the field's displayed text, while every request uses getPhoneText().
                tvPhone.setText(etPhone.getText());
            }
        }).setAlign(CustomDialog.ALIGN.DEFAULT).setCancelable(false)
                .show();
    }
    private void validSmsCode(String code){
        RxHttpUtils
                .createApi(PassportApi.class)
                .validSms(etPhone.getPhoneText(),code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<SmsModel>() {
                    @Override
                    protected void onSuccess(SmsModel model) {
                        if (hasDestroy()) {
                            return;
                        }

                        // startWithPop removes this fragment as it opens the reset page, so going
                        // back skips the phone step.
                        startWithPop(ResetPasswordFragment.newInstance(etPhone.getPhoneText()));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }
}
