/*
 * A form that registers a phone account and ties it to the identity data passed in through its
 * arguments. The "get code" tap checks the phone number and asks the server for an SMS code. The
 * confirm tap runs local checks, then validSmsCode, and only when that call succeeds does
 * binderApp post the registration. The phone listener and the two text watchers keep the confirm
 * button enabled only while phone, password and confirmation are filled in. On success the screen
 * either returns RESULT_OK and pops, when fromMyProfile is set, or saves credentials and tokens
 * and opens MainActivity.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.leo.click.SingleClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.passport.PassportMobileModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.passport.SmsModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.StringObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.widget.PhoneEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

import java.util.HashMap;
import java.util.Map;

public class BindingFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.tv_affirm)
    RoundTextView tvAffirm;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_pwd_eye)
    ImageView mIvPwdEye;
    @BindView(R.id.et_confirm)
    EditText mEtConfirm;
    @BindView(R.id.iv_confirm_eye)
    ImageView mIvConfirmEye;

    @BindView(R.id.et_verify)
    EditText mEtVerify;//验证码
    @BindView(R.id.tv_gain_verify)
    VerifyTextView mTvGainVerify;//获取验证码

    @BindView(R.id.et_invitation_code)
    EditText mEvInvitationCode;//邀请码


    /**
     * Raw string read from the "arg_tag" argument in init; binderApp sends it unchanged as
     * info_json.
     */
    private String json;
    /**
     * Read from "arg_name" and "arg_sum" in init; binderWx is the only method here that reads
     * them.
     */
    private String openId;
    private String unionId;
    /**
     * True while the password is shown in plain text; it starts false, which matches the hidden
     * state, and it mirrors the eye icon's selected state.
     */
    private boolean openPwd;
    private boolean openConfirm;



    /**
     * The button turns on only when this field, the confirm field and the phone text are all
     * non-empty, and any empty one turns it off. Example: phone filled, password "a", confirm
     * empty gives a disabled button.
     */
    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordChanged(Editable s) {
        if (!StringUtils.isEmpty(s) && !StringUtils.isEmpty(mEtConfirm.getText()) && !StringUtils.isEmpty(etPhone.getPhoneText())) {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
            tvAffirm.setEnabled(true);
        } else {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
            tvAffirm.setEnabled(false);
        }

    }

    /**
     * Mirror of afterPasswordChanged with the roles of the two password fields swapped, so editing
     * either field re-evaluates the same three-way condition.
     */
    @OnTextChanged(value = R.id.et_confirm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterConfirmChanged(Editable s) {
        if (!StringUtils.isEmpty(s) && !StringUtils.isEmpty(mEtPassword.getText()) && !StringUtils.isEmpty(etPhone.getPhoneText())) {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
            tvAffirm.setEnabled(true);
        } else {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
            tvAffirm.setEnabled(false);
        }

    }



    /**
     * Passes fromMyProfile as false, so a successful registration takes the login path in
     * binderApp.
     */
    public static BindingFragment newInstance(String json, String openId, String unionId) {
        return newInstance(json, openId, unionId, false);
    }

    /**
     * The flag is not copied into a field; binderApp reads it back from getArguments when the
     * response arrives.
     */
    public static BindingFragment newInstance(String json, String openId, String unionId, boolean fromMyProfile) {
        Bundle args = new Bundle();
        BindingFragment fragment = new BindingFragment();
        args.putString("arg_tag", json);
        args.putString("arg_name", openId);
        args.putString("arg_sum", unionId);
        args.putBoolean("fromMyProfile", fromMyProfile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // This listener tests the widget's validity flag rather than plain non-emptiness. A
        // non-empty but invalid number therefore disables the button here, while the two text
        // watchers could enable it again.
        etPhone.setOnPhoneEditTextChangeListener((String number, boolean mIsValid) -> {
            if (mIsValid && !StringUtils.isEmpty(mEtPassword.getText()) && !StringUtils.isEmpty(mEtConfirm.getText())) {
                tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
                tvAffirm.setEnabled(true);
            } else {
                tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
                tvAffirm.setEnabled(false);
            }

        });
        // Requires arguments set through newInstance; getArguments is dereferenced without a null
        // check.
        json = getArguments().getString("arg_tag");
        openId = getArguments().getString("arg_name");
        unionId = getArguments().getString("arg_sum");

    }

    //检测

    /**
     * 是否注册
     */
    private void passportMobile() {
        // Asks the server whether the phone already exists. A null response counts as registered,
        // and only an explicit "not existing" answer goes on to binderApp, with no SMS check on
        // this path.
        RxHttpUtils.createApi(PassportApi.class)
                .passportMobile(etPhone.getPhoneText())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<PassportMobileModel>() {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    protected void onSuccess(PassportMobileModel passportMobileModel) {
                        if (passportMobileModel == null || passportMobileModel.isExist()) {
                            ToastUtils.showShort("手机号已被注册");
                            return;
                        }
                        binderApp();
                    }
                });
    }

    /**
     * 绑定已存在的号
     *
     * @param userModel
     */
    private void binderWx(RegisterUserModel userModel) {
        // Posts openId, unionId and the uid of the given model. On a non-null response it marks
        // that same caller-owned model as bound.
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openId);
        params.put("unionid", unionId);
        params.put("type", "weixin");
        params.put("uid", userModel.getUid());
        RxHttpUtils.createApi(PassportApi.class)
                .binderApp(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RegisterUserModel>() {
                    @Override
                    protected void onError(String msg) {
                    }

                    @Override
                    protected void onSuccess(RegisterUserModel registerUserModel) {
                        if (registerUserModel == null) return;
                        userModel.set_bind(true);
                    }
                });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_binding;
    }


    @SingleClick
    @OnClick({R.id.iv_pwd_eye, R.id.iv_confirm_eye, R.id.tv_affirm, R.id.tv_gain_verify})
    public void onViewClicked(View view) {
        // One handler serves all four click targets and dispatches on the view id.
        switch (view.getId()) {
            case R.id.iv_pwd_eye:
                if (openPwd) {
                    mIvPwdEye.setSelected(false);
                    openPwd = false;
                    // Both variants keep TYPE_CLASS_TEXT, so only the visibility of the characters
                    // changes.
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mIvPwdEye.setSelected(true);
                    openPwd = true;
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.iv_confirm_eye:
                if (openConfirm) {
                    mIvConfirmEye.setSelected(false);
                    openConfirm = false;
                    mEtConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mIvConfirmEye.setSelected(true);
                    openConfirm = true;
                    mEtConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_affirm:
                // The server validation and registration run only after every local check passes.
                if (checkData()) {
                    validSmsCode();
                }
                break;
            case R.id.tv_gain_verify:
                getRegisterCode();
                break;
        }
    }


    //获取用户输入验证码 1
    private void getRegisterCode() {
        String phone = etPhone.getPhoneText();
        // The emptiness check runs before the regex check so that a blank number gets its own
        // message.
        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号不合法,请重新输入");
            return;
        }
        getInvitationCode(phone);
    }


    //输入框获取焦点
    private void editTextGetFocusable() {
        // Makes the code field focusable, focuses it and forces the soft keyboard visible so the
        // user can type the code right away.
        mEtVerify.setFocusable(true);
        mEtVerify.setFocusableInTouchMode(true);
        mEtVerify.requestFocus(); //获取焦点
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    //获取验证码 2
    private void getInvitationCode(String phone) {
        // On success it calls the button's onClickCheckListener, focuses the code field and shows
        // a toast. On failure nothing on the screen changes.
        RxHttpUtils.createApi(PassportApi.class)
                .sendBindWxSms(phone)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new StringObserver() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String result) {
                        mTvGainVerify.onClickCheckListener();
                        editTextGetFocusable();
                        ToastUtils.showShort("验证码已发送,请注意接收");
                    }
                });
    }

    //校验输入框数据
    private boolean checkData() {
        // Checks run in order (phone empty, phone format, code, password, confirmation, password
        // format, match) and the first failure shows a toast and returns false. Example: "abc123"
        // against "abc124" passes the format check and stops at the match check. Only pwd is
        // format-checked, and the equality check makes that cover confirmPwd too.
        String phone = etPhone.getPhoneText();
        String pwd = mEtPassword.getText().toString();
        String confirmPwd = mEtConfirm.getText().toString();
        String verifyCode = mEtVerify.getText().toString();

        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号不合法，请重新输入");
            return false;
        }

        if (StringUtils.isTrimEmpty(verifyCode)) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }

        if (StringUtils.isTrimEmpty(pwd)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        if (StringUtils.isTrimEmpty(confirmPwd)) {
            ToastUtils.showShort("请确认您输入的密码");
            return false;
        }
        if (CheckUtils.isNotPassword(pwd)) {
            ToastUtils.showShort("密码格式不正确,密码为6–16位数字、字母组合");
            return false;
        }
        if (!StringUtils.equals(pwd, confirmPwd)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return false;
        }
        return true;
    }


    /**
     * 验证手机验证码 3
     */
    private void validSmsCode() {
        // Sends the phone and the typed code. Any success response goes on to binderApp whatever
        // the SmsModel contains.
        RxHttpUtils
                .createApi(PassportApi.class)
                .validWxSms(etPhone.getPhoneText(), mEtVerify.getText().toString())
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<SmsModel>() {
                    @Override
                    protected void onError(String msg) {
                    }

                    @Override
                    protected void onSuccess(SmsModel smsModel) {
                        binderApp();
                    }
                });
    }

    //验证码验证通过之后才能注册且绑定
    private void binderApp() {
        // Registration payload: the password is hashed with ProjectUtils.encryptionMd5, and the
        // same hash is stored on success. The invitation code is sent even when empty.
        Map<String, Object> params = new HashMap<>();
        params.put("info_json", json);
        params.put("type", "weixin");
        params.put("mobile", etPhone.getPhoneText());
        String md5Password = ProjectUtils.encryptionMd5(mEtPassword.getText().toString());
        String invitationCode = mEvInvitationCode.getText().toString();
        params.put("password", md5Password);
        params.put("invitation_code", invitationCode);
        RxHttpUtils.createApi(PassportApi.class)
                .registerBinderApp(params)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<RegisterUserModel>() {
                    @Override
                    protected void onError(String msg) {
                    }

                    @Override
                    protected void onSuccess(RegisterUserModel model) {
                        // The response may arrive after the view is destroyed; returning here
                        // keeps the callback from touching views or the activity.
                        if (isDestroyView) return;
                        // Profile flow: it hands RESULT_OK back to the caller and pops, without
                        // saving credentials or tokens.
                        if (getArguments() != null && getArguments().getBoolean("fromMyProfile", false)) {
                            setFragmentResult(RESULT_OK, new Bundle());
                            pop();
                        } else {
                            // The phone is read again when the response arrives, not when the
                            // request was sent, so an edit made during the request would be the
                            // one saved.
                            SPUtils.setSharePre(_mActivity, "account", etPhone.getPhoneText());
                            SPUtils.setSharePre(_mActivity, "password", md5Password);
                            MyApplication.setUserInfo(model);
                            MyApplication.setAccessToken(model.getAccess_token());
                            MyApplication.setRefreshToken(model.getRefresh_token());

                            // Opens MainActivity, then backs out of the current screen.
                            MainActivity.startActivity(_mActivity);
                            _mActivity.onBackPressed();
                        }

                    }
                });
    }


}
