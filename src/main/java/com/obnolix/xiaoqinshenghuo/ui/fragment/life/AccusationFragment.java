/*
 * A report screen that first lists report reasons fetched from the life API. Tapping a reason
 * fades the list out and shows a form where the user writes a description and submits the report.
 * newInstance puts the target id and the member flag into the arguments, and init reads them back,
 * sets up the adapter and calls loadReason. The tapped reason's code and value are kept in
 * reasonCode and reason, and accusation later sends them with the description. The toolbar icon,
 * the system back key and the success path all go through handleBack, which returns to the list
 * before leaving the screen.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.ReportReasonAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment2;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.ReportReasonEntity;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Description: 举报信息
 */
public class AccusationFragment extends BaseFragment2 {

    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;

    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.tv_reason_num)
    TextView tvReasonNum;
    @BindView(R.id.et_description)
    EditText mEtDescription;
    @BindView(R.id.tv_description_num)
    TextView tvDescriptionNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.tv_report_reason)
    TextView tvReportReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Holds the loaded reasons; animByPosition reads the tapped entry from its data by adapter
     * position.
     */
    private ReportReasonAdapter reasonAdapter;
    private String messageId;
    /**
     * Decides in accusation whether messageId is sent as a user id with type 1 or as a note id
     * with type 2.
     */
    private boolean isMember;
    /**
     * Both stay empty until a reason is tapped, and accusation sends them as they are; tapping
     * another reason later overwrites both.
     */
    private String reasonCode = "";
    private String reason = "";

    /**
     * Runs on every change to et_reason and keeps the counter label up to date within 300
     * characters. Past that limit it cuts the text to the first 300 and restores the caret,
     * clamped to the new length. Example: a paste that makes 310 characters with the caret at 310
     * leaves 300 characters with the caret at 300. The setText call fires this callback again with
     * 300 characters, and that second pass takes the first branch and updates the label.
     */
    @OnTextChanged(value = R.id.et_reason,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void reasonChanged(CharSequence s, int start, int before, int count) {
        if (s.length() <= 300) {
            tvReasonNum.setText(s.length() + "/300");
        } else {
            ToastUtils.showCustomToast(_mActivity, "最多输入300个字");
            Editable editable = mEtReason.getText();
            String str = editable.toString();
            // The caret is read before setText, because setText replaces the shown Editable.
            int selEndIndex = Selection.getSelectionEnd(editable);
            str = str.substring(0, 300);
            mEtReason.setText(str);
            // Fetched again because the Editable read earlier is no longer the one on screen.
            editable = mEtReason.getText();
            int newLen = editable.length();
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
        }
    }

    /**
     * Same truncation and caret handling as reasonChanged, with a limit of 200 characters and its
     * own counter label.
     */
    @OnTextChanged(value = R.id.et_description,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void descriptionChanged(CharSequence s, int start, int before, int count) {
        if (s.length() <= 200) {
            tvDescriptionNum.setText(s.length() + "/200");
        } else {
            ToastUtils.showCustomToast(_mActivity, "最多输入200个字");
            Editable editable = mEtDescription.getText();
            String str = editable.toString();
            int selEndIndex = Selection.getSelectionEnd(editable);
            str = str.substring(0, 200);
            mEtDescription.setText(str);
            editable = mEtDescription.getText();
            int newLen = editable.length();
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
        }
    }

    /**
     * This overload passes isMember as false, so accusation sends the id as a note id with type 2.
     */
    public static AccusationFragment newInstance(String messageId) {
        return newInstance(messageId, false);
    }

    public static AccusationFragment newInstance(String messageId, boolean isMember) {
        AccusationFragment fragment = new AccusationFragment();
        Bundle bundle = new Bundle();
        // The "arg_tag" and "isMember" keys must match the ones init reads.
        bundle.putString("arg_tag", messageId);
        bundle.putBoolean("isMember", isMember);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        mToolbar.getLeftIconView()
                .setOnClickListener(v -> handleBack(true));
        // The report request is only sent when checkData passes.
        tvSubmit.setOnClickListener(v -> {
            if (checkData()) {
                accusation();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_accusation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without arguments, messageId stays null and checkData then blocks every submit.
        if (getArguments() != null) {
            messageId = getArguments().getString("arg_tag");
            isMember = getArguments().getBoolean("isMember", false);
        }
        reasonAdapter = new ReportReasonAdapter();
        recyclerView.setAdapter(reasonAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            animByPosition(position);
        });
        loadReason();
    }

    /**
     * Requests the reasons for the group key "ACCUSATION_REASON". On error it shows the message
     * and leaves the screen rather than showing an empty list. On success it replaces the
     * adapter's data.
     */
    private void loadReason() {
        ApiHelper.getLifeApi().queryReportResons("ACCUSATION_REASON")
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<List<ReportReasonEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showCustomToast(_mActivity, errorMsg);
                        _mActivity.onBackPressed();
                    }

                    @Override
                    protected void onSuccess(List<ReportReasonEntity> reason) {
                        reasonAdapter.setNewData(reason);
                    }
                });
    }

    /**
     * Cross-fades from the list to the form over 200 ms. The visibility swap is posted after the
     * same 200 ms, so the list only becomes GONE once its fade ends. handleBack uses that GONE
     * state to tell that the form is showing.
     */
    private void animByPosition(int position) {
        recyclerView
                .animate()
                .alpha(0f)
                .setDuration(200)
                .start();
        llReport
                .animate()
                .alpha(1f)
                .setDuration(200)
                .start();
        // The values are taken from the adapter at tap time, so a later data reload does not
        // change what is sent.
        reasonCode = reasonAdapter.getData().get(position).getSetupDataCode();
        reason = reasonAdapter.getData().get(position).getSetupDataValue();
        tvReportReason.setText(getString(R.string.report_reason_format, reason));
        llReport.postDelayed(() -> {
            recyclerView.setVisibility(View.GONE);
            llReport.setVisibility(View.VISIBLE);
        }, 200);
    }

    /**
     * Returns true when the back action is handled here. If the list is GONE, the form is showing,
     * so it reverses the cross-fade and stays on this screen. Otherwise finish picks between an
     * activity back press and the base class handling. During the 200 ms after a tap the list is
     * still VISIBLE, so a back press then skips the form branch.
     */
    private boolean handleBack(boolean finish) {
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView
                    .animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start();
            llReport
                    .animate()
                    .alpha(0f)
                    .setDuration(200)
                    .start();
            llReport.postDelayed(() -> {
                llReport.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }, 200);
            return true;
        }
        if (finish) {
            _mActivity.onBackPressed();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Passes finish as false so that, on the list, the base class decides what a system back press
     * does.
     */
    @Override
    public boolean onBackPressedSupport() {
        return handleBack(false);
    }

    /**
     * Requires a non-empty description and a non-empty messageId, and both failures show the same
     * toast. The reason fields and the reason text are not checked.
     */
    private boolean checkData() {
        if (StringUtils.isEmpty(mEtDescription.getText().toString())
                || StringUtils.isEmpty(messageId)) {
            ToastUtils.showCustomToast(_mActivity, "请输入举报描述");
            return false;
        }
        return true;
    }

    /**
     * Builds the report body from a map. userId comes from the stored login, and the request stops
     * with a toast when there is none.
     */
    private void accusation() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null) {
            ToastUtils.showCustomToast(_mActivity, "登录状态有误");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userInfo.getUid());
        if (isMember) {
            map.put("accusationUserId", messageId);
            map.put("type", 1);
        } else {
            map.put("accusationNoteId", messageId);
            map.put("type", 2);
        }
        map.put("description", mEtDescription.getText().toString());
        map.put("reason", reason);
        map.put("reasonCode", reasonCode);
        // The request runs through the switchSchedulers transformer with the fragment's dialog,
        // the same as loadReason.
        ApiHelper.getLifeApi().report(RequestBodyFactory.buildRequestBody(map))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        ToastUtils.showCustomToast(_mActivity, "举报成功");
                        // Making the list VISIBLE first makes handleBack skip the form-to-list
                        // branch and leave through the activity back press.
                        recyclerView.setVisibility(View.VISIBLE);
                        handleBack(true);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }
}
