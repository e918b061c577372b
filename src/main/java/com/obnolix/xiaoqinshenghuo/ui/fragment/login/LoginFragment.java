/*
 * Login screen offering phone-and-password login, WeChat login, and links to registration,
 * password recovery and agreement pages. Password login runs checkData, passes the password
 * through ProjectUtils.encryptionMd5 and posts a map to PassportApi.login. Success saves the
 * account in SPUtils, puts the user model and tokens into MyApplication, opens MainActivity and
 * finishes the host activity. WeChat login authorizes through ShareSDK, then checkUnionId asks the
 * server whether the account is bound: bound accounts follow the same success path, and unbound
 * ones go to BindPhoneFragment. A LOGIN_AGIN event opens an invitation-code dialog that repeats
 * login with that code.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveContainerArgs;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.passport.WeChatModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.widget.DeleteEditText;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginFragment extends BaseFragment {

    @BindView(R.id.et_phone)
    DeleteEditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.checkbox)
    SmoothCheckBox checkbox;

    /**
     * Mirrored in ivEye's selected state; it decides which input type the next eye tap applies.
     */
    private boolean isOpenEye = false;
    private boolean isAgree = false;

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // reset drops status-bar settings left by earlier screens before the dark status-bar font
        // is applied on top of the base setup.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Prefilling runs only when the stored loginOut flag is true. A successful login sets it
        // to false, so later visits leave the fields empty until that flag is set again.
        if (!SPUtils.getBooleanSharePre(_mActivity, "loginOut")) {
            return;
        }
        // 用户账号
        if (!StringUtils.isEmpty(SPUtils.getStrSharePre(_mActivity, "account"))) {
            etPhone.setText(SPUtils.getStrSharePre(_mActivity, "account"));
        }
        // 用户密码
        if (!StringUtils.isEmpty(SPUtils.getStrSharePre(_mActivity, "pwd"))) {
            etPassword.setText(SPUtils.getStrSharePre(_mActivity, "pwd"));
        }
    }

    @OnClick({R.id.tv_register, R.id.tv_privacy_policy, R.id.iv_wechat, R.id.tv_forget, R.id.tv_login, R.id.iv_eye, R.id.tv_supply_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register://注册
                start(RegisterFragment.newInstance());
                break;
            case R.id.tv_privacy_policy://隐私政策
                LiveContainerActivity.start(_mActivity, LiveContainerArgs.typeOfDisplayRichText("隐私政策", "C_PRIVACY_POLICY"));
                break;
            case R.id.iv_wechat://微信登录
                // WeChat login checks the agreement box before authorization starts; password
                // login checks it last in checkData.
                if (!checkbox.isChecked()) {
                    ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                getRegister();

                break;
            case R.id.tv_forget://忘记密码
                start(ForgetFragment.newInstance());
                break;
            case R.id.tv_login:// 登录

                if (checkData()) {
                    // A normal login sends an empty invitation code; only the LOGIN_AGIN dialog
                    // supplies a real one.
                    login("");
                }
                break;
            case R.id.iv_eye:
                // Switches between the visible-password and hidden-password variations. Both are
                // combined with TYPE_CLASS_TEXT because a variation only applies together with its
                // class.
                if (!isOpenEye) {
                    ivEye.setSelected(true);
                    isOpenEye = true;
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    ivEye.setSelected(false);
                    isOpenEye = false;
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_supply_agreement:
                LiveContainerActivity.start(_mActivity, LiveContainerArgs.typeOfDisplayRichText("用户协议", "C_PRIVACY_CLAUSE"));
                break;
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            // Events arrive here only because isRegisterEventBus returns true. Codes other than
            // LOGIN_AGIN are ignored.
            case EventCode.LOGIN_AGIN:
                setInvitationCodeDialog();
                break;
            default:
                break;
        }
    }

    private void setInvitationCodeDialog() {
        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_input_login_invitation_code, (dialog, v) -> {
            EditText etCode = (EditText) v.findViewById(R.id.et_code);
            ProjectUtils.setEditTextInputSpace(etCode);
            v.findViewById(com.tencent.qcloud.ugckit.R.id.tv_confirm).setOnClickListener((v1) -> {
                // Empty input shows a toast and returns before the dismiss, so the dialog stays
                // open for another try.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort("邀请码不能为空");
                    return;
                }
                login(etCode.getText().toString());
                dialog.doDismiss();
            });
            v.findViewById(com.tencent.liteav.audiosettingkit.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.doDismiss();
                }
            });
        }).setAlign(CustomDialog.ALIGN.DEFAULT)
                .show();
    }

    /**
     * Phone and password are read from the fields at call time. On the invitation-code path
     * checkData is not run again before the request.
     */
    private void login(String code) {
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();


        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phone);
        // The value returned by ProjectUtils.encryptionMd5 is sent in place of the typed password.
        String pwd = ProjectUtils.encryptionMd5(password);
        map.put("password", pwd);
        map.put("invitation_code", code);

        RxHttpUtils
                .createApi(PassportApi.class)
                .login(map)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<RegisterUserModel>() {
                    @Override
                    protected void onSuccess(RegisterUserModel model) {
                        if (hasDestroy()) {
                            return;
                        }
                        SPUtils.setSharePre(_mActivity, "account", phone);//保存当前账号
                        SPUtils.setSharePre(_mActivity, "password", pwd);
                        SPUtils.setSharePre(_mActivity, "pwd", password);
                        // With loginOut false, onLazyInitView skips the credential prefill on the
                        // next visit.
                        SPUtils.setBooleanSharePre(_mActivity, "loginOut", false);//修改已退出登录状态标识


                        // The session is stored in MyApplication before MainActivity starts.
                        // Finishing the host activity keeps back from returning to this screen.
                        MyApplication.setUserInfo(model);
                        MyApplication.setAccessToken(model.getAccess_token());
                        MyApplication.setRefreshToken(model.getRefresh_token());
                        MainActivity.startActivity(_mActivity);//跳转首页
                        _mActivity.finish();

                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Checks run in a fixed order and the first failure wins: blank phone, blank password, phone
     * format, password rule, agreement box. For example, a valid phone with a password rejected by
     * CheckUtils shows the format dialog even if the box is unchecked, because the box is checked
     * last.
     */
    private boolean checkData() {
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (StringUtils.isTrimEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号不合法，请重新输入");
            return false;
        }
        if (CheckUtils.isNotPassword(password)) {
            showIsNotPasswordDialog();
            return false;
        }
        if (!checkbox.isChecked()) {
            ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    private void showIsNotPasswordDialog() {
        // The positive button opens ForgetFragment, so the user can reset the password straight
        // from the error message.
        MessageDialog.show((AppCompatActivity) _mActivity, "温馨提示", "您输入的密码格式有误，或密码不正确，请重新输入，或点击【忘记密码】按钮修改密码", "忘记密码", "取消")
                .setCancelable(true)
                .setBackgroundResId(R.drawable.dialog_bg)
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        start(ForgetFragment.newInstance());
                        return false;
                    }
                });
    }


    //微信登录获取授权信息
    private void getRegister() {
        // removeAccount(true) clears any stored authorization, so every tap goes through
        // authorization again and fetches fresh profile data.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.SSOSetting(false);
        //清除授权
        wechat.removeAccount(true);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // An empty result map is rejected before any field is read.
                if (hashMap.isEmpty()) {
                    ToastUtils.showShort("授权信息有误");
                    return;
                }
                String wxUnionId = hashMap.get("unionid").toString();
                String wxOpenId = hashMap.get("openid").toString();
                WeChatModel weChatModel = new WeChatModel();
                weChatModel.setUnionid(hashMap.get("unionid").toString());
                weChatModel.setOpenid(hashMap.get("openid").toString());
                weChatModel.setNickname(hashMap.get("nickname").toString());
                weChatModel.setHeadimgurl(hashMap.get("headimgurl").toString());
                weChatModel.setSex(hashMap.get("sex").toString());

                LogUtils.e("AAAAAAAAAAAAAAAAAAAAA", "==========================登录gra2" + hashMap.toString());
                LogUtils.e("AAAAAAAAAAAAAAAAAAAAA", "==========================登录成功" + platform.getDb().get("gender"));
                if (StringUtils.isEmpty(wxUnionId)) {
                    ToastUtils.showShort("授权信息有误");
                    return;
                }
                // Besides the ids, the profile fields are passed on as JSON so that
                // BindPhoneFragment can use them if the account is unbound.
                checkUnionId(wxUnionId, wxOpenId, GsonUtils.toJson(weChatModel));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.e("AAAAAAAAAAAAAAAAAAAAA", "===========================登录失败" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // showUser(null) starts authorization; the result arrives asynchronously in the listener
        // above.
        wechat.showUser(null);
    }

    //判断是否绑定手机号码
    private void checkUnionId(String wxUnionId, String wxOpenId, String json) {
        RxHttpUtils
                .createApi(PassportApi.class)
                .checkOpenId("weixin", wxOpenId, wxUnionId)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<RegisterUserModel>() {
                    @Override
                    protected void onSuccess(RegisterUserModel model) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both ids are saved before the branch, so bound and unbound accounts keep
                        // them alike.
                        SPUtils.setSharePre(_mActivity, "wx_openId", wxOpenId);
                        SPUtils.setSharePre(_mActivity, "wx_unionId", wxUnionId);

                        // A bound account gets the same session setup and navigation as password
                        // login. An unbound one moves on to phone binding with the profile JSON
                        // and ids.
                        if (model.is_bind()) {//绑定
                            MyApplication.setUserInfo(model);
                            MyApplication.setAccessToken(model.getAccess_token());
                            MyApplication.setRefreshToken(model.getRefresh_token());
                            MainActivity.startActivity(_mActivity);
                            _mActivity.finish();
                        } else {//未绑定
                            start(BindPhoneFragment.newInstance(json, wxOpenId, wxUnionId));
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    @Override
    public boolean onBackPressedSupport() {
        // TOUCH_TIME and WAIT_TIME are inherited. The first press records the time and shows a
        // toast. A second press within WAIT_TIME of it closes the activity and ends the process.
        // Returning true consumes every back press here.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.onBackPressed();
            System.exit(0);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        }
        return true;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Turns on event delivery to receiveEvent, which LOGIN_AGIN relies on.
        return true;
    }
}
