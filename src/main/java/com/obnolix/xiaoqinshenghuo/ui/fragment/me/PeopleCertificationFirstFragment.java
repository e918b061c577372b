/*
 * First step of a two-step identity check, in which the user enters a phone number, asks for an
 * SMS code and then confirms that code. Two text watchers enable the confirm button only while
 * both the phone field and the code field hold text. A tap on the request view checks the phone
 * number, moves focus to the code field, calls the view's onClickCheckListener and sends the SMS
 * request. A tap on confirm checks both fields and asks the server to verify the code. If it
 * succeeds, the flow moves on to PeopleCertificationFragment through startWithPop.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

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
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.observer.StringObserver;
import com.obnolix.xiaoqinshenghuo.widget.DeleteEditText;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.VerifyTextView;
import com.obnolix.xiaoqinshenghuo.widget.stepsview.StepsView;

/**
 * 个人认证
 */
public class PeopleCertificationFirstFragment extends BaseFragment {

    @BindView(R.id.stepsView)
    StepsView mStepsView;
    @BindView(R.id.et_phone)
    DeleteEditText mEtPhone;
    @BindView(R.id.et_verify)
    EditText mEtVerify;
    @BindView(R.id.tv_gain_verify)
    VerifyTextView mTvGainVerify;
    @BindView(R.id.tv_affirm)
    RoundTextView mTvAffirm;


    /**
     * Runs after each edit of the phone field. The button depends on both fields, so the code
     * field is read here as well. Example: a phone number with an empty code field leaves the
     * button grey and disabled.
     */
    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordChanged(Editable s) {

        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(mEtVerify.getText())) {
            mTvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
            mTvAffirm.setEnabled(false);
        } else {
            mTvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
            mTvAffirm.setEnabled(true);
        }

    }

    /**
     * Mirror of the phone watcher. Each field needs its own watcher because either field can be
     * the last one edited, and only that watcher fires.
     */
    @OnTextChanged(value = R.id.et_verify, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterConfirmChanged(Editable s) {
        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(mEtPhone.getText())) {
            mTvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
            mTvAffirm.setEnabled(false);
        } else {
            mTvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
            mTvAffirm.setEnabled(true);
        }

    }

    /**
     * The arguments bundle is empty; this fragment reads no arguments.
     */
    public static PeopleCertificationFirstFragment newInstance() {
        PeopleCertificationFirstFragment fragment = new PeopleCertificationFirstFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_people_certification_first;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initStepsView();
    }


    private void initStepsView() {
        // Uses the same two labels as the face step. The completed position is 0 here and 1 there,
        // so the bar moves forward between the two screens.
        mStepsView
                .setCompletedPosition(0)//完成的步数
                .setLabels(new String[]{"账号确认", "人脸认证"})//设置显示的文字
                .setBarColorIndicator(getResources().getColor(R.color.color_gray_e0))//设置进度条的颜色
                .setProgressColorIndicator(getResources().getColor(R.color.color_agreement))//设置完成进度条的颜色
                .setLabelColorIndicator(getResources().getColor(R.color.color_agreement))//设置完成步数文字的颜色
                .drawView();
    }


    @SingleClick
    @OnClick({R.id.tv_gain_verify, R.id.tv_affirm})
    public void onViewClicked(View view) {
        // Both click targets share this handler, which picks the action by the id of the tapped
        // view.
        switch (view.getId()) {
            case R.id.tv_gain_verify:
                if (checkData()) {
                    getVerifyCode();
                }
                break;
            case R.id.tv_affirm:
                // The button is enabled by an emptiness check only, so the full checks, including
                // the phone format, run again here before the request.
                if (checkCertificationData()) {
                    validSmsCode();
                }
                break;
        }
    }

    /**
     * 检查手机号是否合法
     */
    private boolean checkData() {
        // isTrimEmpty treats input of only whitespace as empty. The isEmpty check that drives the
        // button does not, so "   " enables the button but fails here.
        String phone = mEtPhone.getText().toString();

        //验证手机号
        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }

        // Format check with the library's simple mobile-number pattern. A phone that fails it
        // shows a toast and sends no request.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号不合法，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Focus moves to the code field and the soft keyboard is forced visible before the request
        // goes out, so the user can type the code as soon as it arrives.
        editTextGetFocusable();
        mTvGainVerify.onClickCheckListener();
        // The phone number is read from the field again at send time, not passed in from
        // checkData.
        RxHttpUtils
                .createApi(PassportApi.class)
                .sendCertificationSms(mEtPhone.getText().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String successMsg) {
                        ToastUtils.showShort("验证码已发送,请注意接收");
                    }
                });
    }


    /**
     * check验证码
     */

    private boolean checkCertificationData() {
        String phone = mEtPhone.getText().toString();
        String verify = mEtVerify.getText().toString();

        //验证手机号
        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号不合法，请重新输入");
            return false;
        }
        //验证验证码
        if (StringUtils.isTrimEmpty(verify)) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }
        return true;
    }

    /**
     * 获取validSmsCode
     */
    private void validSmsCode() {
        // The code is checked against the current phone number with the fixed scene string
        // "LOGIN".
        RxHttpUtils
                .createApi(PassportApi.class)
                .checkCertificationSms(mEtPhone.getText().toString(), "LOGIN", mEtVerify.getText().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String successMsg) {
                        // Only a successful check reaches the face step. startWithPop opens that
                        // step in place of this fragment.
                        startWithPop(PeopleCertificationFragment.newInstance());
                    }
                });
    }

    /**
     * 设置EditText获取焦点和焦点的获取
     */
    private void editTextGetFocusable() {
        //获取焦点所需函数
        mEtVerify.setFocusable(true);
        // setFocusable alone is not enough in touch mode; requestFocus succeeds only when the view
        // is also focusable in touch mode.
        mEtVerify.setFocusableInTouchMode(true);
        mEtVerify.requestFocus();

        //设置键盘的模式
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
}
