/*
 * Lets the user bind a phone number to an account described by the JSON passed to newInstance.
 * init reads the three arguments back, and the two text-change handlers enable the confirm button
 * only while both the phone and code fields hold text. Tapping the get-code button validates the
 * phone and calls sendBindWxSms. Tapping confirm runs checkData, then binderWxByMobile. On
 * success, checkOpenId is called with the "weixin" type, the returned user and tokens are stored
 * in MyApplication, MainActivity is opened and this screen is backed out of.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.os.Bundle;
import android.text.Editable;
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
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.observer.StringObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.widget.PhoneEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneFragment extends BaseFragment {
    /**
     * The three strings go in under "arg_tag", "arg_name" and "arg_sum"; init reads them back by
     * the same keys, so any key change must be made in both places.
     */
    public static BindPhoneFragment newInstance(String json, String openId, String unionId) {
        Bundle args = new Bundle();
        BindPhoneFragment fragment = new BindPhoneFragment();
        args.putString("arg_tag", json);
        args.putString("arg_name", openId);
        args.putString("arg_sum", unionId);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.tv_affirm)
    RoundTextView tvAffirm;
    @BindView(R.id.et_verify)
    EditText mEtVerify;
    @BindView(R.id.tv_gain_verify)
    VerifyTextView mTvGainVerify;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * Enables confirm only when this field and the code field are both non-empty; for example, a
     * phone filled in with the code still empty leaves the button disabled and showing
     * color_button_un. afterConfirmChanged applies the same rule from the other field, so the two
     * handlers must be kept in step.
     */
    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordChanged(Editable s) {
        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(mEtVerify.getText())) {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
            tvAffirm.setEnabled(false);
        } else {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
            tvAffirm.setEnabled(true);
        }
    }

    @OnTextChanged(value = R.id.et_verify, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterConfirmChanged(Editable s) {
        // Reads the phone through getPhoneText, the same accessor used when the form is submitted.
        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(etPhone.getPhoneText())) {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
            tvAffirm.setEnabled(false);
        } else {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
            tvAffirm.setEnabled(true);
        }
    }
    /**
     * Sent unchanged to the server as "info_json" in binderApp.
     */
    private String json;
    private String openId;
    private String unionId;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was built through newInstance (or given
        // arguments otherwise), in which case these calls throw.
        this.json = getArguments().getString("arg_tag");
        this.openId = getArguments().getString("arg_name");
        this.unionId = getArguments().getString("arg_sum");
    }
    @OnClick({R.id.tv_affirm, R.id.tv_gain_verify})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gain_verify://验证码
                getRegisterCode();
                break;
            case R.id.tv_affirm://提交
                // Validates again on submit because the button's enabled state only checks for
                // emptiness, not the phone format or whitespace-only input.
                if (this.checkData()) {
                    binderApp(etPhone.getPhoneText(), mEtVerify.getText().toString());
                }
                break;
        }
    }

    /**
     * Stops with a toast when the phone is blank or whitespace-only, or fails
     * RegexUtils.isMobileSimple; only a phone that passes both checks is sent to the SMS request.
     */
    private void getRegisterCode(){
        String phone = etPhone.getPhoneText();
        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        getInvitationCode(phone);
    }

    /**
     * Runs after the code is sent, so the user can type it at once: focus moves to the code field
     * and the window is told to keep the soft keyboard visible.
     */
    private void editTextGetFocusable() {
        //获取焦点
        mEtVerify.setFocusable(true);
        mEtVerify.setFocusableInTouchMode(true);
        mEtVerify.requestFocus();
        _mActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * 获取验证码
     * @param phone 电话
     */
    private void getInvitationCode(String phone){
        // Requests a bind SMS for the phone, with threading handled by switchSchedulers and tied
        // to mDialog.
        RxHttpUtils.createApi(PassportApi.class)
                .sendBindWxSms(phone)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new StringObserver() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String data) {
                        // Only after the server accepts the request are the get-code button
                        // notified, focus moved and the toast shown.
                        mTvGainVerify.onClickCheckListener();
                        editTextGetFocusable();
                        ToastUtils.showShort("验证码已发送,请注意接收");
                    }
                });
    }

    /*判断数据是否为空*/
    private boolean checkData() {
        // Checks run in order: phone blank, phone format, code blank. The first failure shows its
        // toast and returns false. A code of only spaces counts as empty because isTrimEmpty is
        // used.
        String phone = etPhone.getPhoneText();
        String smsCode = mEtVerify.getText().toString();
        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return false;
        }

        if (StringUtils.isTrimEmpty(smsCode)) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }

        return true;
    }


    private void binderApp(String phone,String smsCode){
        // The server receives the JSON from the arguments, the typed code and the phone under
        // "info_json", "smscode" and "mobile".
        Map<String ,Object> params = new HashMap<>();
        params.put("info_json",json);
        params.put("smscode",smsCode);
        params.put("mobile",phone);
        RxHttpUtils.createApi(PassportApi.class)
                .binderWxByMobile(params)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String data) {
                        // If the view was destroyed while the bind request was in flight, the
                        // follow-up login is skipped.
                        if (isDestroyView) {
                            return;
                        } else {
                            loginWithWx();
                        }
                    }
                });
    }

    /**
     * 快速登录
     */
    private void loginWithWx() {
        // The openid and unionid come from shared preferences under "wx_openId" and "wx_unionId",
        // not from this fragment's arguments. This call uses switchSchedulers() without a dialog.
        String openid = SPUtils.getStrSharePre(_mActivity, "wx_openId");
        String unionid = SPUtils.getStrSharePre(_mActivity, "wx_unionId");
        RxHttpUtils.createApi(PassportApi.class).checkOpenId("weixin",openid,unionid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RegisterUserModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(RegisterUserModel getDataBean) {
                        // Runs only when the view is still alive and a model came back. The user
                        // and both tokens are stored before MainActivity starts, and onBackPressed
                        // then removes this screen.
                        if (!isDestroyView && getDataBean != null) {
                            com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(_mActivity,"绑定成功！");
                            MyApplication.setUserInfo(getDataBean);
                            MyApplication.setAccessToken(getDataBean.getAccess_token());
                            MyApplication.setRefreshToken(getDataBean.getRefresh_token());
                            MainActivity.startActivity(_mActivity);
                            _mActivity.onBackPressed();
                        }
                    }
                });
    }
}
