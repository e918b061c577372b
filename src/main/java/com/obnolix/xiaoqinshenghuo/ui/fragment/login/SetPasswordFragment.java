/*
 * A screen for entering and confirming a password for a phone number and a union id passed in
 * through arguments. newInstance stores both values, and init reads them back. Two text callbacks
 * keep the confirm button enabled only while both fields hold text. A click runs checkData, and
 * only if that passes does it run resetPassWord, which sends the phone and the hashed password
 * through PassportApi.updatePassWord. On success it shows the server's message and pops back. The
 * password field is written by checkData and read by resetPassWord, so checkData must run first.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.login;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.leo.click.SingleClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.passport.SmsModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.Objects;

public class SetPasswordFragment extends BaseFragment {
    /**
     * These view fields are filled by the binding class and set to null again by its unbind.
     */
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm)
    EditText etConfirm;
    @BindView(R.id.tv_affirm)
    RoundTextView tvAffirm;

    /**
     * Read from "arg_tag" in init.
     */
    private String unionId;
    /**
     * Read from "arg_name" in init, and the value sent to updatePassWord.
     */
    private String phone;
    /**
     * Written by checkData and read by resetPassWord.
     */
    private String password;

    /**
     * Enables the button only when both fields are non-empty. The method is paired with
     * afterConfirmChanged, which tests the same condition from the other field. For example, if
     * the confirm field is cleared, the button turns disabled again.
     */
    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordChanged(Editable s) {
        // isEmpty does not trim, so spaces enable the button, but checkData rejects them with
        // isTrimEmpty.
        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(etConfirm.getText())){
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
            tvAffirm.setEnabled(false);
        }else {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
            tvAffirm.setEnabled(true);
        }
    }

    @OnTextChanged(value = R.id.et_confirm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterConfirmChanged(Editable s) {
        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(etPassword.getText())){
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
            tvAffirm.setEnabled(false);
        }else {
            tvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
            tvAffirm.setEnabled(true);
        }
    }


    /**
     * The strings are put into the Bundle after setArguments, so init depends on the fragment
     * keeping this same Bundle object.
     */
    public static SetPasswordFragment newInstance(String unionId,String phone) {
        SetPasswordFragment fragment = new SetPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putString("arg_tag",unionId);
        args.putString("arg_name",phone);
        return fragment;
    }

    @Override
    public void init(Bundle rootView) {
        // requireNonNull throws NullPointerException when the fragment has no arguments. Unlike
        // the reset screen, nothing here checks the values for emptiness.
        unionId = Objects.requireNonNull(getArguments()).getString("arg_tag");
        phone = Objects.requireNonNull(getArguments()).getString("arg_name");
    }

    @SingleClick
    @OnClick(R.id.tv_affirm)
    public void onViewClicked() {

        if (checkData()){
            resetPassWord();
        }
    }

    /**
     * The first failing check shows a toast and returns false, and later checks are skipped. For
     * example, an empty password stops at the first check, even when confirm has text.
     */
    private boolean checkData() {

        password = etPassword.getText().toString();
        String confirm = etConfirm.getText().toString();

        if (StringUtils.isTrimEmpty(password)){
            ToastUtils.showShort("密码不能为空");
            return false;
        }

        if (StringUtils.isTrimEmpty(confirm)){
            ToastUtils.showShort("请确认您输入的密码");
            return false;
        }

        // The format rule lives in CheckUtils.isNotPassword. This toast gives no detail about it.
        if (CheckUtils.isNotPassword(password)){
            ToastUtils.showShort("密码格式不正确");
            return false;
        }

        // The check order is: password empty, confirm empty, format, then equality.
        if (!StringUtils.equals(password,confirm)){
            ToastUtils.showShort("两次输入的密码不一致");
            return false;
        }


        return true;
    }

    /**
     * 修改密码
     */
    private void resetPassWord() {
        // The phone and the value from ProjectUtils.encryptionMd5 are sent; the typed password
        // itself is not.
        RxHttpUtils.createApi(PassportApi.class)
                .updatePassWord(phone,ProjectUtils.encryptionMd5(password))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<SmsModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(SmsModel jsonBean) {
                        // The toast shows the message returned by the server.
                        ToastUtils.showShort(jsonBean.getMessage());
                        pop();
                    }
                });
    }



    @Override
    public int getLayoutResId() {
        // This layout must contain the ids that the binding class requires.
        return R.layout.fragment_set_password;
    }
}
