/*
 * Runs the member "mine" screen. It loads the profile and the member home summary through
 * RxHttpUtils and writes them into ButterKnife-bound views, reloading both on pull-to-refresh and
 * on certain EventBus codes. Values taken from those responses are kept in fields and in
 * MyApplication.finalInvitationCode: the auth state, balance, invitation URL and invitation code.
 * Later click handlers read them, so each click acts on whatever the latest response stored. Most
 * clicks post a START_FRAGMENT_IN_MAIN event that wraps a new fragment for the host to open.
 * Others show help or withdrawal dialogs, edit the invitation code, or share a QR invitation image
 * to WeChat through ShareSDK.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.api.MySettingApi;
import com.obnolix.xiaoqinshenghuo.api.UploadHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.Constants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.ActivationCodeFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.BigGiftpackFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideCacheEngine;
import com.obnolix.xiaoqinshenghuo.glide.GlideEngine;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.FileUploadModel;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.model.income.MemberHomeModel;
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralRecordFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.PersonalCenterFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.WithdrawalFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.QRCodeUtil;
import com.obnolix.xiaoqinshenghuo.widget.MyTextView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own pull-to-refresh listener and its own ShareSDK callback target, so
 * refresh and share results come back to the methods below.
 */
public class MineFragment extends BaseFragment implements OnRefreshListener, PlatformActionListener {


    /**
     * Message icon whose text badge shows the unread message count from getMessage, or is hidden
     * when that count is 0.
     */
    @BindView(R.id.iv_message)
    BGABadgeImageView ivMessage;
    @BindView(R.id.set)
    ImageView set;

    @BindView(R.id.qrcode)
    ImageView qrcode;

    @BindView(R.id.headimg)
    CircleImageView headimg;

    @BindView(R.id.name)
    TextView name;


    /**
     * Dot that is shown only when the profile reports is_init_pwd == 1 and hidden for any other
     * value.
     */
    @BindView(R.id.point)
    RoundTextView point;
    @BindView(R.id.order)
    TextView order;

    //钱币收益
    @BindView(R.id.layout_income)
    LinearLayout layoutIncome; //钱币收益跳转
    @BindView(R.id.all_income)
    TextView allIncome;//钱币总收益
    @BindView(R.id.team_member)
    LinearLayout teamMember; //跳转团队成员列表
    @BindView(R.id.team_member_txt)
    TextView teamMemberTxt;  //团队成员人数
    @BindView(R.id.promote_goods)
    LinearLayout promoteGoods; //跳转推广商品
    @BindView(R.id.promote_goods_txt)
    TextView promoteGoodsTxt; //推广商品数量
    //我的钱币
    @BindView(R.id.qinb)
    TextView qinb;
    @BindView(R.id.balance)
    TextView balance;   //余额
    @BindView(R.id.withdraw)
    TextView withdraw; //提现

    @BindView(R.id.qinzuan_team_income)
    TextView qinzuanTeamIncome; //团队亲钻
    @BindView(R.id.qinzuan_amount)
    TextView qinzuanAmount; //我的合格亲钻
    @BindView(R.id.qinzuan_all_income)
    TextView qinzuanAllIncome; //个人亲钻收益
    /**
     * Banner whose height initView derives from the screen width and whose image getTopImage
     * loads; clicking it opens the gift pack page.
     */
    @BindView(R.id.vip_bg)
    ImageView vip_bg;

    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.invitation_code)
    TextView invitationCode;
    @BindView(R.id.edit_invitation_code)
    ImageView editInvitationCode;
    // 邀请码分享图片
    @BindView(R.id.share_invitation_code)
    LinearLayout shareInvitationCode;


    @BindView(R.id.desc)
    TextView desc;


    /**
     * Set when the invitation-code dialog is built, so the request callback can dismiss that same
     * dialog after a successful save.
     */
    CustomDialog customDialog; //邀请码设置Dialog
    //余额
    private String balanceMoney;
    private String integral;
    /**
     * Base URL for the invitation QR code, filled by getMessage; showShareImg refuses to build the
     * share dialog while it is empty.
     */
    private String invitation_url;
    /**
     * Auth flag copied from the profile's is_ac. It is 0 until getMemberInfo succeeds, and 0 makes
     * withdraw show the verification dialog instead of the withdrawal page.
     */
    int isAuth;

    @BindView(R.id.num_giftpack)
    TextView num_giftpack; //礼包个数
    @BindView(R.id.num_coupon)
    TextView num_coupon;  //优惠券个数
    @BindView(R.id.num_code)
    TextView num_code;  //激活码个数

    /**
     * These dots mark new gift packs, coupons and activation codes. getMessage sets them, and the
     * matching click hides them.
     */
    @BindView(R.id.point_pack)
    RoundTextView point_pack;
    @BindView(R.id.point_coupon)
    RoundTextView point_coupon;
    @BindView(R.id.point_code)
    RoundTextView point_code;


    /**
     * The Bundle is empty; the fragment reads no arguments and loads everything from the network
     * in init.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initView must run first so the refresh listener, badge style and banner height are in place
     * before the three requests fill the views.
     */
    @Override
    public void init(Bundle bundle) {
        initView();
        getMemberInfo();
        getMessage();
        getTopImage();
    }

    /**
     * Re-runs the same three loads as init. The spinner ends when getMemberInfo or getMessage
     * returns, either by success or by error. getTopImage never touches it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getMemberInfo();
        getMessage();
        getTopImage();
    }

    private void initView() {


        // Header colour, badge colours, text size and padding are set once here; getMessage later
        // only toggles the badge text.
        header.setColorSchemeColors(getResources().getColor(R.color.color_agree));

        mRefreshLayout.setOnRefreshListener(this);

        ivMessage.getBadgeViewHelper().setBadgeBgColorInt(Color.WHITE);//背景颜色

        ivMessage.getBadgeViewHelper().setBadgeTextColorInt(getResources().getColor(R.color.color_agree));
        ivMessage.getBadgeViewHelper().setBadgeTextSizeSp(9);
        ivMessage.getBadgeViewHelper().setBadgePaddingDp(3);

        // The banner height is (screen width − 14dp) × 106 / 722, multiplied before dividing so
        // integer division loses little. For example, 1080 px wide at density 3 gives (1080 − 42)
        // × 106 = 110028, and 110028 / 722 = 152 px.
        FrameLayout.LayoutParams ps = (FrameLayout.LayoutParams) vip_bg.getLayoutParams();
        ps.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(14)) * 106 / 722;
        vip_bg.setLayoutParams(ps);


    }


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Codes AUTH_STATE_CHANGED and RELOAD reload both the profile and the home data. AVATAR
        // reloads only the profile. Any other code is ignored here.
        switch (event.getCode()) {
            // AUTH_STATE_CHANGED and RELOAD take the same path: profile plus home summary, but no
            // banner reload.
            case EventCode.AUTH_STATE_CHANGED:
                getMemberInfo();
                getMessage();
                break;
            // An avatar change only needs the profile, since the head image comes from
            // getMemberInfo.
            case EventCode.AVATAR:
                getMemberInfo();
                break;
            case EventCode.RELOAD:
                getMemberInfo();
                getMessage();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler for all bound click ids. Each navigation case wraps a freshly built fragment in
     * a StartBrotherEvent and posts it, so this fragment never starts pages itself.
     */
    @OnClick({R.id.all_income_help, R.id.withdraw, R.id.layout_income, R.id.qinzuan_all_income_help, R.id.layout_qb_income,
            R.id.team_member, R.id.promote_goods, R.id.set, R.id.qrcode, R.id.headimg, R.id.qinb,
            R.id.iv_message, R.id.edit_invitation_code, R.id.share_invitation_code,
            R.id.order, R.id.vip_bg, R.id.layout_coupon, R.id.layout_giftpack, R.id.layout_code
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.team_member:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TeamMemberFragment.newInstance())));
                break;
            case R.id.promote_goods:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(PromoteFragment.newInstance())));
                break;
            case R.id.layout_qb_income:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(QbIncomeFragment.newInstance())));
                break;

            case R.id.set:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.MINE_CENTER_URL))));
                break;
            case R.id.qrcode:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.QR_CODE_URL))));
                break;
            case R.id.headimg:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.MINE_INFO))));
                break;
            case R.id.iv_message:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(PersonalCenterFragment.newInstance())));
                break;
            // Passes the current isAuth so the income page receives the auth state from the last
            // profile load.
            case R.id.layout_income:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(IncomeFragment.newInstance(isAuth))));
                break;
            case R.id.edit_invitation_code:
                setInvitationCodeDialog(); //修改邀请码Dialog弹窗
                break;
            case R.id.share_invitation_code:
                showShareImg(); //分享邀请码
                break;
            case R.id.order:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(OrderFragment.newInstance())));
                break;
            // Both help cases only show a description dialog with fixed text; no request is made.
            case R.id.all_income_help:
                ProjectUtils.descriptionDialog(_mActivity, "您在小亲生活App所有已到账和预估的收益，包括分享奖励、亲钻收益和红包。");
                break;
            case R.id.qinzuan_all_income_help:
                ProjectUtils.descriptionDialog(_mActivity, "您在小亲生活App购买商品或服务的所有亲钻收益(含本月预估收益)。");
                break;
            case R.id.withdraw: //提现
                // Withdrawal is gated on isAuth == 0, which includes the case where the profile
                // has not loaded yet. Any other value goes straight to the withdrawal page with
                // the last known balance.
                if (isAuth == 0) {
                    CustomDialog.build((AppCompatActivity) _mActivity, R.layout.dialog_income_description, (dialog1, dialogView) -> {
                        MyTextView content = (MyTextView) dialogView.findViewById(R.id.content);
                        TextView sure = (TextView) dialogView.findViewById(R.id.sure);
                        content.setText("实名认证后, 就可以提现了哦");
                        sure.setText("前往认证");
                        dialogView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.doDismiss();
                                // isAuth is read again when the button is tapped. A value of 1
                                // opens the auth-waiting page; anything else opens the
                                // verification page.
                                if (1 == isAuth) {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NAME_AUTH_WAIT))));
                                } else {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NAME_AUTH))));
                                }
                            }
                        });
                    }).setAlign(CustomDialog.ALIGN.DEFAULT).show();
                    // Returning here keeps the withdrawal page from also opening behind the
                    // dialog.
                    return;
                }
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(WithdrawalFragment.newInstance(balanceMoney))));


                break;
            case R.id.qinb: //钱币明细
                // Passes null to the record page, so the record page gets no preset argument.
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(IntegralRecordFragment.Companion.newInstance(null))));

                break;

            case R.id.vip_bg: //礼包兑换,领礼包
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(GiftPackFragment.newInstance())));
                break;
            case R.id.layout_giftpack:  //大礼包
                // The server notification is cleared only if the dot was showing. The dot is then
                // hidden in every case and the page opens without waiting for the clear request.
                // The coupon and code cases below follow the same pattern.
                if (point_pack.getVisibility() == View.VISIBLE) {
                    clearNotication("gift");
                }
                point_pack.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(BigGiftpackFragment.newInstance())));
                break;
            case R.id.layout_coupon:  //优惠券
                if (point_coupon.getVisibility() == View.VISIBLE) {
                    clearNotication("coupon");
                }
                point_coupon.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CouponCenterFragment.newInstance(true))));

                break;
            case R.id.layout_code:   //激活码
                if (point_code.getVisibility() == View.VISIBLE) {
                    clearNotication("cdk");
                }
                point_code.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ActivationCodeFragment.newInstance())));
                break;
        }
    }

    //开启glide Picture 图片选择器
    private void showPictureSelector(int requestCode, boolean multiSelect) {
        // Builds a gallery-only image picker with the Glide engine and compression at quality 80.
        // Images under 100 KB skip compression. multiSelect allows up to 5 images, or else exactly
        // 1. forResult delivers the choice to onActivityResult under the given request code.
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)//是否开启微信图片选择风格
                .isUseCustomCamera(false)//是否使用自定义相机
                .setLanguage(LanguageConfig.CHINESE)//设置语言，默认中文
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 相册启动退出动画
                .isWithVideoImage(false)//图片和视频是否可以同选
                .maxSelectNum(multiSelect ? 5 : 1)//最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 竖屏
                .isOriginalImageControl(false)// 是否开启原图功能
                .selectionMode(multiSelect ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .queryMaxFileSize(10)// 只查多少M以内的图片、视频、音频  单位M
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .isPreviewEggs(false)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                // 裁剪宽高比，设置如果大于图片本身宽高则无效
                .cropImageWideHigh(1, 1)
                .rotateEnabled(true).scaleEnabled(true);
        model.forResult(requestCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 221 does anything. Cancelled or other results fall
        // through with no effect.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 221:
                        // Only the first picked item is uploaded. An empty or missing list skips
                        // the upload, so no request is sent.
                        List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
                        if (!CheckUtils.isEmpty(selectLists)) {
                            LocalMedia localMedia = selectLists.get(0);
                            uploadAvatar(localMedia);
                        }
                        break;
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
        }

    }

    /**
     * 上传头像
     *
     * @param localMedia
     */
    private void uploadAvatar(LocalMedia localMedia) {
        // The "scene" value "member" goes with the multipart file part; the picked file's path
        // comes from ProjectUtils.getLocalMediaUrl.
        Map<String, Object> params = new HashMap<>();
        params.put("scene", "member");
        ApiHelper.getFileApi().uploadPhoto(
                UploadHelper.getMultipartPartImage("file", params, ProjectUtils.getLocalMediaUrl(localMedia)))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<FileUploadModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShort("上传失败,请重试!");
                    }

                    @Override
                    protected void onSuccess(FileUploadModel model) {
                        LogUtils.e("avatar:" + model.getUrl());
                        // The upload only stores the file; updateHeadImg then sends its returned
                        // URL as the new face, and the head image changes only after that second
                        // call succeeds.
                        updateHeadImg(model.getUrl());
                    }
                });

    }

    /**
     * 获取用户个人信息
     */
    private void getMemberInfo() {
        // Fills the profile area and the shared invitation-code and password state. Both callbacks
        // end the refresh spinner, and both return early once hasDestroy() is true so views of a
        // destroyed fragment are not touched.
        RxHttpUtils.createApi(MemberApi.class).perfectMember()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<UserInfoModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(UserInfoModel infoModel) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        isAuth = infoModel.getIs_ac();
                        GlideLoader.loadUrlImage(_mActivity, infoModel.getFace(), headimg);
                        name.setText(infoModel.getNickname());
                        desc.setText(infoModel.getSignature());
                        // code_status 0 shows the server-assigned invitation_code and allows
                        // editing. Any other status shows custom_code and hides the edit icon, so
                        // a code can be customised only while status is 0.
                        if (infoModel.getCode_status() == 0) {
                            MyApplication.finalInvitationCode = infoModel.getInvitation_code();
                            invitationCode.setText("邀请码：" + MyApplication.finalInvitationCode);
                            editInvitationCode.setVisibility(View.VISIBLE);
                        } else {
                            MyApplication.finalInvitationCode = infoModel.getCustom_code();
                            invitationCode.setText("邀请码：" + MyApplication.finalInvitationCode);
                            editInvitationCode.setVisibility(View.GONE);
                        }

                        // The value is also stored in Constants.IS_INIT_PASSWORD, so it is shared
                        // beyond this screen; only the value 1 shows the dot.
                        Constants.IS_INIT_PASSWORD = infoModel.getIs_init_pwd();
                        if (Constants.IS_INIT_PASSWORD == 1) {
                            point.setVisibility(View.VISIBLE);
                        } else {
                            point.setVisibility(View.GONE);
                        }

                    }
                });
    }

    //分享邀请码Dialog
    private void showShareImg() {
        // If getMessage has not yet filled invitation_url, it is fired again and the user is asked
        // to retry, rather than building a QR code from an empty base.
        if (TextUtils.isEmpty(invitation_url)) {
            getMessage();
            ToastUtils.showShort("数据加载中,请稍后重试");
            return;
        }
        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_invitation, (dialog, view1) -> {
            CircleImageView headImage = (CircleImageView) view1.findViewById(R.id.headimg);
            GlideLoader.loadUrlImage(_mActivity, MyApplication.getUserInfo().getFace(), headImage);
            ImageView qrImage = (ImageView) view1.findViewById(R.id.qrcode);
            TextView code = (TextView) view1.findViewById(R.id.code);
            code.setText(MyApplication.finalInvitationCode);
            String invitationUrl = invitation_url + "?invitation=" + MyApplication.finalInvitationCode;
            qrImage.setImageBitmap(QRCodeUtil.createQRImage(invitationUrl, 400, 400));
            // Save builds the invitation bitmap from the same URL and code, starts a WeChat image
            // share, then closes the dialog. The share result arrives later in onComplete, onError
            // or onCancel.
            view1.findViewById(R.id.save).setOnClickListener(v -> {
                Bitmap bitmap = QRCodeUtil.saveInvivationImg(_mActivity, MyApplication.finalInvitationCode, invitationUrl);
                shareInvitationCode2WeChat(bitmap);
                dialog.doDismiss();
            });
            view1.findViewById(R.id.close).setOnClickListener(v -> dialog.doDismiss());
        }).setAlign(CustomDialog.ALIGN.DEFAULT).show();
    }

    //分享到微信
    private void shareInvitationCode2WeChat(Bitmap bitmap) {
        // Shares raw bitmap data as an image. Results come back to this fragment because it is set
        // as the platform's action listener before share is called.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImageData(bitmap);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(this);
        weChat.share(shareParams);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String name = platform.getName();//平台名称
        LogUtils.e("ShareSDK", "onComplete ---->  分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        LogUtils.e("ShareSDK", "onError ---->  分享失败" + Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
        throwable.getMessage();
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ---->  分享取消");
    }


    /**
     * 设置邀请码的Dialog
     */
    private void setInvitationCodeDialog() {
        // The dialog is kept in customDialog so the request callback can close it. The input goes
        // through setEditTextInputSpace before validation.
        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_input_invitation_code, (dialog, view1) -> {
            customDialog = dialog;
            EditText editText = (EditText) view1.findViewById(R.id.et_code);
            ProjectUtils.setEditTextInputSpace(editText);
            view1.findViewById(R.id.btn_conform).setOnClickListener(v -> {
                // Empty input and lengths outside 4–8 are rejected with a centred toast and no
                // request. For example, "abc" (3) fails, "abcd" (4) passes, and 9 characters fail.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("邀请码不能为空");
                    return;
                }
                if (editText.getText().toString().length() < 4 || editText.getText().toString().length() > 8) {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("邀请码应为4-8位数");
                    return;
                }
                setInvitationCodes(editText.getText().toString(), customDialog);
            });
        }).setAlign(CustomDialog.ALIGN.DEFAULT).show();
    }


    /**
     * 设置邀请码
     */
    private void setInvitationCodes(String code, CustomDialog dialog) {
        // Saves the chosen code on the server. The UI changes only on success, and on error the
        // server's message is shown while the dialog stays open for another try.
        RxHttpUtils.createApi(MemberApi.class).setInvitationCode(code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DataModel infoModel) {
                        if (hasDestroy()) {
                            return;
                        }
                        ProjectUtils.HideSoftKeyBoardDialog(_mActivity);
                        // After success the new code replaces MyApplication.finalInvitationCode
                        // and the edit icon is hidden, matching what getMemberInfo shows for a
                        // non-zero code_status.
                        customDialog.doDismiss();
                        MyApplication.finalInvitationCode = code;
                        invitationCode.setText("邀请码：" + MyApplication.finalInvitationCode);
                        editInvitationCode.setVisibility(View.GONE);
                        ToastUtils.showShort("设置成功!");
                    }
                });
    }


    /**
     * 获取消息
     */
    private void getMessage() {
        // Loads the home summary: badge count, income figures, balance, counts, new-item dots and
        // the invitation URL. Like getMemberInfo it ends the refresh spinner on either outcome.
        RxHttpUtils.createApi(MemberApi.class).getMemberHome()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MemberHomeModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(MemberHomeModel bean) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        if (bean == null) {
                            return;
                        }
                        // Counts above 99 show "99+". For example, 150 gives "99+", 7 gives "7",
                        // and 0 gives "0", which hides the badge below.
                        String msgCount = "" + bean.getMsg_count();
                        if (bean.getMsg_count() > 99) {
                            msgCount = "99+";
                        }
                        invitation_url = bean.getInvitation_url();
                        if (!StringUtils.isEmpty(msgCount) && !StringUtils.equals("0", msgCount)) {
                            ivMessage.showTextBadge(msgCount);
                            // The badge is pinned top-right and cannot be dragged away, so it only
                            // clears through a later reload.
                            ivMessage.getBadgeViewHelper().setDraggable(false);
                            ivMessage.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
                        } else {
                            ivMessage.hiddenBadge();
                        }
                        allIncome.setText("" + bean.getTotal_earnings());  // 钱币总收益
                        qinzuanTeamIncome.setText("" + bean.getTeam_qz());//团队亲钻
                        qinzuanAmount.setText("" + bean.getTotal_qz());   //我的亲钻
                        qinzuanAllIncome.setText("¥" + bean.getQz_earnings());   //亲钻总收益

                        teamMemberTxt.setText("" + bean.getTeam_member());
                        promoteGoodsTxt.setText("" + bean.getGoods_count());
                        balance.setText("" + bean.getBalance());
                        // Kept as text for WithdrawalFragment. The customer service phone is
                        // stored in the shared CouponStants for other screens to read.
                        balanceMoney = "" + bean.getBalance();
                        integral = bean.getIntegral();
                        CouponStants.SERVICE_PHONE = bean.getCustomer_service_phone();
                        num_coupon.setText(bean.getCoupon_count());
                        num_giftpack.setText(bean.getGift_count());
                        num_code.setText(bean.getJhm_count());

                        // Each flag shows its dot only when it is non-null and above 0. Null or 0
                        // hides the dot, so a reload also clears dots that the server no longer
                        // reports.
                        if(bean.getHas_new_cdk() != null && bean.getHas_new_cdk() > 0) {
                            point_code.setVisibility(View.VISIBLE);
                        }else {
                            point_code.setVisibility(View.GONE);
                        }

                        if(bean.getHas_new_gift() != null &&  bean.getHas_new_gift() > 0) {
                            point_pack.setVisibility(View.VISIBLE);
                        }else {
                            point_pack.setVisibility(View.GONE);
                        }

                        if(bean.getHas_new_coupon()  != null && bean.getHas_new_coupon() > 0) {
                            point_coupon.setVisibility(View.VISIBLE);
                        }else {
                            point_coupon.setVisibility(View.GONE);
                        }

                    }
                });
    }


    /**
     * 修改头像
     */
    private void updateHeadImg(String imgUrl) {
        // Sets the uploaded URL as the member's face. On success the head image is loaded from
        // that URL directly, without refetching the profile.
        RxHttpUtils.createApi(MySettingApi.class).updateFace(imgUrl)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShort("设置失败,请重试!");

                    }

                    @Override
                    protected void onSuccess(DataModel model) {
                        if (hasDestroy()) {
                            return;
                        }
                        GlideLoader.loadUrlImage(_mActivity, imgUrl, headimg);

                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_center;
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Two back presses within 2000 ms exit. For example, a press at 10000 ms toasts and stores
     * TOUCH_TIME; a press at 11500 ms (1500 < 2000) finishes the activity and ends the process,
     * while a press at 12500 ms would toast again and reset the time.
     */
    @Override
    public boolean onBackPressedSupport() {
        long interval = 2000;
        if ((System.currentTimeMillis() - TOUCH_TIME) < interval) {
            _mActivity.finish();
            System.exit(0);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        }
        return true;
    }


    //清除通知
    private void clearNotication(String type) {
        // Tells the server that the given kind ("gift", "coupon" or "cdk") has been seen. Both
        // callbacks are empty, so the outcome does not affect the dot, which the click has already
        // hidden.
        RxHttpUtils.createApi(GiftsApi.class).clearNotifi(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                 @Override
                 protected void onError(String errorMsg) {
                 }

                 @Override
                 protected void onSuccess(Object infoModel) {

                 }
        });
    }




    //领豪礼输出顶部图片
    private void getTopImage() {

        // Requests the activity images for id 7 and loads the last entry of the list into the
        // banner with 10 px rounded corners. An empty or null list, or a missing banner view,
        // leaves the banner as it was.
        RxHttpUtils.createApi(MemberApi.class).getActivityInfo(7) //领豪礼运营图
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<GoodsListModel.BannerBean>>() {

                    @Override
                    protected void onSuccess(List<GoodsListModel.BannerBean> bannerBeans) {
                        if (hasDestroy()) {
                            return;
                        }

                        if(bannerBeans == null || bannerBeans.size() <=0) {
                            return ;
                        }

                        if(vip_bg == null) return ;
                        Glide.with(_mActivity).load(bannerBeans.get(bannerBeans.size() -1).getImg_url()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(vip_bg);

                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }

                });

    }



}
