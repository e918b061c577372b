/*
 * Registers a new account by phone number. The user fills in the phone, SMS code, password twice
 * and an invitation code, and must tick the agreement checkbox, which also toggles the confirm
 * button. Confirming runs checkData locally, then passportMobile asks the server whether the
 * number is taken, and only a free number reaches registerAccount. That method sends the MD5 of
 * the password, stores credentials and tokens, and opens MainActivity. Separately, lazy init
 * fetches an invitation code for display and copying, and each resume reads the clipboard after a
 * delay to prefill the invitation code from a ￥-delimited Base64 share payload.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.api.ProductApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.model.live.LiveContainerArgs;
import com.obnolix.xiaoqinshenghuo.model.passport.PassportMobileModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.product.InvitationCodeModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.ShareModelMD5;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.StringObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ClipboardUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

import java.util.HashMap;
import java.util.Objects;

public class RegisterFragment extends BaseFragment {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_gain_verify)
    VerifyTextView tvGainVerify;

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm)
    EditText etConfirm;

    @BindView(R.id.checkbox)
    SmoothCheckBox checkbox;
    @BindView(R.id.tv_affirm)
    RoundTextView tvAffirm;
    @BindView(R.id.iv_pwd_eye)
    ImageView mIvPwdEye;
    @BindView(R.id.iv_confirm_eye)
    ImageView mIvConfirmEye;
    @BindView(R.id.tv_invitation_code)
    TextView mTvInvitationCode;
    @BindView(R.id.et_invitation_code)
    EditText mEvInvitationCode;
    private String invitationCode;
    /**
     * Tracks whether the password field currently shows plain text. The eye icon flips it, and the
     * confirm field has its own flag below.
     */
    private boolean openPwd;
    private boolean openConfirm;
    /**
     * Decides whether a successful registration forwards shareModel to MainActivity. Only the
     * value 1 does so, and the default is 0.
     */
    private int type = 0;

    /**
     * Share data parsed from the clipboard by copyData. It stays null until a payload parses.
     */
    private ShareModel shareModel;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
    }

    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Ticking the agreement enables the confirm button and gives it the clickable colour, and
        // unticking disables it again. checkData repeats the checkbox test on submit.
        checkbox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
                tvAffirm.setEnabled(true);
            } else {
                tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
                tvAffirm.setEnabled(false);
            }
        });
    }

    @OnClick({R.id.iv_pwd_eye, R.id.iv_confirm_eye, R.id.tv_privacy_policy, R.id.tv_supply_agreement, R.id.tv_gain_verify, R.id.tv_affirm ,R.id.tv_invitation_code})
    public void onViewClicked(View view) {
        // Every bound click arrives here, and the cases are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_pwd_eye:
                // Each eye icon flips its flag and swaps the field's input type between hidden and
                // visible password. The icon's selected state is kept equal to the flag.
                if (openPwd) {
                    mIvPwdEye.setSelected(false);
                    openPwd = false;
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mIvPwdEye.setSelected(true);
                    openPwd = true;
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.iv_confirm_eye://确认密码
                if (openConfirm) {
                    mIvConfirmEye.setSelected(false);
                    openConfirm = false;
                    etConfirm.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mIvConfirmEye.setSelected(true);
                    openConfirm = true;
                    etConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_privacy_policy://隐私政策
                LiveContainerActivity.start(_mActivity, LiveContainerArgs.typeOfDisplayRichText(
                        "隐私政策", "C_PRIVACY_POLICY"));
                break;
            case R.id.tv_supply_agreement://注册协议
                LiveContainerActivity.start(_mActivity, LiveContainerArgs.typeOfDisplayRichText(
                        "注册协议", "C_REGISTRATION_AGREEMENT"));
                break;
            case R.id.tv_gain_verify://注册验证码
                getRegisterCode();
                break;

            // Copies whatever the invitation-code text view currently shows, which
            // getInvitationCode fills from the server.
            case R.id.tv_invitation_code:
                ClipboardUtils.copyText(_mActivity, mTvInvitationCode.getText());
                ToastUtils.showShort("复制成功");
                break;

            case R.id.tv_affirm:
                // Submission has two stages: local checks first, then the server check in
                // passportMobile. Only passportMobile may call registerAccount.
                if (checkData()) {
                    passportMobile();
                }
                break;
        }
    }

    /**
     * 获取注册验证码
     */
    private void getRegisterCode() {
        // The phone must be non-blank and match the simple mobile pattern before the server is
        // asked to send an SMS code. An invalid number never reaches the network.
        String phone = Objects.requireNonNull(etPhone.getText()).toString();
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

    /**
     * This overload requests the registration SMS code for the given phone, while the no-argument
     * overload fetches the invitation code. On success it focuses the code field and calls the
     * verify button's onClickCheckListener. Errors show nothing here.
     */
    private void getInvitationCode(String phone) {
        RxHttpUtils.createApi(PassportApi.class)
                .registerSmsCode(phone)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected void onSuccess(String t) {
                        editTextGetFocusable();
                        tvGainVerify.onClickCheckListener();
                        ToastUtils.showShort("验证码已发送,请注意接收");
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });

    }

    /**
     * 让验证码的输入框获取焦点
     */
    private void editTextGetFocusable() {
        // The field is made focusable in touch mode first so that requestFocus can succeed. The
        // soft-input mode then keeps the keyboard visible for typing the code.
        etVerify.setFocusable(true);
        etVerify.setFocusableInTouchMode(true);
        etVerify.requestFocus();
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 注册账号
     */
    private void registerAccount() {
        String phone = Objects.requireNonNull(etPhone.getText()).toString();
        String verifyCode = Objects.requireNonNull(etVerify.getText()).toString();
        String pwd = Objects.requireNonNull(etPassword.getText()).toString();
        String invitationCode = Objects.requireNonNull(mEvInvitationCode.getText()).toString();
        HashMap<String, Object> params = new HashMap<>();
        // The username is a random six-character string, so the user supplies only the phone. In
        // this request the password is sent as its MD5 hash.
        params.put("username", ProjectUtils.getRandomString(6));
        params.put("mobile", phone);
        String result = ProjectUtils.encryptionMd5(pwd);
        params.put("password", result);
        params.put("sms_code", verifyCode);
        params.put("invitation_code", invitationCode);

        RxHttpUtils.createApi(PassportApi.class)
                .register(params)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<RegisterUserModel>() {
                    @Override
                    protected void onError(String msg) {
                    }

                    @Override
                    protected void onSuccess(RegisterUserModel registerUserModel) {
                        // The response can arrive after the fragment is gone, and this guard stops
                        // the callback from touching a destroyed screen.
                        if (hasDestroy()) return;
                        ToastUtils.showShort("账号注册成功");
                        // Stores the phone, the hashed password and the typed password under
                        // separate keys and clears loginOut. It then installs the user info and
                        // both tokens in MyApplication before MainActivity starts, so the next
                        // screen opens already logged in.
                        SPUtils.setSharePre(_mActivity, "account", phone);
                        SPUtils.setSharePre(_mActivity, "password", result);
                        SPUtils.setSharePre(_mActivity, "pwd", pwd);
                        SPUtils.setBooleanSharePre(_mActivity, "loginOut", false);
                        MyApplication.setUserInfo(registerUserModel);
                        MyApplication.setAccessToken(registerUserModel.getAccess_token());
                        MyApplication.setRefreshToken(registerUserModel.getRefresh_token());

                        if (type == 1 && shareModel != null) {
                            MainActivity.startActivity(_mActivity, shareModel);
                        } else {
                            MainActivity.startActivity(_mActivity);
                        }
                        // Finishing the host activity closes the registration screen once
                        // MainActivity has been started.
                        _mActivity.finish();
                    }

                });
    }

    /**
     * 验证用户填写的注册数据
     *
     * @return 符合规则返回true，否则false
     */
    private boolean checkData() {
        // Checks run in a fixed order and stop at the first failure, showing one toast. The order
        // is: blank phone, code, invitation code, password and confirmation; then the agreement
        // box; then phone format, password format and equality. Whitespace-only input counts as
        // blank. For example, phone "123" with every other field filled and the box ticked passes
        // all blank checks and fails at the phone pattern.
        String phone = Objects.requireNonNull(etPhone.getText()).toString();
        String verifyCode = Objects.requireNonNull(etVerify.getText()).toString();
        String invitationCode = Objects.requireNonNull(mEvInvitationCode.getText()).toString();
        String pwd = Objects.requireNonNull(etPassword.getText()).toString();
        String rePwd = Objects.requireNonNull(etConfirm.getText()).toString();

        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (StringUtils.isTrimEmpty(verifyCode)) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }
        if (StringUtils.isTrimEmpty(invitationCode)) {
            ToastUtils.showShort("邀请码不能为空");
            return false;        }
        if (StringUtils.isTrimEmpty(pwd)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        if (StringUtils.isTrimEmpty(rePwd)) {
            ToastUtils.showShort("请确认您输入的密码");
            return false;
        }
        if (!checkbox.isChecked()) {
            ToastUtils.showShort("请先阅读并同意注册协议和隐私政策");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号不合法，请重新输入");
            return false;
        }
        // CheckUtils.isNotPassword returns true for a rejected password, which is why there is no
        // negation here.
        if (CheckUtils.isNotPassword(pwd)) {
            ToastUtils.showShort("密码格式不正确,密码由6–16位数字和字母组合");
            return false;
        }
        // Equality is checked after the format check, so a mismatch is reported only when the
        // first password is well formed.
        if (!StringUtils.equals(pwd, rePwd)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * 验证用户填写的手机号是否已注册
     */
    private void passportMobile() {
        // A null response and an existing number both end in the already-registered toast.
        // Registration goes ahead only when the server reports that the number does not exist.
        String phone = Objects.requireNonNull(etPhone.getText()).toString();
        RxHttpUtils.createApi(PassportApi.class)
                .passportMobile(phone)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<PassportMobileModel>() {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    protected void onSuccess(PassportMobileModel passportMobileModel) {
                        if (hasDestroy()) return;
                        if (passportMobileModel != null &&
                                !passportMobileModel.isExist()) {
                            registerAccount();
                        } else {
                            ToastUtils.showShort("手机号已被注册");
                        }
                    }

                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The clipboard read is posted one second after every resume, and it runs on the UI thread
        // because it is posted through a view.
        tvAffirm.postDelayed(() -> {
            copyData();
        }, 1000);
    }


    private void copyData() {
        // Takes the ￥-delimited part via ProjectUtils.subString and accepts it only if
        // ProjectUtils.isBase64Str says it is Base64. It then decodes that part and parses the
        // same JSON twice, once per model class. Empty clipboard text ends the method at once.
        String text = ClipboardUtils.getText(_mActivity);
        if (StringUtils.isEmpty(text)) return;
        String subString = ProjectUtils.subString(text, "￥", "￥");
        boolean base64Str = ProjectUtils.isBase64Str(subString);
        if (!base64Str) return;
        String s = new String(EncodeUtils.base64Decode(subString));
        ShareModelMD5 shareModelMD5;
        // A parse failure abandons the clipboard content without any message.
        try {
            shareModel = GsonUtils.fromJson(s, ShareModel.class);
            shareModelMD5 = GsonUtils.fromJson(s, ShareModelMD5.class);
        } catch (RuntimeException e) {
            return;
        }
        if (shareModel == null || shareModelMD5 == null) return;
        // These six fields come from the ShareModelMD5 parse and overwrite the values from the
        // ShareModel parse of the same JSON.
        shareModel.setUid(shareModelMD5.getUid());
        shareModel.setGoods_id(shareModelMD5.getGoods_id());
        shareModel.setSku_id(shareModelMD5.getSku_id());
        shareModel.setText(shareModelMD5.getText());
        shareModel.setType(shareModelMD5.getType());
        shareModel.setId(shareModelMD5.getId());
        if (shareModel != null) {
            // The invitation code is prefilled only when the text is non-empty, and the user can
            // still edit it afterwards.
            if (!StringUtils.isEmpty(shareModel.getText())) {
                mEvInvitationCode.setText(shareModel.getText());
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Fetches the displayable invitation code when the view is lazily initialised, separately
        // from the clipboard read that repeats on each resume.
        super.onLazyInitView(savedInstanceState);
        getInvitationCode();
    }

    private void getInvitationCode() {
        RxHttpUtils.createApi(ProductApi.class)
                .getInvitationCode(
                )
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<InvitationCodeModel>() {
                    @Override
                    protected void onError(String msg) {
                        LogUtils.e(TAG, "onError: " + msg);
                    }

                    @Override
                    protected void onSuccess(InvitationCodeModel bean) {
                        if (hasDestroy()) return;
                        // A null bean or an empty code leaves the text view unchanged. Errors are
                        // only logged.
                        if (bean != null && !StringUtils.isEmpty(bean.getQyCode())) {
                            Log.e(TAG, "onSuccess: " + bean.getQyCode());
                            mTvInvitationCode.setText(bean.getQyCode());
                        }
                    }
                });
    }

}
