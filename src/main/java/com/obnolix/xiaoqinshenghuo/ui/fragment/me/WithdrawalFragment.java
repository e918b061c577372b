/*
 * Lets a member withdraw their balance to Alipay or WeChat, and bind or rebind those payout
 * accounts. The balance comes in as the "money" argument. On lazy start, getCanRebate loads the
 * limits and rebind flags, and then requestData fills the two-row channel list and the account
 * fields. A withdrawal runs checkData, a balance check, a payment-password check, a bottom
 * password dialog and applyWithdraw. Each successful binding is saved by putWithdrawParams, which
 * then calls getCanRebate again so the rows show the new accounts.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.WithdrawalTypeAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.api.WithdrawApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.WithdrawModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.WithdrawParm;
import com.obnolix.xiaoqinshenghuo.model.withdraw.WithdrawPayTypeModel;
import com.obnolix.xiaoqinshenghuo.model.withdraw.WithdrawTypeModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CashierInputFilter;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.OnPasswordInputFinish;
import com.obnolix.xiaoqinshenghuo.widget.PasswordView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Holds the withdrawal form and the channel state (selected way, bound accounts, rebind flags,
 * limits), which the network callbacks below keep up to date.
 */
public class WithdrawalFragment extends BaseFragment {
    // 余额
    @BindView(R.id.tv_amount_prompt)
    TextView tvAmountPrompt;
    // 说明
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    // 金额
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    /**
     * Agreement checkbox bound from the layout; the withdrawal checks in this class never read it.
     */
    @BindView(R.id.checkbox)
    SmoothCheckBox checkbox;
    //提现
    @BindView(R.id.tv_withdrawal)
    RoundTextView mTvWithdrawal;
    // 提现渠道
    @BindView(R.id.rv_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    private WithdrawalTypeAdapter mAdapter;
    /**
     * Payment channel sent as payment_plugin_id. It is either "ali" or "wx" and starts as "ali" to
     * match the default row that is checked in getDefaultData.
     */
    private String way = "ali";
    /**
     * Bound Alipay account, WeChat account and member name, taken from the first non-"xcx" record
     * in requestData; checkData refuses a channel whose account is still empty.
     */
    private String aliAccount = "";
    private String wxAccount = "";
    private String name = "";
    /**
     * 提现设置
     */
    private WithdrawParm.DataDTO mTradeModel;
    /**
     * Rebind flags as strings from the settings, passed into the list rows; requestData forces a
     * flag to "true" when its account is empty.
     */
    private String wx_Rebind;
    private String ali_Rebind;
    /**
     * Balance string from the fragment arguments, used for the label, for "withdraw all" and for
     * the insufficient-balance check.
     */
    private String ithdrawalMoney = "";
    /**
     * Set to true whenever a channel row is selected or the rows are rebuilt; checkData rejects
     * the request while it is false.
     */
    private boolean check;

    public WithdrawalFragment() {
    }

    /**
     * Stores the balance under "money", which init reads back with getArguments().
     */
    public static WithdrawalFragment newInstance(String money) {
        WithdrawalFragment fragment = new WithdrawalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The balance is shown exactly as received, with no rounding.
        ithdrawalMoney = getArguments().getString("money");
        tvAmountPrompt.setText("余额:¥" + ithdrawalMoney);
        initRecycler();
        //EditText设置 小数点后仅 输入两位小数
        InputFilter[] filters = {new CashierInputFilter()};
        // Restricts typed amounts so that they parse as plain decimals in checkData and in the
        // balance comparison.
        mEtAmount.setFilters(filters);
    }

    /**
     * recycler初始化
     */
    private void initRecycler() {
        // A thin divider between the Alipay and WeChat rows.
        HorizontalDividerItemDecoration build = new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.color_split_line))
                .sizeResId(R.dimen.dp_0_5)
                .build();
        mRecyclerView.addItemDecoration(build);
        // Starts with placeholder rows until requestData replaces them with server data.
        mAdapter = new WithdrawalTypeAdapter(getDefaultData());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WithdrawPayTypeModel item = mAdapter.getItem(position);
            // Guards against a position that no longer maps to a row after setNewData swaps the
            // list.
            if (item == null) {
                return;
            }
            int viewId = view.getId();
            switch (viewId) {
                case R.id.tv_operation:
                    // 操作（添加，修改，授权）
                    operation((TextView) view);
                    break;
                case R.id.iv_check:
                    // 选中
                    if (!item.isCheck()) {
                        for (WithdrawPayTypeModel model : mAdapter.getData()) {
                            model.setCheck(false);
                        }
                        check=true;
                        item.setCheck(true);
                       // Item type 0 maps to "ali" and any other type maps to "wx", so the channel
                       // follows the row the user checked.
                       way = (item.getItemType() == 0 ? "ali" : "wx");
                    }
                    // Refreshes every row so that the row that was unchecked also redraws.
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 默认数据(正常应为 2 项，ali与wx）
     *
     * @return
     */
    private List<WithdrawPayTypeModel> getDefaultData() {
        List<WithdrawPayTypeModel> models = new ArrayList<>();
        //item_type 0=支付宝 1=微信  ischeck是否选中
        //默认选中支付宝
        models.add(new WithdrawPayTypeModel(true, "", "true"));
        models.add(new WithdrawPayTypeModel( 1, "", "", "true"));
        check=true;
        return models;
    }

    private void operation(TextView view) {
        // The view tag chooses the action: "authorize" starts WeChat authorization, while "update"
        // and "add" both open the Alipay account dialog.
        String tag = (String) view.getTag();
        switch (tag) {
            case "authorize":
                // 授权
                getRegister();
                break;
            case "update":
                showAliPayDialog();
                break;
            case "add":
                showAliPayDialog();
                break;
            default:
        }
    }

    // 输入支付宝的
    private void showAliPayDialog() {
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setTitle("绑定支付宝账号")
                .setBodyView(R.layout.layout_withdraw_ali_dialog, holder -> {
                    EditText editText=holder.findViewById(R.id.et_account);
                    // Keeps the "bind" button disabled while the account field is empty and
                    // enables it again as soon as text is entered.
                    holder.addTextChangedListener(editText, (sequence, start, count, after) ->
                            builder.setPositiveDisable(TextUtils.isEmpty(editText.getText())).refresh());
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.color_agree);
                    }
                })
                .setPositiveDisable(true)
                .setPositiveBody("绑定", holder -> {
                    EditText editText=holder.findViewById(R.id.et_account);
                    // Saves the typed Alipay account with a fixed member name and the current
                    // WeChat account, using type 1; nick_name is only added for type 0.
                    putWithdrawParams(editText.getText().toString(), "xiaoqin", wxAccount, 1, "");
                    return true;
                })
                .setNegative("取消", null)
                .show(getChildFragmentManager());
    }

    @SingleClick(1500)
    @OnClick({R.id.tv_withdrawal, R.id.tv_all_withdrawal, R.id.xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdrawal:
                //全部提现
                if (!TextUtils.isEmpty(ithdrawalMoney) && mTradeModel != null) {
                    // Fills the field with the smaller of balance and maximum. For example, a
                    // balance of 500 with a max of 200 gives "200", and a balance of 50 gives
                    // "50". For non-negative numbers, comparing the raw bit patterns gives the
                    // same order as comparing the values.
                    if (Double.doubleToLongBits(Double.parseDouble(ithdrawalMoney))>Double.doubleToLongBits(Double.parseDouble(mTradeModel.getMax_withdrawal()))){
                        mEtAmount.setText(mTradeModel.getMax_withdrawal()+"");

                    }else {
                        mEtAmount.setText(ithdrawalMoney);
                    }

                }
                break;
            case R.id.xieyi:
                //获取协议
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance("https://h5.shop.example/app/gxxy.html"))));
                break;
            case R.id.tv_withdrawal:
                //提现
                if (checkData()) {
                    try {
                        //提现资金不足
                        if (Double.valueOf(ithdrawalMoney) < Double.valueOf(mEtAmount.getText().toString())) {
                            ProjectUtils.descriptionDialog(_mActivity, "余额不足");
                            return;
                        }
                    } catch (Exception e) {
                    }
                    //是否设置了支付密码
                    isSetPaypassword();
                }
                break;
        }
    }

    /**
     * 获取第三方资料
     */
    private void getRegister() {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        // Turns single sign-on off and removes any cached account, so each tap asks for WeChat
        // authorization again.
        weChat.SSOSetting(false);
        weChat.removeAccount(true);
        weChat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Reads the unionid, openid and nickname from the user info map. The local name
                // holds the WeChat nickname and hides the field that holds the member name.
                String unionid = hashMap.get("unionid").toString();
                String openId = hashMap.get("openid").toString();
                String name = hashMap.get("nickname").toString();
                LogUtils.e("AAAAAAAAAAAAAAAAAAAAA", "==========================登录成功" + platform.getDb().get("gender"));
                // The bind is made only when both the unionid and the openid are present.
                if (StringUtils.isEmpty(unionid) || StringUtils.isEmpty(openId)) {
                    ToastUtils.showShort("授权信息有误");
                } else {
                    // 授权微信绑定
                    binderWx(unionid, openId, name);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("微信绑定失败");
                throwable.printStackTrace();
                LogUtils.e("AAAAAAAAAAAAAAAAAAAAA", "===========================登录失败" + throwable.toString());

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }

        });
        // Starts authorization and the user-info fetch; the result arrives in the listener above.
        weChat.showUser(null);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Settings are loaded here, when the fragment first becomes visible, and not in init.
        getCanRebate();
    }

    /**
     * 授权微信绑定
     *
     * @param unionid
     * @param openId
     */
    private void binderWx(String unionid, String openId, String nickName) {
        RegisterUserModel userModel = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("openid", openId);
        params.put("type", "pay");
        params.put("nickname", nickName);
        // Binds the WeChat identity to the logged-in user's uid with the "pay" type.
        params.put("uid", userModel.getUid());
        RxHttpUtils.createApi(PassportApi.class).binderAppV2(params).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RegisterUserModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(RegisterUserModel data) {
                        // Network callbacks can arrive after the fragment is destroyed; returning
                        // early avoids touching views that are gone.
                        if (hasDestroy()) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }
                        // Marks the cached user as bound, then stores the unionid as the WeChat
                        // payout account using type 0 with the nickname, keeping the current
                        // Alipay account and member name.
                        userModel.set_bind(true);
                        putWithdrawParams(aliAccount, name, unionid, 0, nickName);
                    }
                });
    }


    private void getCanRebate() {
        RxHttpUtils.createApi(WithdrawApi.class).getWithdrawSettings().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WithdrawParm>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(WithdrawParm data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // The description shows both limits. For example, a min of 10 and a max of
                        // 200 produce "at least 10 yuan per withdrawal, at most 200 yuan".
                        mTradeModel = data.getData();
                        //说明
                        mTvDescribe.setText(String.format("单次至少提现%s元，最高可提现%s元", mTradeModel.getMin_withdrawal(), mTradeModel.getMax_withdrawal()));
                        wx_Rebind = mTradeModel.getCan_rebind().getWx();
                        ali_Rebind = mTradeModel.getCan_rebind().getAli();
                        // Chained after the settings because requestData may override the rebind
                        // flags that were just read.
                        requestData();
                    }
                });
    }


    private void requestData() {
        RxHttpUtils.createApi(WithdrawApi.class).getWithdrawParams()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<WithdrawTypeModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(List<WithdrawTypeModel> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (CheckUtils.isEmpty(data)) {
                            return;
                        }

                        List<WithdrawPayTypeModel> list = new ArrayList<>();
                        for (WithdrawTypeModel datum : data) {
                            // Records with origin "xcx" are skipped. Only the first other record
                            // builds the rows, because the loop returns right after setting them.
                            // If every record is "xcx", the current rows stay as they are.
                            if (StringUtils.equals("xcx", datum.getOrgin())) {
                                continue;
                            }
                            aliAccount = datum.getAli_account();
                            wxAccount = datum.getWx_account();
                            name = datum.getMember_name();
                            list.clear();
                            // An account that has never been bound always gets an enabled
                            // operation, whatever the server's rebind setting says.
                            if (TextUtils.isEmpty(aliAccount)) {
                                ali_Rebind = "true";
                            }
                            if (TextUtils.isEmpty(wxAccount)) {
                                wx_Rebind = "true";
                            }
                            list.add(new WithdrawPayTypeModel(true,  datum.getAli_account(), ali_Rebind));
                            list.add(new WithdrawPayTypeModel( 1, datum.getWx_account(), datum.getNick_name(), wx_Rebind));
                            // The first row is the Alipay row, which is what way points at unless
                            // the user picked WeChat.
                            check=true;

                            mAdapter.setNewData(list);
                            return;
                        }

                    }
                });
    }


    /**
     * 提现参数保存
     *
     * @param
     */
    private void putWithdrawParams(String alipay, String alipayName, String wxAccount, int wx, String wxName) {
        Map<String, Object> params = new HashMap<>();
        // Empty values are left out of the request, so only fields that have content are sent.
        if (!StringUtils.isEmpty(alipay)) {
            params.put("ali_account", alipay);
        }
        if (!StringUtils.isEmpty(alipayName)) {
            params.put("member_name", alipayName);
        }
        if (!StringUtils.isEmpty(wxAccount)) {
            params.put("wx_account", wxAccount);
        }
        params.put("type", wx);
        // Type 0 is the WeChat binding and always carries nick_name, with an empty string when no
        // nickname is given.
        if (wx == 0)
            params.put("nick_name", StringUtils.isEmpty(wxName) ? "" : wxName);
        RxHttpUtils.createApi(WithdrawApi.class).putWithdrawParams(params).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WithdrawTypeModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(WithdrawTypeModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }
                        // Reloads the settings and the account list so the rows and rebind flags
                        // reflect the saved binding.
                        getCanRebate();
                    }
                });
    }


    private boolean checkData() {
        String money = mEtAmount.getText().toString();
        // The checks run in this order: an empty amount, settings not yet loaded (which also
        // triggers a reload), limits, a bound account for the chosen channel, and then channel
        // selection. The first failure shows a dialog and returns false.
        if (StringUtils.isEmpty(money)) {
            ProjectUtils.descriptionDialog(_mActivity, "请输入需要提现的金额");
            return false;
        }
        if (mTradeModel == null) {
            ProjectUtils.descriptionDialog(_mActivity, "提现设置加载中，请稍后再试");
            getCanRebate();
            return false;
        }
        double withdrawalMoney = Double.parseDouble(money);
        // The limits are inclusive. With a min of 10 and a max of 200, an amount of 5 or 250 is
        // rejected, while 10 or 200 passes.
        if (Double.doubleToLongBits(withdrawalMoney) < Double.doubleToLongBits(Double.parseDouble(mTradeModel.getMin_withdrawal()))
                || Double.doubleToLongBits(withdrawalMoney) > Double.doubleToLongBits(Double.parseDouble(mTradeModel.getMax_withdrawal()))) {
            ProjectUtils.descriptionDialog(_mActivity,"提现金额不可小于最少提现金额且不能大于最高提现金额");
            return false;
        }
        if (StringUtils.equals("ali", way) && StringUtils.isEmpty(aliAccount)) {
            ProjectUtils.descriptionDialog(_mActivity, "请先绑定支付宝账号");
            return false;
        }
        if (StringUtils.equals("wx", way) && StringUtils.isEmpty(wxAccount)) {
            ProjectUtils.descriptionDialog(_mActivity, "请先绑定微信账号");
            return false;
        }
        if (!check) {
            ProjectUtils.descriptionDialog(_mActivity, "请先选择提现渠道");
            return false;
        }
        return true;
    }


    //--------------------支付密码交互--start-----------------------------

    /**
     * 是否设置了支付密码
     */
    private void isSetPaypassword() {
        RxHttpUtils.createApi(MemberApi.class).isSetPaypassword().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // The server answers with a string. "false" means no payment password
                        // exists yet, and any other value opens the password entry.
                        if (data.equals("false")) {
                            _mActivity.runOnUiThread(() -> showPwdDialog());
                        } else {
                            //弹出输入提现密码
                            inputPayPasswordDialog(mEtAmount.getText().toString());
                        }
                    }
                });
    }


    /**
     * 提示设置密码
     */
    private void showPwdDialog() {
        MessageDialog.show(((AppCompatActivity) _mActivity), "温馨提示", "检测到您还没有设置支付密码", "去设置", "取消")
                .setCancelable(false)
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Opens the payment-password page in the main container through the event
                        // bus.
                        EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.PAY_PASSWORD))));
                        return false;
                    }
                });
    }

    /**
     * 输入支付密码的 dialog
     */
    CustomDialog customDialog;

    //数据的佣金金额
    private String widthdrawMoeny;

    /**
     * 申请提现
     */
    final void applyWithdraw(String pwd) {
        // Sends the password only after it has been passed through ProjectUtils.encryptionMd5,
        // together with the raw amount text and the selected channel.
        String payPassword = ProjectUtils.encryptionMd5(pwd);
        Map<String, Object> params = new HashMap<>();
        params.put("apply_money", mEtAmount.getText().toString());
        params.put("payment_plugin_id", way);
        params.put("password", payPassword);
        params.put("type", "app");
        RxHttpUtils.createApi(WithdrawApi.class).applyWithdrawNew(params).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WithdrawModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // This is the only request in this class whose error is shown to the user.
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(WithdrawModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Asks other screens to reload, then replaces this fragment with the
                        // withdrawal status page so that back navigation skips the form.
                        EventBusUtil.sendEvent(new Event<>(EventCode.RELOAD));
                        startWithPop(WithdrawalStateFragment.newInstance());
                    }
                });
    }

    /**
     * 底部弹出输入支付密码的弹出层
     */
    private void inputPayPasswordDialog(String money) {
        widthdrawMoeny = money;
        // The amount shown in the dialog comes from ProjectUtils.getAmountCharge applied to the
        // parsed input, and the settings rate is displayed next to it as a percentage.
        widthdrawMoeny = ProjectUtils.getAmountCharge(Double.parseDouble(widthdrawMoeny));
        customDialog = CustomDialog.build(((AppCompatActivity) _mActivity), R.layout.layout_pay_password, (dialog, v) -> {
            PasswordView pwdView = v.findViewById(R.id.password_view);
            pwdView.setAmount(widthdrawMoeny);
            pwdView.setRate(mTradeModel.getRate()+"%");

            pwdView.setOnFinishInput(new OnPasswordInputFinish() {
                @Override
                public void forgetPwd() {

                }

                @Override
                public void inputFinish(String password) {
                    // The dialog is dismissed and cleared before the request starts, so a second
                    // completion cannot reach a dialog that is already gone.
                    if (customDialog != null) {
                        customDialog.doDismiss();
                        customDialog = null;
                    }
                    applyWithdraw(password);
                }

                @Override
                public void inputUnFinish() {

                }

                @Override
                public void sure() {
                }

                @Override
                public void outfo() {

                    // Closes the dialog without applying, and clearing the reference lets
                    // inputFinish skip the dismissal.
                    if (customDialog != null) {
                        customDialog.doDismiss();
                        customDialog = null;
                    }
                }
            });
        }).setAlign(CustomDialog.ALIGN.BOTTOM).setCancelable(false).setFullScreen(true);
        customDialog.show();
    }
    //--------------------支付密码交互-end-------------------------------

    @Override
    public int getLayoutResId() {
        // Layout that holds all the views bound above.
        return R.layout.fragment_withdrawal;
    }
}
