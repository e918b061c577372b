/*
 * Second step of the identity check. A tap on the authenticate view takes a business id from
 * ProjectUtils.getBizId and asks the server for a face-verification token tied to it. The token is
 * then passed to the real-identity SDK's RPVerify. When the SDK reports a pass, the same business
 * id is sent back to the server to fetch the result. The result's message is shown as a toast and
 * the fragment is popped. bizId is the state that links the token request to the result query. A
 * separate chain uploads a photo and registers the returned URL with addFace.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MySettingApi;
import com.obnolix.xiaoqinshenghuo.api.UploadHelper;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.FileUploadModel;
import com.obnolix.xiaoqinshenghuo.model.setting.FaceTokenModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.stepsview.StepsView;

import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

public class PeopleCertificationFragment extends BaseFragment {


    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.stepsView)
    StepsView mStepsView;

    /**
     * Set in getToken and read again in getVerifyResult, so the result query uses the id the token
     * was issued for.
     */
    private String bizId;


    public static PeopleCertificationFragment newInstance() {
        PeopleCertificationFragment fragment = new PeopleCertificationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_people_certification;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initStepsView();
    }

    private void initStepsView() {
        // Completed position 1, with the same two labels as the SMS step, shows the bar one step
        // further along.
        mStepsView
                .setCompletedPosition(1)//完成的步数
                .setLabels(new String[]{"账号确认", "人脸认证"})//设置显示的文字
                .setBarColorIndicator(getResources().getColor(R.color.color_gray_e0))//设置进度条的颜色
                .setProgressColorIndicator(getResources().getColor(R.color.color_agreement))//设置完成进度条的颜色
                .setLabelColorIndicator(getResources().getColor(R.color.color_agreement))//设置完成步数文字的颜色
                .drawView();
    }

    @SingleClick
    @OnClick(R.id.tv_authentication)
    public void onViewClicked() {
        getToken();
    }

    /**
     * 获取token
     */
    private void getToken() {
        // Each tap overwrites bizId, so the result query always uses the id of the most recent
        // token request.
        bizId = ProjectUtils.getBizId();
        RxHttpUtils
                .createApi(MySettingApi.class)
                .getToken(bizId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<FaceTokenModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(FaceTokenModel data) {
                        // If the model is null or the token is empty, the SDK is never started and
                        // the tap has no visible effect.
                        if (data != null && !StringUtils.isEmpty(data.getVerifyToken())) {
                            startFace(data.getVerifyToken());
                        }
                    }
                });
    }

    /**
     * 开始认证
     */
    private void startFace(String verifyToken) {
        // startByNative takes the host activity and the token. The outcome arrives later, in
        // onFinish.
        RPVerify.startByNative(_mActivity, verifyToken, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String msg) {
                // Only AUDIT_PASS leads to a further step. The fail, cancelled and other outcomes
                // end in this callback.
                if (auditResult == RPResult.AUDIT_PASS) {
                    // 认证通过
                    getVerifyResult();

                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    // 认证不通过

                } else if (auditResult == RPResult.AUDIT_NOT) {
                    // 未认证，用户取消

                } else {
                    //系统错误
                }
            }
        });
    }

    /**
     * 认证结果回调
     */
    private void getVerifyResult() {
        // Asks the server for the result tied to the bizId that getToken stored.
        RxHttpUtils
                .createApi(MySettingApi.class)
                .getVerifyResult(bizId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        ToastUtils.showShort(data.getMsg());
                        // The SMS step was replaced through startWithPop, so popping here leaves
                        // the certification flow rather than going back to that step.
                        pop();
                    }
                });
    }

    /**
     * 文件上传
     */
    private void uploadFile(String filePath) {
        Map<String, Object> param = new HashMap<>();
        // The image is sent as the part named "file", with "scene" set to "member" as an extra
        // form parameter.
        param.put("scene", "member");
        ApiHelper.getFileApi()
                .uploadPhoto(UploadHelper.getMultipartPartImage("file", param, filePath))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<FileUploadModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(FileUploadModel data) {
                        // Only a non-empty response leads to addFace with the returned URL, so the
                        // upload and the face registration run in order.
                        if (ObjectUtils.isNotEmpty(data)) {
                            addFace(data.getUrl());
                        }
                    }
                });
    }

    /**
     * 添加人脸
     */
    private void addFace(String faceUrl) {
        // Registers the uploaded image URL; the server's reply message is shown as a toast.
        RxHttpUtils
                .createApi(MySettingApi.class)
                .addFace(faceUrl)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        ToastUtils.showShort(data.getMsg());
                    }
                });
    }


}
