/*
 * Hosts the app's four bottom tabs (home, life, mall, me) as child fragments that a MenuView
 * switches between, and reacts to event-bus events that show or hide the menu, change tabs, open
 * pages or start video capture. init creates or recovers the four tab fragments, wires the menu
 * listener in initNavigation, then starts a token refresh and a member-info query. A menu index
 * above 3, or the ISSUE event, goes through showPermission. On a full grant it re-queries member
 * info with shot set to true, so the recording activity opens after the ApplyModel is stored.
 * mCurrentItem is the shared tab state: it is saved across recreation and read by onSupportVisible
 * and the profile-tips click.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.FragmentUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.next.easynavigation.view.EasyNavigationBar;
import com.permissionx.guolindev.PermissionX;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.FragmentTabAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.Constants;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.passport.RefreshTokenModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel;
import com.obnolix.xiaoqinshenghuo.model.setting.ApplyModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.NewHomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.PhotoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.LifeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainParentFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.MyProfileFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.PersonalCenterFragment;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 主页
 */

public class MainFragment extends BaseFragment {

    @BindView(R.id.navigation)
    EasyNavigationBar mNavigation;

    @BindView(R.id.fl_tab_container)
    FrameLayout frameLayout;
    @BindView(R.id.menuView)
    MenuView menuView;
    @BindView(R.id.point)
    RoundTextView point;
    @BindView(R.id.tv_profile_tips)
    TextView tv_profile_tips;

    /**
     * Parallel arrays of four entries, in the same order as the tab fragments: home, life, mall,
     * me.
     */
    private String[] tabText = {"首页", "生活", "商城", "我的"};
    private int[] normalIcon = {R.mipmap.ic_home_unselected, R.mipmap.ic_life_unselected, R.mipmap.ic_store_unselected, R.mipmap.ic_mine_unselected};
    private int[] selectIcon = {R.mipmap.ic_home, R.mipmap.ic_life, R.mipmap.ic_store, R.mipmap.ic_mine};
    private List<Fragment> mFragments;
    private FragmentTabAdapter tabAdapter;
    /**
     * Index 0 to 3 of the tab on screen; restored from the "activityFragmentReplace" key in init.
     */
    private int mCurrentItem = 0;
    private NewHomeFragment newHomeFragment;
    private LifeMainParentFragment lifeFragment;
    private MallFragment mallFragment;
    private PersonalCenterFragment mineFragment;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // On a fresh start all four tabs are new. After recreation, the child FragmentManager
        // already holds the restored tab fragments, so they are looked up by class and reused
        // rather than created again beside them.
        if (savedInstanceState == null) {
            newHomeFragment = NewHomeFragment.newInstance();
            lifeFragment = new LifeMainParentFragment();
            mallFragment = MallFragment.newInstance();
            mineFragment = PersonalCenterFragment.newInstance();
        } else {
            mCurrentItem = savedInstanceState.getInt("activityFragmentReplace");
            final FragmentManager fragmentManager = getChildFragmentManager();
            newHomeFragment = (NewHomeFragment) FragmentUtils.findFragment(fragmentManager, NewHomeFragment.class);
            lifeFragment = (LifeMainParentFragment) FragmentUtils.findFragment(fragmentManager, LifeMainParentFragment.class);
            mallFragment = (MallFragment) FragmentUtils.findFragment(fragmentManager, MallFragment.class);
            mineFragment = (PersonalCenterFragment) FragmentUtils.findFragment(fragmentManager, PersonalCenterFragment.class);

            // A tab that was not restored gets a fresh instance, so none of the four fields is
            // null when initNavigation builds the list.
            if (newHomeFragment == null) {
                newHomeFragment = NewHomeFragment.newInstance();
            }
            if (lifeFragment == null) {
                lifeFragment = new LifeMainParentFragment();
            }
            if (mallFragment == null) {
                mallFragment = MallFragment.newInstance();
            }
            if (mineFragment == null) {
                mineFragment = PersonalCenterFragment.newInstance();
            }
        }
        // Marks the restored tab in the menu (0 on a fresh start) before initNavigation attaches
        // the listener.
        menuView.checked(mCurrentItem);
        initNavigation();
        // Both requests run on every init and return early when no user is logged in.
        refreshToken();
        getApplyInfo(false);
    }

    private void initNavigation() {
        // List order fixes the tab index: 0 home, 1 life, 2 mall, 3 me. Menu check IDs 0 to 3 are
        // used directly as indices into it.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(newHomeFragment);
            mFragments.add(lifeFragment);
            mFragments.add(mallFragment);
            mFragments.add(mineFragment);
        }
        // The adapter is rebuilt on each call over the child manager and shows the chosen fragment
        // in fl_tab_container.
        tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), mFragments, R.id.fl_tab_container);
        // mCurrentItem is updated only for tab indices 0 to 3; the capture path leaves it on the
        // tab still shown.
        menuView.setOnMenuCheckedChangeListener((radioGroup, checkID) -> {
            if (checkID <= 3) {
                mCurrentItem = checkID;
            }
            // Selecting the "me" tab broadcasts RELOAD before the tab is shown.
            if (checkID == 3) {
                // 跳转个人中心
                EventBusUtil.sendEvent(new Event(EventCode.RELOAD));
            }

            // 超出前四个页签时进入拍摄
            if (checkID <= 3) {
                // For example, checkID 2 sets mCurrentItem to 2 and shows the mall fragment.
                tabAdapter.setCurrentFragment(mCurrentItem);
            } else {
                // mCurrentItem keeps the index of the tab still shown here.
                showPermission();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one init reads; if it is missing, getInt returns 0, which falls
        // back to the home tab.
        outState.putInt("activityFragmentReplace", mCurrentItem);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case EventCode.SHOW:
                //显示
                if (menuView.getVisibility() == View.GONE) {
                    menuView.setVisibility(View.VISIBLE);
                }
                break;
            case EventCode.HIDE:
                //隐藏
                if (menuView.getVisibility() == View.VISIBLE) {
                    menuView.setVisibility(View.GONE);
                }
                break;
            case EventCode.START_FRAGMENT_IN_MAIN:
                // Assumes the data is a StartBrotherEvent and pushes its target fragment from this
                // root fragment.
                final StartBrotherEvent data = (StartBrotherEvent) event.getData();
                start(data.targetFragment);
                break;
            case EventCode.START_SINGLE_TASK:
                // Non-SingleTask data is ignored rather than passed to SingleTaskActivity.
                if (event.getData() instanceof SingleTask) {
                    startActivity(new Intent(_mActivity, SingleTaskActivity.class)
                            .putExtra("data", (SingleTask) event.getData()));
                }
                break;
            case EventCode.VIEW_PAGE_OFFSET:
                // The data is unboxed to a float. Float.MAX_VALUE means hide the menu, and
                // Float.MIN_VALUE (the smallest positive float) means show it. Any other value
                // slides the menu left by that amount; for example, 120 gives translationX -120.
                float x = (float) event.getData();
                if (x == Float.MAX_VALUE) {
                    menuView.setVisibility(View.GONE);
                } else if (x == Float.MIN_VALUE) {
                    menuView.setVisibility(View.VISIBLE);
                } else {
                    menuView.setTranslationX(-x);
                }
                break;
            case EventCode.APPLY:
                getApplyInfo(false);
                break;
            case EventCode.HOME:
                // HOME and MALL select menu indices 0 and 2.
                menuView.checked(0);
                break;
            case EventCode.MALL:
                menuView.checked(2);
                break;
            case EventCode.CHECK_MEMBER_INFO:
                if (event.getData() instanceof UserInfoModel) {
                    final UserInfoModel data1 = (UserInfoModel) event.getData();
                    // If any of sex, msn or birthday is empty, the profile-tips banner is shown.
                    // Its click listener is set again on each such event.
                    if (TextUtils.isEmpty(data1.getSex())
                            || TextUtils.isEmpty(data1.getMsn())
                            || TextUtils.isEmpty(data1.getBirthday())) {
                        tv_profile_tips.setVisibility(View.VISIBLE);
                        tv_profile_tips.setOnClickListener(v -> {
                            // On the life tab (index 1), playing video is paused before the
                            // profile page is pushed over it.
                            if (mCurrentItem == 1) {
                                Jzvd.goOnPlayOnPause();
                            }
                            start(MyProfileFragment.Companion.newInstance());
                        });

                    } else {
                        tv_profile_tips.setVisibility(View.GONE);
                    }
                }
                break;
            case EventCode.PASSWORD_INIT:
                // The red dot is shown only when the global flag is exactly 1.
                if (Constants.IS_INIT_PASSWORD == 1) {
                    point.setVisibility(View.VISIBLE);
                } else {
                    point.setVisibility(View.GONE);
                }
                break;
            case EventCode.JUMP_DISCOVERY:
                // Selects the life tab and sets its inner default tab to 1. LIFE and JUMP_JX below
                // use inner tab 2 instead.
                menuView.checked(1);
                if (lifeFragment != null) {
                    lifeFragment.setDefaultTab(1);
                }
                break;
            case EventCode.ISSUE:
                showPermission();
                break;
            case EventCode.LIFE:
            case EventCode.JUMP_JX:
                menuView.checked(1);
                if (lifeFragment != null) {
                    lifeFragment.setDefaultTab(2);
                }
                break;
            case EventCode.NOTE_PUBLISH_COMPLETED:
                // Opens the current user's timeline; with no logged-in user, nothing happens.
                RegisterUserModel userInfo = MyApplication.getUserInfo();
                if (userInfo != null) {
                    start(TimelineFragment.Companion.timelineInstance(userInfo.getUid()));
                }
                break;
            case EventCode.MINE:
                //显示
                if (menuView.getVisibility() == View.GONE) {
                    menuView.setVisibility(View.VISIBLE);
                }
                menuView.checked(4);
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新token
     */
    private void refreshToken() {
        // Without a stored user there is no refresh token to send, so no request is made.
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null)
            return;
        RxHttpUtils.createApi(PassportApi.class)
                .refreshToken(userInfo.getRefresh_token())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RefreshTokenModel>() {
                    @Override
                    protected void onSuccess(RefreshTokenModel model) {
                        if (model != null) {
                            // Re-reads the stored user inside the callback, writes both new tokens
                            // onto it and saves it back through setUserInfo.
                            RegisterUserModel userInfo = MyApplication.getUserInfo();
                            userInfo.setAccess_token(model.getAccessToken());
                            userInfo.setRefresh_token(model.getRefreshToken());
                            MyApplication.setUserInfo(userInfo);
                        }
                    }

                    // Failures are ignored, so the previously stored tokens stay in place.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * With shot false, the query only caches the ApplyModel. With shot true, it also launches
     * video recording once that model is stored. The request passes the current uid as both
     * arguments.
     */
    private void getApplyInfo(boolean shot) {
        if (MyApplication.getUserInfo() != null) {
            ApiHelper.getLifeApi()
                    .queryMemberById(MyApplication.getUserInfo().getUid(), MyApplication.getUserInfo().getUid())
                    .map(baseResponse -> {
                        final ApplyModel model = new ApplyModel();
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            model.setIsReal(baseResponse.getData().isRealName()
                                    + "");
                            model.setIsAnchor(baseResponse.getData().isOpenLive()
                                    + "");
                            model.setLiveWithGoods(baseResponse.getData().isLiveCommerce());
                        } else {
                            model.setIsReal("0");
                            model.setIsAnchor("0");
                        }
                        return model;
                    })
                    .compose(Transformer.switchSchedulers(mDialog))
                    .subscribe(new CommonObserver<ApplyModel>() {
                        @Override
                        protected void onSuccess(ApplyModel applyModel) {
                            MyApplication.setApplyModel(applyModel);
                            if (shot) {
                                //开启录制界面
                                TCVideoRecordActivity.startRecord(_mActivity, MyApplication.liveApply(), SPUtils.getStrSharePre(_mActivity, "city"));
                            }
                        }

                        // Errors are swallowed: the earlier ApplyModel stays cached, and in shot
                        // mode no recorder opens.
                        @Override
                        protected void onError(String errorMsg) {

                        }
                    });
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Broadcast on every return to visibility, before the life-tab check.
        EventBusUtil.sendEvent(new Event(EventCode.ROOT_FRAGMENT_SUPPORT_VISIBLE));
        // Applies only when the life tab is on screen, attached, and showing its inner tab 0. It
        // re-applies that tab's immersion bar and, on the video tab, broadcasts a resume for its
        // player.
        if (lifeFragment != null
                && mCurrentItem == 1
                && lifeFragment.isAdded()
                && lifeFragment.currentTabPosition() == 0) {
            lifeFragment.initImmersionBar();
            if (lifeFragment.isTikTokTab()) {
                EventBusUtil.sendEvent(new Event(EventCode.TIKTOK_VIDEO_RESUME));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            start(PhotoFragment.newInstance(new ArrayList<>(selectList)));
        }
    }

    private void showPermission() {
        // Asks for camera, microphone and storage access together; denied permissions can be
        // explained in a tinted dialog and requested again.
        PermissionX.init(_mActivity)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setDialogTintColor(Color.parseColor("#008577"), Color.parseColor("#83e8dd"))
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(
                        deniedList, "小亲生活需要以下权限才能继续", "允许", "不允许"))
                .request((allGranted, grantedList, deniedList) -> {
                    // All four must be granted before member info is re-queried with shot true.
                    // Any denial shows a toast and recording does not start.
                    if (allGranted) {
                        getApplyInfo(true);
                    } else {
                        ToastUtils.showCustomToast(_mActivity, "用户拒绝授权，无法继续录制视频");
                    }
                });
    }
}
