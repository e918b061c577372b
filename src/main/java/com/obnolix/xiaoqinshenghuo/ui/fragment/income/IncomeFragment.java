/*
 * Shows the user's income summary and opens related screens. init reads the auth flag argument,
 * makes the toolbar's right text open the detail screen, and loads the income record.
 * AUTH_STATE_CHANGED and RELOAD events reload both the income record and the member info, and the
 * member info refreshes isAuth. To open another screen, the code posts a START_FRAGMENT_IN_MAIN
 * event that carries the target fragment instead of starting it directly. The withdraw button
 * needs state from both requests: isAuth chooses between an auth prompt and the withdrawal screen,
 * and withdrawlMoeny supplies the balance passed to that screen.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.income.IncomeRecord;
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.WithdrawalFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyTextView;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 我的收益
 */
public class IncomeFragment extends BaseFragment {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(R.id.withdrawable)
    TextView withdrawable;
    @BindView(R.id.cumulative_income)
    TextView cumulativeIncome;
    @BindView(R.id.Withdrawn)
    TextView Withdrawn;
    @BindView(R.id.unsettlement)
    TextView unsettlement;
    @BindView(R.id.available_balance)
    TextView availableBalance;
    @BindView(R.id.share_income)
    TextView shareIncome;
    @BindView(R.id.qinzuan_income)
    TextView qinzuanIncome;
    @BindView(R.id.redenvelope_income)
    TextView redenvelopeIncome;
    /**
     * Balance text from the latest successful income load, passed on to the withdrawal screen; it
     * stays null until such a load succeeds.
     */
    private String withdrawlMoeny;

    /**
     * Auth flag: 0 makes the withdraw button show the auth prompt, and any other value opens
     * withdrawal. init sets it from the argument, and each successful member info request
     * overwrites it.
     */
    private int isAuth;

    public static IncomeFragment newInstance(int isAuth) {
        IncomeFragment fragment = new IncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("is_auth", isAuth);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case EventCode.AUTH_STATE_CHANGED:
                getIncomeRecord();
                getMemberInfo();
                break;
            case EventCode.RELOAD:
                getIncomeRecord();
                getMemberInfo();
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_income;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        isAuth = getArguments().getInt("is_auth");
        toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View child) {
                // Opens the detail screen on its first tab (index 0) by handing it to the main
                // container through the event bus.
                _mActivity.runOnUiThread(() -> EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(IncomeDetailFragment.newInstance(0)))));

            }
        });
        // Member info is not requested here, so isAuth keeps the argument value until an auth or
        // reload event arrives.
        getIncomeRecord();
    }

    /**
     * A successful response changes only isAuth; errors are ignored, so a failed request keeps the
     * previous flag.
     */
    private void getMemberInfo() {
        RxHttpUtils
                .createApi(MemberApi.class)
                .perfectMember()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<UserInfoModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(UserInfoModel data) {
                        isAuth = data.getIs_ac();
                    }
                });
    }


    @OnClick({R.id.Withdrawn_title, R.id.available_balance_title, R.id.btn_withdraw,
            R.id.cumulative_income_title, R.id.qinzuan_income_layout, R.id.redenvelope_income_layout,R.id.share_income_layout,
            R.id.unsettlement_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Withdrawn_title:
                ProjectUtils.descriptionDialog(_mActivity, "您在小亲生活App已经提现的金额。");
                break;
            case R.id.available_balance_title:
                ProjectUtils.descriptionDialog(_mActivity, "您在小亲生活App的个人账户中可提现的金额。");
                break;
            case R.id.cumulative_income_title:
                ProjectUtils.descriptionDialog(_mActivity, "您在小亲生活App已经结算的分享奖励、亲钻收益和获得的红包。");
                break;
            case R.id.unsettlement_title:
                ProjectUtils.descriptionDialog(_mActivity, "预估您在小亲生活App的分享奖励和亲钻收益。");
                break;
            case R.id.share_income_layout:
                // The reward list opens with type 0 for the share layout, 1 for the qinzuan layout
                // and 9 for the red envelope layout, each with an empty second argument.
                _mActivity.runOnUiThread(() -> EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(RewardFragment.newInstance(0, "")))));
                break;
            case R.id.qinzuan_income_layout:
                _mActivity.runOnUiThread(() -> EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(RewardFragment.newInstance(1, "")))));
                break;
            case R.id.redenvelope_income_layout:
                _mActivity.runOnUiThread(() -> EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(RewardFragment.newInstance(9, "")))));
                break;

            case R.id.btn_withdraw:
                // Only exactly 0 counts as unauthenticated; a value of 1 or 2, for example, goes
                // to the withdrawal branch.
                if(isAuth == 0){
                    CustomDialog.build((AppCompatActivity)_mActivity, R.layout.dialog_income_description, (dialog, dialogView) -> {
                        MyTextView content = (MyTextView) dialogView.findViewById(R.id.content);
                        TextView sure = (TextView) dialogView.findViewById(R.id.sure);
                        content.setText("实名认证后, 就可以提现了哦");
                        sure.setText("前往认证");
                        // The sure button closes the dialog first, then posts the event that opens
                        // the page at ApiUrl.NAME_AUTH.
                        dialogView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NAME_AUTH))));
                            }
                        });
                    }).setAlign(CustomDialog.ALIGN.DEFAULT).show();
                }else{
                    _mActivity.runOnUiThread(() -> EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(WithdrawalFragment.newInstance(withdrawlMoeny)))));

                }
                break;
        }
    }

    private void getIncomeRecord() {
        // Both callbacks dismiss the loading dialog, but each returns first when hasDestroy() is
        // true, so a result that arrives after the view is gone touches neither the dialog nor the
        // bound views.
        mDialog.show();
        RxHttpUtils
                .createApi(MemberApi.class)
                .getIncomeRecord()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<IncomeRecord>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(IncomeRecord data) {
                        if (hasDestroy()) return;
                        mDialog.dismiss();
                        // A null record leaves the earlier values on screen and leaves
                        // withdrawlMoeny unchanged.
                        if (data == null)
                            return;
                        // The balance feeds three places: this field, the withdrawable text and
                        // the available balance text, the last two with a ¥ prefix, so a balance
                        // of 12.5 shows as ¥12.5.
                        withdrawlMoeny = String.valueOf(data.getBalance());
                        withdrawable.setText("¥" + data.getBalance());
                        LogUtils.e(">>>>>>" + data.getTotal_earnings());
                        cumulativeIncome.setText("¥" + data.getTotal_earnings());
                        Withdrawn.setText("¥" + data.getTx_money());
                        unsettlement.setText("¥" + data.getWjs_money());
                        availableBalance.setText("¥" + data.getBalance());
                        shareIncome.setText("¥" + data.getFx_money());
                        qinzuanIncome.setText("¥" + data.getQz_money());
                        redenvelopeIncome.setText("¥" + data.getHb_money());
                    }
                });
    }

}
