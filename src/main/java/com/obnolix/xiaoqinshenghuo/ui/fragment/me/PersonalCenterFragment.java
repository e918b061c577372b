/*
 * Runs the member's personal-center screen. Several independent network requests fill the bound
 * views: profile, home statistics, coin count, the top banner image and the default address. init
 * starts every load, pull-to-refresh reruns only the home and banner loads, and bus events rerun
 * the profile and home loads. Most taps post START_FRAGMENT_IN_MAIN or START_SINGLE_TASK events
 * carrying the next screen, while others open dialogs for the invitation code, sharing and tips.
 * Shared state is written by the loads and read later by the click handlers: isAuth, balanceMoney,
 * invitation_url and MyApplication.finalInvitationCode.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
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
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.api.UploadHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.Constants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.ActivationCodeFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.BigGiftpackFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideCacheEngine;
import com.obnolix.xiaoqinshenghuo.glide.GlideEngine;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.live.LiveIncomeFragment;
import com.obnolix.xiaoqinshenghuo.live.QinCoinDetailsFragment;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.FileUploadModel;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.model.income.MemberHomeModel;
import com.obnolix.xiaoqinshenghuo.model.income.QZDetail;
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.CollectFragment;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingStants;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.IncomeDetailFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.PopularizePagerFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.QZMessageFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.RewardFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.SYDetailFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.ShareIncomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.TeamMemberDetailFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.TeamMemberFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralRecordFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.QRCodeUtil;
import com.obnolix.xiaoqinshenghuo.widget.HzView;
import com.obnolix.xiaoqinshenghuo.widget.MyTextView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.ServerDialogController;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalCenterFragment extends BaseFragment implements OnRefreshListener, PlatformActionListener {
    @BindView(R.id.set)
    ImageView set;
    @BindView(R.id.header)
    MaterialHeader   header;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    @BindView(R.id.headimg)
    CircleImageView headimg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.vip_bg)
    ImageView        vip_bg;
    @BindView(R.id.quantity_dd)
    TextView  quantity_dd;
    @BindView(R.id.desc)
    TextView  desc;
    @BindView(R.id.promote_goods_txt)
    TextView  promoteGoodsTxt;
    @BindView(R.id.promote_goods)
    LinearLayout promoteGoods;
    @BindView(R.id.team_member_txt)
    TextView  teamMemberTxt;
    @BindView(R.id.team_member)
    LinearLayout teamMember;
    @BindView(R.id.ljdz)
    TextView  ljdz;
    @BindView(R.id.ktx)
    TextView  ktx;
    @BindView(R.id.ytx)
    TextView  ytx;
    @BindView(R.id.qb)
    TextView  qb;
    @BindView(R.id.qrcode)
    ImageView qrcode;

    @BindView(R.id.quantity_hyq)
    TextView  quantity_hyq;
    @BindView(R.id.quantity_dlb)
    TextView  quantity_dlb;
    @BindView(R.id.quantity_jhm)
    TextView  quantity_jhm;
    @BindView(R.id.quantity_jf)
    TextView  quantity_jf;
    /**
     * Badge colours, size and padding are set once in initView. getMessage shows or hides the
     * badge text from the unread message count.
     */
    @BindView(R.id.iv_message)
    BGABadgeImageView ivMessage;
    @BindView(R.id.point_msg)
    RoundTextView     pointMsg;
    /**
     * Red dot for new coupons. getMessage shows it when has_new_coupon is positive, and tapping
     * layout_coupon hides it after asking the server to clear the flag.
     */
    @BindView(R.id.point_coupon)
    RoundTextView     pointCoupon;
    /**
     * Red dot for new cdk items, driven by has_new_cdk in the same way as pointCoupon and cleared
     * with type "cdk" on tap.
     */
    @BindView(R.id.point_code)
    RoundTextView     pointCode;
    /**
     * Shown only when the profile reports is_init_pwd equal to 1, which getMemberInfo also copies
     * into Constants.IS_INIT_PASSWORD.
     */
    @BindView(R.id.point)
    RoundTextView     point;
    /**
     * Red dot for new gift packs, driven by has_new_gift and cleared with type "gift" when
     * layout_giftpack is tapped.
     */
    @BindView(R.id.point_pack)
    RoundTextView     pointPack;
    @BindView(R.id.ljsy)
    TextView  ljsy;
    @BindView(R.id.msg_content)
    TextView  msg_content;
    /**
     * Animated by setAnimation. Its range is the width of the dqjd band (end minus start), and its
     * value is team_month measured from that band's start.
     */
    @BindView(R.id.progress)
    ProgressBar       progress;
    /**
     * Unlike progress, this bar counts from zero: its max is the zgjd end value and its value is
     * team_month itself.
     */
    @BindView(R.id.progress2)
    ProgressBar       progress2;
    @BindView(R.id.tv_precent)
    TextView  tvPrecent;
    @BindView(R.id.tv_precent2)
    TextView  tvPrecent2;
    @BindView(R.id.start1)
    TextView  start1;
    @BindView(R.id.start2)
    TextView  start2;
    @BindView(R.id.end1)
    TextView  end1;
    @BindView(R.id.end2)
    TextView  end2;
    @BindView(R.id.live_layout)
    LinearLayout      live_layout;
    @BindView(R.id.ljfxsy)
    TextView  ljfxsy;
    @BindView(R.id.ljxzfs)
    TextView  ljxzfs;
    @BindView(R.id.ljspxl)
    TextView  ljspxl;

    @BindView(R.id.month)
    TextView  month;

    @BindView(R.id.qzysy)
    TextView  qzysy;
    @BindView(R.id.qzljsy)
    TextView  qzljsy;
    @BindView(R.id.fxysy)
    TextView  fxysy;
    @BindView(R.id.fxljsy)
    TextView  fxljsy;
    @BindView(R.id.hbysy)
    TextView  hbysy;
    @BindView(R.id.hbljsy)
    TextView  hbljsy;

    @BindView(R.id.jrqz)
    TextView  jrqz;
    @BindView(R.id.byqz)
    TextView  byqz;
    @BindView(R.id.ljqz)
    TextView  ljqz;

    @BindView(R.id.tdqz_day)
    TextView  tdqzDay;
    @BindView(R.id.tdqz_month)
    TextView  tdqzMonth;
    @BindView(R.id.tdqz_all)
    TextView  tdqzAll;
    @BindView(R.id.tddjs_qz)
    TextView  tddjsQz;
    @BindView(R.id.tdyjs_qz)
    TextView  tdyjsQz;
    @BindView(R.id.tdyjsy)
    TextView  tdyjsy;
    @BindView(R.id.gryjsy)
    TextView  gryjsy;
    /**
     * Collapsed and expanded by the visible_area_layout tap, which also swaps the hint text and
     * the arrow drawable.
     */
    @BindView(R.id.layout_other_part)
    LinearLayout      layout_other_part;
    /**
     * Receives the list of strings returned by the hz() request in getMemberInfo. A failed request
     * leaves it untouched.
     */
    @BindView(R.id.hzView)
    HzView            hzView;

    @BindView(R.id.live_ds_layout)
    LinearLayout layoutLive;
    @BindView(R.id.jrsy)
    TextView     jrsy;
    @BindView(R.id.bysy)
    TextView     bysy;
    @BindView(R.id.ljdssy)
    TextView     lsdssy;
    @BindView(R.id.img_direction)
    ImageView img_direction;
    @BindView(R.id.visible_area)
    TextView  visible_area;


    @BindView(R.id.f1)
    View             viewF1;
    @BindView(R.id.f2)
    View             viewF2;

    /**
     * String form of the balance from the last successful getMessage, handed to
     * WithdrawalFragment. It stays null until a home load has succeeded.
     */
    private String balanceMoney;
    /**
     * Base link for the invitation QR code, refreshed on every successful getMessage and read when
     * the share dialog is built.
     */
    private String invitation_url;
    /**
     * Current integral value copied from the home response on each load.
     */
    private String integral;
    /**
     * The commission-rate list from the home response. It is stored after Collections.reverse has
     * flipped its order in place, so the model object's own list is reversed too.
     */
    private List<QZDetail.UserCommissionRateDTO> userCommissionRateDTOList;

    @BindView(R.id.invitation_code)
    TextView invitationCode;
    @BindView(R.id.edit_invitation_code)
    ImageView editInvitationCode;
    @BindView(R.id.share_invitation_code)
    LinearLayout invitationLayout;


    @BindView(R.id.byqz_title)
    TextView byqz_title;
    @BindView(R.id.msg_content_layout)
    LinearLayout msg_content_layout;
    @BindView(R.id.zbsy_prompt)
    TextView zbsy_prompt;

    @BindView(R.id.layout_income)
    LinearLayout layout_income;
    @BindView(R.id.zbsy_img)
    ImageView    zbsy_img;
    @BindView(R.id.byqz_img)
    ImageView    byqz_img;


    /**
     * Real-name state copied from the profile's is_ac. It starts at 0, so a withdrawal tap before
     * the profile has loaded shows the authentication prompt. The value 1 sends that prompt's
     * button to the waiting page instead of the form.
     */
    int isAuth;


    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it.
     */
    public static PersonalCenterFragment newInstance() {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initView runs first so the refresh listener, badge style and banner height are in place
     * before any callback writes to those views. The four loads then run concurrently, and
     * getMessage also starts the coin query.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        getMemberInfo();
        getMessage();
        getTopImage();
        getDefaultAddressData();
    }

    /**
     * Pull-to-refresh reloads only the home statistics, the coin count (via getMessage) and the
     * banner. Profile data is reloaded only by init and bus events. finishRefresh is called from
     * the getMessage and getMemberInfo callbacks.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getMessage();
        getTopImage();
    }

    /**
     * Sizes vip_bg to keep a 722:106 width-to-height ratio across the screen width minus 14dp of
     * margin.
     */
    private void initView() {
        header.setColorSchemeColors(getResources().getColor(R.color.color_agree));
        mRefreshLayout.setOnRefreshListener(this);
        ivMessage.getBadgeViewHelper().setBadgeBgColorInt(Color.WHITE);
        ivMessage.getBadgeViewHelper().setBadgeTextColorInt(getResources().getColor(R.color.color_agree));
        ivMessage.getBadgeViewHelper().setBadgeTextSizeSp(9);
        ivMessage.getBadgeViewHelper().setBadgePaddingDp(3);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vip_bg.getLayoutParams();
        // Example: a 1080px screen at density 3 loses 42px, giving 1038 * 106 / 722 = 152px with
        // integer division. The multiplication runs before the division so precision is not lost.
        params.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(14)) * 106 / 722;
        vip_bg.setLayoutParams(params);
    }


    /**
     * Returning true makes the base class deliver bus events to receiveEvent.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Avatar and profile-edit events reload only the profile. Authentication changes and generic
     * reloads also rerun getMessage, because the home numbers and the isAuth-dependent screens can
     * change with them.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case EventCode.AVATAR:
            case EventCode.UPDATE_USER_INFO:
                getMemberInfo();
                break;
            case EventCode.AUTH_STATE_CHANGED:
            case EventCode.RELOAD:
                getMemberInfo();
                getMessage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Single dispatcher for every tappable area in the layout. Most branches navigate by posting
     * an event that carries a new fragment instance, so the host screen performs the transaction.
     */
    @OnClick({R.id.set, R.id.headimg, R.id.layout_dd, 2131296719, 2131296720, R.id.history_qz,
            R.id.ktx_layout, R.id.layout_jf, R.id.ytx_title, R.id.layout_coupon,
            R.id.layout_collect, R.id.layout_code, R.id.layout_giftpack, R.id.vip_bg, R.id.qrcode,
            R.id.promote_goods, R.id.iv_message, R.id.team_member, R.id.btn_fxjl,
            R.id.online_service, R.id.msg_content_layout, R.id.byqz_img, R.id.zbsy_img, R.id.layout_fp,
            R.id.ljfxsy_layout, R.id.share_invitation_code, R.id.edit_invitation_code, R.id.btn_hb,
            R.id.qb_title, R.id.ll_jrsy, R.id.ll_bysy, R.id.ll_ljdssy, R.id.yemx_title,
            R.id.visible_area_layout, R.id.ljdz_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_invitation_code:
                setInvitationCodeDialog();
                break;
            case R.id.set:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.MINE_CENTER_URL))));
                break;
            case R.id.headimg:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(MyProfileFragment.Companion.newInstance())));
                break;
            case R.id.layout_dd:
                // Orders are opened through START_SINGLE_TASK with the value 2 instead of pushing
                // a fragment. layout_coupon does the same with 3.
                EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(2, "")));
                break;
            case R.id.history_qz:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TeamMemberDetailFragment.newInstance("",""))));
                break;
            case R.id.ktx_layout:
                // isAuth equal to 0 blocks withdrawal behind a dialog that asks for real-name
                // authentication. Any other value opens WithdrawalFragment with the cached
                // balanceMoney.
                if (isAuth == 0) {
                    CustomDialog.build((AppCompatActivity) _mActivity, R.layout.dialog_income_description, (dialog, v) -> {
                        MyTextView mytext = v.findViewById(R.id.content);
                        TextView btn = v.findViewById(R.id.sure);
                        mytext.setText("实名认证后, 就可以提现了哦");
                        btn.setText("前往认证");
                        v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.doDismiss();
                                // isAuth is read when the dialog button is tapped, not when the
                                // dialog is built. If a reload has set it to 1 in between, the
                                // user goes to the waiting page; otherwise they go to the
                                // authentication form.
                                if (1 == isAuth) {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NAME_AUTH_WAIT))));
                                } else {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NAME_AUTH))));
                                }
                            }
                        });
                    }).setAlign(CustomDialog.ALIGN.DEFAULT).show();
                } else {
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(WithdrawalFragment.newInstance(balanceMoney))));
                }
                break;
            case R.id.layout_jf:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(IntegralRecordFragment.Companion.newInstance(null))));
                break;
            case R.id.ljdz_title:
                // RewardFragment gets mode 0 plus the amount currently shown in ljdz. The
                // ytx_title branch below uses mode 4 with the ytx text.
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(RewardFragment.newInstance(0, ljdz.getText().toString()))));
                break;
            case R.id.layout_giftpack:
                // The clear request is sent only while the dot is visible, so repeated taps don't
                // call the server. The dot is then hidden locally whether or not the request
                // succeeds.
                if (pointPack.getVisibility() == View.VISIBLE) {
                    clearNotication("gift");
                }
                pointPack.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(BigGiftpackFragment.newInstance())));
                break;
            case R.id.layout_coupon:
                if (pointCoupon.getVisibility() == View.VISIBLE) {
                    clearNotication("coupon");
                }
                pointCoupon.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(3, "")));
                break;
            case R.id.vip_bg:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(GiftPackFragment.newInstance())));
                break;
            case R.id.ytx_title:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(RewardFragment.newInstance(4, ytx.getText().toString()))));
                break;
            case R.id.qb_title:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(QinCoinDetailsFragment.Companion.newInstance())));
                break;
            case R.id.layout_collect:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CollectFragment.newInstance(1))));
                break;
            case R.id.layout_code:
                if (pointCode.getVisibility() == View.VISIBLE) {
                    clearNotication("cdk");
                }
                pointCode.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ActivationCodeFragment.newInstance())));
                break;
            case R.id.qrcode:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.QR_CODE_URL))));
                break;
            case R.id.btn_fxjl:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(SYDetailFragment.newInstance(0))));
                break;
            case R.id.btn_hb:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(SYDetailFragment.newInstance(1))));
                break;
            case R.id.share_invitation_code:
                showShareImg();
                break;
            case R.id.promote_goods:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(PopularizePagerFragment.newInstance())));
                break;
            case R.id.iv_message:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NEW_URL))));
                break;
            case R.id.visible_area_layout:
                // Toggles the extra section. The label and the arrow drawable are swapped together
                // so they always match the visibility.
                if (layout_other_part.getVisibility() == View.VISIBLE) {
                    layout_other_part.setVisibility(View.GONE);
                    visible_area.setText("点击展开");
                    img_direction.setBackground(getResources().getDrawable(R.drawable.ic_down_gray));
                } else {
                    layout_other_part.setVisibility(View.VISIBLE);
                    visible_area.setText("点击收起");
                    img_direction.setBackground(getResources().getDrawable(R.drawable.ic_top));
                }
                break;
            case R.id.team_member:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TeamMemberFragment.newInstance())));
                break;
            case R.id.ljfxsy_layout:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(ShareIncomeFragment.newInstance())));
                break;
            // All three live-income figures open the same LiveIncomeFragment.
            case R.id.ll_jrsy:
            case R.id.ll_bysy:
            case R.id.ll_ljdssy:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(LiveIncomeFragment.Companion.newInstance())));
                break;
            case R.id.msg_content_layout:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(QZMessageFragment.newInstance())));
                break;
            case R.id.yemx_title:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(IncomeDetailFragment.newInstance(0))));
                break;
            case R.id.online_service:
                // The service dialog is attached to the child fragment manager, so its lifetime
                // follows this fragment.
                ServerDialogController.Companion.of(getChildFragmentManager()).show();
                break;
            case R.id.zbsy_img:
                // Both tip icons use showPopupWindow. The isDark flag picks the layout: light for
                // the share-income tip, dark for the monthly qz tip.
                showPopupWindow("累计分享收益包含已结算和待结算的分享奖励。", zbsy_img, false);
                break;
            case R.id.byqz_img:
                showPopupWindow("包含本月产生的亲钻以及上月未结算的亲钻。", byqz_img, true);
                break;
            case R.id.layout_fp:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.FAPIAO))));
                break;
        }
    }

    /**
     * Opens the image picker for images only, with the camera enabled and cropping off. isMultiple
     * allows 1 to 5 picks in MULTIPLE mode; otherwise exactly one pick in SINGLE mode. Picks are
     * compressed at quality 80, except files under 100kb. The chosen media come back through
     * onActivityResult under REQUEST_CODE.
     */
    private void showPictureSelector(int REQUEST_CODE, boolean isMultiple) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(LanguageConfig.CHINESE)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isWithVideoImage(false)
                .maxSelectNum(isMultiple ? 5 : 1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .queryMaxFileSize(10)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .isDragFrame(true)
                .isPreviewEggs(false)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropImageWideHigh(1, 1)
                .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks end here, so an empty intent is never parsed.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request code 221 is handled. Its first selected item becomes the new avatar, and an
        // empty selection is ignored.
        if (requestCode == 221) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!CheckUtils.isEmpty(selectList)) {
                uploadAvatar(selectList.get(0));
            }
        }
    }

    /**
     * First step of the avatar change. It uploads the picked file as multipart part "file" with
     * scene=member, showing mDialog while the request runs. On success it passes the returned URL
     * to updateHeadImg, and only after that second call succeeds does headimg change.
     */
    private void uploadAvatar(LocalMedia localMedia) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "member");
        ApiHelper.getFileApi()
                .uploadPhoto(UploadHelper.getMultipartPartImage("file", map, ProjectUtils.getLocalMediaUrl(localMedia)))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<FileUploadModel>() {
                    @Override
                    protected void onError(String error) {
                        ToastUtils.showShort("上传失败,请重试!");
                    }

                    @Override
                    protected void onSuccess(FileUploadModel data) {
                        LogUtils.e("avatar:" + data.getUrl());
                        updateHeadImg(data.getUrl());
                    }
                });
    }


    /**
     * Fires two independent requests: perfectMember for the profile and hz for hzView's strings.
     * Their results can arrive in either order.
     */
    private void getMemberInfo() {
        RxHttpUtils.createApi(MemberApi.class)
                .perfectMember()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<UserInfoModel>() {
                    @Override
                    protected void onError(String error) {
                        // Returning early after destruction avoids touching views that ButterKnife
                        // has already released.
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(UserInfoModel result) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        // isAuth is refreshed here, and the withdrawal branch of onClick reads it
                        // later.
                        isAuth = result.getIs_ac();
                        GlideLoader.loadUrlImage(_mActivity, result.getFace(), headimg);
                        name.setText(result.getNickname());
                        desc.setText(result.getSignature());

                        // code_status 0 means the member still has the generated invitation_code
                        // and may replace it, so the edit icon is shown. Any other status shows
                        // custom_code with no edit option. Either value goes into
                        // MyApplication.finalInvitationCode for the share dialog.
                        if (result.getCode_status() == 0) {
                            MyApplication.finalInvitationCode = result.getInvitation_code();
                            invitationCode.setText("邀请码：" + MyApplication.finalInvitationCode);
                            editInvitationCode.setVisibility(View.VISIBLE);
                        } else {
                            MyApplication.finalInvitationCode = result.getCustom_code();
                            invitationCode.setText("邀请码：" + MyApplication.finalInvitationCode);
                            editInvitationCode.setVisibility(View.GONE);
                        }
                        // Stored globally as well as driving the dot, so other screens can read
                        // the same password flag.
                        Constants.IS_INIT_PASSWORD = result.getIs_init_pwd();
                        if (Constants.IS_INIT_PASSWORD == 1) {
                            point.setVisibility(View.VISIBLE);
                        } else {
                            point.setVisibility(View.GONE);
                        }
                    }
                });

        // Errors from this request are ignored, and hzView keeps whatever it showed before.
        RxHttpUtils.createApi(MemberApi.class)
                .hz()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<String>>() {
                    @Override
                    protected void onError(String error) {

                    }

                    @Override
                    protected void onSuccess(List<String> data) {
                        hzView.setHz(data);
                    }
                });
    }

    /**
     * Builds the invitation dialog: avatar, code text and a 400x400 QR image of the invitation
     * link. The save button hands the composed image to WeChat sharing and closes the dialog.
     */
    private void showShareImg() {
        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_invitation,
                (dialog, v) -> {
                    // These locals shadow the headimg and invitationCode fields. Inside this
                    // lambda they refer to the dialog's own views, not the page's.
                    CircleImageView headimg = v.findViewById(R.id.headimg);
                    GlideLoader.loadUrlImage(_mActivity, MyApplication.getUserInfo().getFace(),
                            headimg);
                    ImageView qr = v.findViewById(R.id.qrcode);
                    TextView invitationCode = v.findViewById(R.id.code);
                    invitationCode.setText(MyApplication.finalInvitationCode);
                    // Example: with invitation_url "X" and code "AB12", the encoded link is
                    // "X?invitation=AB12". Because invitation_url comes from getMessage, the link
                    // depends on a home load having succeeded.
                    String invUrl = invitation_url + "?invitation=" + MyApplication.finalInvitationCode;
                    Bitmap bitmap = QRCodeUtil.createQRImage(invUrl, 400, 400);
                    qr.setImageBitmap(bitmap);
                    // The bitmap returned by saveInvivationImg is shared before the dialog is
                    // dismissed, so the dialog's context stays valid during that call.
                    v.findViewById(R.id.save).setOnClickListener(view -> {
                        shareInvitationCode2WeChat(QRCodeUtil.saveInvivationImg(_mActivity, MyApplication.finalInvitationCode, invUrl));
                        dialog.doDismiss();
                    });
                    v.findViewById(R.id.close).setOnClickListener(view -> {
                        dialog.doDismiss();
                    });
                }).setAlign(CustomDialog.ALIGN.DEFAULT)
                .show();
    }

    /**
     * Shares the bitmap as an image-type share on ShareSDK's Wechat platform. This fragment is the
     * listener, so the result arrives in onComplete, onError or onCancel.
     */
    private void shareInvitationCode2WeChat(Bitmap finalIvitationImgBitmap) {
        Platform.ShareParams wechat = new Platform.ShareParams();
        wechat.setImageData(finalIvitationImgBitmap);
        wechat.setShareType(Platform.SHARE_IMAGE);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(this);
        platform.share(wechat);
    }

    /**
     * A successful share is only logged; the screen does not change.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String name = platform.getName();
        LogUtils.e("ShareSDK", "onComplete ---->  " + "分享成功");
    }

    /**
     * Shows a short failure toast and logs both the stack trace and the message of the share
     * error.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        LogUtils.e("ShareSDK", "onError ---->  " + "分享失败" + Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ---->  " + "分享失败" + throwable.getMessage());
        String message = throwable.getMessage();
        throwable.printStackTrace();
    }

    /**
     * A share cancelled by the user produces a toast and a debug log only.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ---->  " + "分享取消");
    }

    /**
     * Holds the open invitation-code dialog, so the success callback in setInvitationCodes can
     * dismiss it after the request returns.
     */
    CustomDialog customDialog;

    /**
     * Opens the input dialog for a custom invitation code. The code is checked locally before any
     * request: it must be non-empty and 4 to 8 characters long. Errors are shown as centred toasts
     * and the dialog stays open.
     */
    private void setInvitationCodeDialog() {
        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_input_invitation_code,
                (dialog, v) -> {
                    customDialog = dialog;
                    EditText et_code = v.findViewById(R.id.et_code);
                    ProjectUtils.setEditTextInputSpace(et_code);
                    v.findViewById(R.id.btn_conform).setOnClickListener(view -> {
                        if (TextUtils.isEmpty(et_code.getText().toString())) {
                            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showShort("邀请码不能为空");
                            return;
                        }
                        // Length is counted in characters. For example, "abc" (3) is rejected,
                        // while "abcd" (4) and "abcd1234" (8) pass to the request.
                        if (et_code.getText().toString().length() < 4 || et_code.getText().toString().length() > 8) {
                            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showShort("邀请码应为4-8位数");
                            return;
                        }
                        setInvitationCodes(et_code.getText().toString(), customDialog);
                    });
                }).setAlign(CustomDialog.ALIGN.DEFAULT)
                .show();
    }

    /**
     * Sends the chosen code to the server. On failure, the server's message is shown and the
     * dialog stays open for another try.
     */
    private void setInvitationCodes(String invitationCode, CustomDialog customDialog) {
        RxHttpUtils.createApi(MemberApi.class)
                .setInvitationCode(invitationCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String error) {
                        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort(error);
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        ProjectUtils.HideSoftKeyBoardDialog(_mActivity);
                        // Dismisses through the field captured when the dialog was built, then
                        // hides the keyboard first so it does not linger over the page.
                        PersonalCenterFragment.this.customDialog.doDismiss();
                        // The global code is updated before the label, so a share dialog opened
                        // right after uses the new code.
                        MyApplication.finalInvitationCode = invitationCode;

                        PersonalCenterFragment.this.invitationCode.setText("邀请码：" + MyApplication.finalInvitationCode);
                        // Hiding the edit icon matches getMemberInfo, which shows it only while
                        // the member still has the generated code.
                        editInvitationCode.setVisibility(View.GONE);
                        ToastUtils.showShort("设置成功!");
                    }
                });
    }

    /**
     * Loads the home statistics behind mDialog and fills most of the page, then starts the coin
     * query. Both callbacks dismiss mDialog and end the refresh animation unless the fragment is
     * already destroyed. A null body stops after that cleanup.
     */
    private void getMessage() {
        mDialog.show();
        RxHttpUtils.createApi(MemberApi.class)
                .getMemberHome()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MemberHomeModel>() {
                    @Override
                    protected void onError(String error) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(MemberHomeModel result) {
                        if (hasDestroy()) {
                            return;
                        }
                        mDialog.dismiss();
                        mRefreshLayout.finishRefresh();
                        if (result == null) {
                            return;
                        }
                        // The count is shown as text and capped. For example, 7 shows "7", 150
                        // shows "99+", and 0 hides the badge.
                        String unread = result.getMsg_count() + "";
                        if (result.getMsg_count() > 99) {
                            unread = "99+";
                        }
                        // Only the badge depends on the unread count. Every other field below,
                        // including invitation_url, balanceMoney and the income panels, is
                        // updated on each load.
                        if (!StringUtils.isEmpty(unread) && !StringUtils.equals("0", unread)) {
                            ivMessage.showTextBadge(unread);
                            ivMessage.getBadgeViewHelper().setDraggable(false);//设置是否可以被拖拽
                            ivMessage.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
                        } else {
                            ivMessage.hiddenBadge();
                        }
                            // Cached for the share dialog; see invitation_url.
                            invitation_url = result.getInvitation_url();
                            teamMemberTxt.setText("" + result.getTeam_member());
                            promoteGoodsTxt.setText("" + result.getGoods_count());

                            ktx.setText("" + result.getBalance());
                            // The same balance is cached as a string for the withdrawal screen.
                            balanceMoney = "" + result.getBalance();
                            integral = result.getIntegral();
                            // Published through a static field so other screens can use the
                            // service phone number from the latest home load.
                            CouponStants.SERVICE_PHONE = result.getCustomer_service_phone();
                            quantity_hyq.setText(result.getCoupon_count() + "张");
                            quantity_dlb.setText(result.getGift_count() + "个");
                            quantity_jhm.setText(result.getJhm_count() + "个");
                            // These flags are nullable. Null or zero hides the dot, and any
                            // positive value shows it.
                            if (result.getHas_new_cdk() != null && result.getHas_new_cdk() > 0) {
                                pointCode.setVisibility(View.VISIBLE);
                            } else {
                                pointCode.setVisibility(View.GONE);
                            }
                            if (result.getHas_new_gift() != null && result.getHas_new_gift() > 0) {
                                pointPack.setVisibility(View.VISIBLE);
                            } else {
                                pointPack.setVisibility(View.GONE);
                            }
                            if (result.getHas_new_coupon() != null && result.getHas_new_coupon() > 0) {
                                pointCoupon.setVisibility(View.VISIBLE);
                            } else {
                                pointCoupon.setVisibility(View.GONE);
                            }
                            ljsy.setText(result.getTotal_earnings());
                            ljdz.setText(result.getTotal_dz());
                            // When the breakdown object is missing, the six income labels and the
                            // month keep their previous text instead of being cleared.
                            if (result.getBalance_sy_vo() != null) {
                                qzljsy.setText("+" + result.getBalance_sy_vo().getQzsy() + "");
                                qzysy.setText("+" + result.getBalance_sy_vo().getM_qzsy() + "");
                                fxljsy.setText("+" + result.getBalance_sy_vo().getFxjl() + "");
                                fxysy.setText("+" + result.getBalance_sy_vo().getM_fxjl() + "");
                                hbljsy.setText("+" + result.getBalance_sy_vo().getHb() + "");
                                hbysy.setText("+" + result.getBalance_sy_vo().getMhb() + "");
                                month.setText(result.getBalance_sy_vo().getMonth());
                            }
                            ytx.setText(result.getOver_money());
                            // The count arrives as a string. "3" gives the placed-orders text with
                            // 3, while "0", null or empty give the no-orders text. A non-numeric
                            // string would make Integer.valueOf throw.
                            if (!TextUtils.isEmpty(result.getToday_order_count())) {
                                if (Integer.valueOf(result.getToday_order_count()) > 0) {
                                    quantity_dd.setText("今日已下" + result.getToday_order_count() + "单");
                                } else {
                                    quantity_dd.setText("今日还未下单");
                                }
                            } else {
                                quantity_dd.setText("今日还未下单");
                            }
                            //用户当前积分
                            quantity_jf.setText("" + result.getIntegral());
                            // The notice row shows only when a notice exists and its desc is
                            // non-empty. Its red dot is hidden only when has_read is 1.
                            if (result.getQz_notice() != null) {
                                msg_content_layout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(result.getQz_notice().getDesc())) {
                                    msg_content.setText(result.getQz_notice().getDesc());
                                    if (result.getQz_notice().getHas_read() == 1) {
                                        pointMsg.setVisibility(View.GONE);
                                    } else {
                                        pointMsg.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    msg_content_layout.setVisibility(View.GONE);
                                }
                            } else {
                                msg_content_layout.setVisibility(View.GONE);
                            }
                            // The live statistics block is visible exactly when its data object is
                            // present, and hidden otherwise.
                            if (result.getLive_data_tj_vo() != null) {
                                //累计分享收益
                                ljfxsy.setText(result.getLive_data_tj_vo().getTotal_payback());
                                //累计吸金粉丝
                                ljxzfs.setText(result.getLive_data_tj_vo().getFss());
                                //累计售品件数
                                ljspxl.setText(result.getLive_data_tj_vo().getSale_num());
                                live_layout.setVisibility(View.VISIBLE);
                            } else {
                                live_layout.setVisibility(View.GONE);
                            }
                            // The reward-income block follows the same rule, shown only with a
                            // non-null live_reward_income_vo.
                            if (result.getLive_reward_income_vo() != null) {
                                layoutLive.setVisibility(View.VISIBLE);
                                lsdssy.setText(result.getLive_reward_income_vo().getCumulative_income());
                                jrsy.setText(result.getLive_reward_income_vo().getEarnings_today());
                                bysy.setText(result.getLive_reward_income_vo().getMonth_income());
                            } else {
                                layoutLive.setVisibility(View.GONE);
                            }
                            // Without member_qz_tj, every qz label and both progress bars keep
                            // their previous state.
                            if (result.getMember_qz_tj() != null) {
                                //今日产生
                                jrqz.setText(result.getMember_qz_tj().getMember_today() + "");
                                //本月产生
                                byqz.setText("" + result.getMember_qz_tj().getMember_month());
                                //累计亲钻
                                ljqz.setText(result.getMember_qz_tj().getTotal_qz() + "");
                                tdqzDay.setText(result.getMember_qz_tj().getTeam_today() + "");
                                //团队本月产生
                                tdqzMonth.setText(result.getMember_qz_tj().getTeam_month() + "");
                                tdqzAll.setText(result.getMember_qz_tj().getTotal_team_qz() + "");
                                //待结算亲钻
                                tddjsQz.setText(result.getMember_qz_tj().getTeam_djs() + "");
                                //已结算亲钻
                                tdyjsQz.setText(result.getMember_qz_tj().getTeam_yjs() + "");
                                //团队已结算分钱
                                tdyjsy.setText("" + result.getMember_qz_tj().getTeam_yjsy());
                                //个人已结算分钱
                                gryjsy.setText("" + result.getMember_qz_tj().getGr_yjsy());
                                if (result.getMember_qz_tj().getDqjd() != null) {
                                    // The label shows the distance from team_month up to the
                                    // band's end, computed by ProjectUtils.sub. setAnimation then
                                    // slides the label along the bar.
                                    tvPrecent.setText(ProjectUtils.sub(result.getMember_qz_tj().getDqjd().getSales_amount_end(), Double.valueOf(result.getMember_qz_tj().getTeam_month())) + "个亲钻");
                                    start1.setText(result.getMember_qz_tj().getDqjd().getSales_amount_start() + "个");
                                    end1.setText(result.getMember_qz_tj().getDqjd().getSales_amount_end() + "个");
                                    // Example: start 100, end 500 and team_month 250.7 give max
                                    // 400, curr 250 (fraction dropped) and current 150. The bar
                                    // fills to 150 of 400.
                                    int max = (int) result.getMember_qz_tj().getDqjd().getSales_amount_end() - (int) result.getMember_qz_tj().getDqjd().getSales_amount_start();
                                    progress.setMax(max);
                                    int curr = (int) (double) Double.valueOf(result.getMember_qz_tj().getTeam_month());
                                    double current = curr - (int) result.getMember_qz_tj().getDqjd().getSales_amount_start();
                                    setAnimation(progress, tvPrecent, (int) current, max);
                                }
                                if (result.getMember_qz_tj().getZgjd() != null) {
                                    tvPrecent2.setText(ProjectUtils.sub(result.getMember_qz_tj().getZgjd().getSales_amount_end(), Double.valueOf(result.getMember_qz_tj().getTeam_month())) + "个亲钻");
                                    start2.setText(result.getMember_qz_tj().getZgjd().getSales_amount_start() + "个");
                                    end2.setText(result.getMember_qz_tj().getZgjd().getSales_amount_end() + "个");
                                    // This bar is not offset by the start value. For example, with
                                    // end 1000 and team_month 250, it fills to 250 of 1000.
                                    int max = (int) result.getMember_qz_tj().getZgjd().getSales_amount_end();
                                    progress2.setMax(max);
                                    int curr = (int) (double) Double.valueOf(result.getMember_qz_tj().getTeam_month());
                                    setAnimation(progress2, tvPrecent2, curr, max);
                                }
                                // Reversal happens on every successful load, so each load flips a
                                // freshly received list rather than the previous one.
                                if (result.getMember_qz_tj().getUser_commission_rate() != null) {
                                    userCommissionRateDTOList = result.getMember_qz_tj().getUser_commission_rate();
                                    Collections.reverse(userCommissionRateDTOList);
                                }
                            }
                    }
                });

        // Runs immediately, in parallel with the home request, not after its result.
        queryQinCoin();
    }

    /**
     * Writes the coin count into qb. Errors are ignored, so qb keeps its previous value.
     */
    private void queryQinCoin() {
        ApiHelper.getTradeApi()
                .queryCoin()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer integer) {
                        if (hasDestroy()) {
                            return;
                        }
                        qb.setText(String.valueOf(integer));
                    }

                    @Override
                    protected void onError(String error) {

                    }
                });
    }

    /**
     * Second step of the avatar change: stores the uploaded URL on the profile, then reloads
     * headimg from that URL. On failure, the old avatar stays.
     */
    private void updateHeadImg(String url) {
        RxHttpUtils.createApi(MySettingApi.class)
                .updateFace(url)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String error) {
                        ToastUtils.showShort("设置失败,请重试!");
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        GlideLoader.loadUrlImage(_mActivity, url, headimg);
                    }
                });
    }


    /**
     * Layout inflated by the base class for this fragment.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_personal_center;
    }

    /**
     * Back is always consumed. A second press within WAIT_TIME ms of the first finishes the
     * activity and ends the process; otherwise the press time is recorded and a hint toast asks
     * for another press.
     */
    @Override
    public boolean onBackPressedSupport() {
        if ((System.currentTimeMillis() - TOUCH_TIME) < WAIT_TIME) {
            _mActivity.finish();
            System.exit(0);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        }
        return true;
    }

    /**
     * Fire-and-forget request that tells the server a notification type ("gift", "coupon" or
     * "cdk") has been seen. Both outcomes are ignored.
     */
    private void clearNotication(String type) {
        RxHttpUtils.createApi(GiftsApi.class)
                .clearNotifi(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String error) {

                    }

                    @Override
                    protected void onSuccess(Object data) {

                    }
                });
    }

    /**
     * Loads banner set 7 for vip_bg. The last item of the list is used, shown with 10px rounded
     * corners. An empty or null list falls back to the bundled bg_vip drawable. Errors leave the
     * image as it was.
     */
    private void getTopImage() {
        RxHttpUtils.createApi(MemberApi.class)
                .getActivityInfo(7)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<GoodsListModel.BannerBean>>() {
                    @Override
                    protected void onError(String error) {

                    }

                    @Override
                    protected void onSuccess(List<GoodsListModel.BannerBean> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // The view may already be unbound when the response arrives, so loading
                        // into a null target is skipped.
                        if (vip_bg == null) {
                            return;
                        }
                        if (data == null || data.size() < 1) {
                            Glide.with(_mActivity)
                                    .load(R.drawable.bg_vip)
                                    .into(vip_bg);
                        } else {
                            Glide.with(_mActivity)
                                    .load(data.get(data.size() - 1).getImg_url())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                    .into(vip_bg);
                        }
                    }
                });
    }

    /**
     * Animates the bar from 0 to progress and slides tvPrecent to follow it. The duration scales
     * with the filled fraction, up to 2000 ms for a full bar. Any exception is printed and
     * swallowed, for example the IllegalArgumentException ValueAnimator raises for a negative
     * duration.
     */
    private void setAnimation(ProgressBar progressBar, TextView tvPrecent, int progress, int max) {
        try {
            tvPrecent.setVisibility(View.VISIBLE);
            // Example: if divide gives 0.5 for 150 of 300, the animation lasts 1000 ms.
            int time = (int) (ProjectUtils.divide(progress, max) * 2000);
            ValueAnimator anim = ValueAnimator.ofInt(0, progress).setDuration(time);
            // Horizontal travel for the label: the screen width minus 200dp. For example, 1080px
            // at density 3 gives 1080 - 600 = 480px.
            int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(200);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (Integer) animation.getAnimatedValue();
                    // The label's offset is the same fraction of the travel width as the bar's
                    // fill. For example, at value 150 of 300 with 480px of travel, it sits at
                    // 240px.
                    float currentX = ProjectUtils.divide(currentValue, max) * width;
                    progressBar.setProgress(currentValue);
                    tvPrecent.setTranslationX(currentX);
                }
            });
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a one-off tip under anchor, using the dark or light prompt layout according to isDark.
     * A new window is built on every tap.
     */
    private void showPopupWindow(String prompt, View anchor, boolean isDark) {
        View contentView;
        if (isDark) {
            contentView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_pop_prompt, null);
        } else {
            contentView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_pop_prompt_zbsy, null);
        }
        // Full width and wrapped height. The last argument makes the window focusable, so it takes
        // key focus and Back closes it.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        TextView tvPoptip = contentView.findViewById(R.id.pop_content);
        tvPoptip.setText(prompt);
        popupWindow.showAsDropDown(anchor);
    }


    /**
     * Caches the member's default address in OrderingStants for other screens. Failures are
     * silent, because isHideToast returns true and onError does nothing.
     */
    private void getDefaultAddressData() {
        RxHttpUtils.createApi(OrderingApi.class)
                .getDefaultAddressData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Address>() {

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String error) {
                    }

                    @Override
                    protected void onSuccess(Address data) {
                        // Example: name "A", mobile "1", no province, city "C", county "D" and
                        // addr "E" give "A    1\nCDE". Empty region parts are skipped, while addr
                        // is appended as received.
                        OrderingStants.defaultAdderessName = data.getName() + "    " + data.getMobile() + "\n"
                                + (TextUtils.isEmpty(data.getProvince()) ? "" : data.getProvince())
                                + (TextUtils.isEmpty(data.getCity()) ? "" : data.getCity())
                                + (TextUtils.isEmpty(data.getCounty()) ? "" : data.getCounty()) + data.getAddr();
                        // The id is stored next to the display text, so both describe the same
                        // address.
                        OrderingStants.defaultAdderessId = data.getAddr_id();
                    }
                });
    }

}
