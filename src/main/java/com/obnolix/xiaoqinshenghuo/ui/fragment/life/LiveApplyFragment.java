/*
 * Lets the user apply for live-broadcast permission. The submit button is usable only while the
 * agreement checkbox is ticked. Every resume refetches the real-name status into applyModel and
 * shows its text. Lazy init loads the agreement text once, which the agreement link then shows in
 * a dialog. Submitting requires a loaded applyModel with a passed real-name check; the reason and
 * uid are posted, and on success the page toasts, broadcasts APPLY and closes. Until applyModel
 * loads, both the submit and certification buttons only show a failure toast.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.api.MySettingApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.setting.AgreementModel;
import com.obnolix.xiaoqinshenghuo.model.setting.ApplyModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

public class LiveApplyFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;

    @BindView(R.id.checkbox)
    SmoothCheckBox mCheckbox;

    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;

    @BindView(R.id.tv_affirm)
    RoundTextView mTvAffirm;


    @BindView(R.id.tv_certification_status)
    TextView mTvCertificationStatus;

    @BindView(R.id.et_reason)
    EditText mEtReason;
    /**
     * Stays empty until getAgreement succeeds, and the dialog refuses to open while it is empty.
     */
    private String agreement = "";

    public static LiveApplyFragment newInstance() {
        Bundle args = new Bundle();
        LiveApplyFragment fragment = new LiveApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Colour and enabled state change together, so a disabled submit button also looks
        // disabled.
        mCheckbox.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if(isChecked){
                mTvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_click));
                mTvAffirm.setEnabled(true);
            }else{
                mTvAffirm.setBackGroundColor(getResources().getColor(R.color.color_button_un));
                mTvAffirm.setEnabled(false);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_apply;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Null until the first successful getApplyInfo, and replaced on every later success.
     */
    private ApplyModel applyModel;
    @OnClick({R.id.tv_agreement, R.id.tv_affirm, R.id.tv_certification_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                //直播协议
                showCustomDialog();
                break;

            case R.id.tv_affirm:
                //提交申请
                if (applyModel == null) {
                    ToastUtils.showShort("认证状态获取失败");

                } else {
                    if (!applyModel.getRealState()) {
                        ToastUtils.showShort("请先通过实名认证");
                    } else {
                        reply();
                    }

                }
                break;

            case R.id.tv_certification_status:
                //认证
                if (applyModel == null) {
                    ToastUtils.showShort("认证状态获取失败");

                } else {
                    // Once real-name is passed the auth page is not opened again. Otherwise the
                    // auth web page is pushed with start().
                    if (applyModel.getRealState()) {
                        ToastUtils.showShort("您的实名认证提交,无需重复申请");
                    } else {
                        start(StoreHtmlFragment.newInstance(ApiUrl.NAME_AUTH_URL));
                    }
                }
                break;

            default:
        }
    }

    private void getApplyInfo() {
        MySettingApi mySettingApi = RxHttpUtils.createApi(MySettingApi.class);
        mySettingApi.applyInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ApplyModel>() {
                    @Override
                    protected void onSuccess(ApplyModel applyModel) {
                        // Checking isDestroyView avoids touching views after they are gone. A null
                        // response keeps the previous applyModel.
                        if (!isDestroyView && applyModel != null){
                            LiveApplyFragment.this.applyModel = applyModel;
                            // The status text comes from getIsReal, while the submit and auth
                            // gates use getRealState.
                            mTvCertificationStatus.setText(ProjectUtils.getRealStateText(applyModel.getIsReal()));
                        }
                    }
                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means returning from the auth page shows the updated status.
        getApplyInfo();
    }

    private void reply() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        // Without a logged-in user, submitting silently does nothing.
        if (userInfo == null) {
            return;
        }
        String applyReason = mEtReason.getText().toString();
        if (StringUtils.isEmpty(applyReason)) {
            applyReason = "";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("applyReason", applyReason);
        map.put("userId", MyApplication.getUserInfo().getUid());
        // The map is sent as a request body built by RequestBodyFactory, not as query parameters.
        ApiHelper.getLifeApi().liveApply(RequestBodyFactory.buildRequestBody(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        ToastUtils.showShort("您的申请已收到,请耐心等待申请通过");
                        // Posts APPLY and then closes this page; a failed request stays
                        // silent and keeps the page open.
                        EventBusUtil.sendEvent(new Event<>(EventCode.APPLY));
                        pop();
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

    private void showCustomDialog() {
        // Tapping the link before the agreement loads, or after the load failed, does nothing and
        // shows no message.
        if (StringUtils.isEmpty(agreement)) {
            return;
        }
        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_agreement_dialog, (baseDialog, v) -> {
            // Tapping the content area dismisses the dialog. The agreement text is treated as HTML
            // and rendered with Html.fromHtml.
            v.findViewById(R.id.cl_content).setOnClickListener(view -> baseDialog.doDismiss());
            ((TextView)v.findViewById(R.id.tv_content)).setText(Html.fromHtml(agreement));
            ((TextView)v.findViewById(R.id.tv_title)).setText(getString(R.string.string_live_agreement));
        }).setAlign(CustomDialog.ALIGN.DEFAULT).setCancelable(true).show();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The agreement loads once per lazy init, unlike the apply status, which reloads on each
        // resume.
        getAgreement();
    }

    private void getAgreement() {
        MemberApi memberApi = RxHttpUtils.createApi(MemberApi.class);
        // Requests the config entry with this key. Only a non-empty cfg_value replaces agreement,
        // so failures leave it empty.
        memberApi.getAgreement("C_LIVE_BROADCAST_PROTOCOL")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<AgreementModel>() {
                    @Override
                    protected void onSuccess(AgreementModel dataModel) {

                        if(dataModel != null && !StringUtils.isEmpty(dataModel.getCfg_value())){
                            agreement = dataModel.getCfg_value();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }
}
