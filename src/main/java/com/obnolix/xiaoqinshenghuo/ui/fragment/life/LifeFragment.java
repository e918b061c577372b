/*
 * Shows the life section as a tabbed pager that starts on the default tag set and the second tab,
 * then rebuilds it with the full tag set when a PARAM event arrives and the remote parameters
 * allow it. State is read through MyApplication statics: the parameter model drives the tag
 * decision, and the user info supplies the uid for links and requests. Incoming events also switch
 * tabs. The logo and store icons post START_FRAGMENT_IN_MAIN events carrying the page to open
 * instead of opening it here. A live-status request can offer to resume an unfinished stream, and
 * the back key exits only on a second press within WAIT_TIME.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.LifeFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.live.LiveStatusModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.model.product.ParamModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePushActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyDialog;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifeFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_life;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Attaches an empty Bundle, so the fragment reads no arguments.
     */
    public static LifeFragment newInstance() {
        Bundle args = new Bundle();
        LifeFragment fragment = new LifeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // reset() clears bar settings left by an earlier screen before dark status-bar icons are
        // applied.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Starts with the default tags; the full set is swapped in only by event PARAM.
        mViewPager.setAdapter(new LifeFragmentAdapter(getChildFragmentManager(),getResources().getStringArray(R.array.array_life_tag_default)));
        mViewPager.setCanScroll(true);
        mTabLayout.setViewPager(mViewPager);
        // Index 1 is the second tab, so the tag array in use must hold at least two entries.
        mTabLayout.setCurrentTab(1);
    }

    /**
     * Builds a tag list from the parameter model. When the model is null or either field is empty,
     * it returns the default tags. When both fields are present it returns the full tags only if
     * status is "1" or the level exceeds the installed version code. Otherwise it returns an empty
     * list. Example: status "0", level "120", version code 118 gives 120 > 118, so the full tags
     * are returned.
     */
    private List<String> getLifeTagData() {
        List<String> list = new ArrayList<>();
        ParamModel paramModel = MyApplication.getParamModel();
        if (paramModel != null && !StringUtils.isEmpty(paramModel.getAndroidStatus()) && !StringUtils.isEmpty(paramModel.getAndroidLv())) {
            // Integer.parseInt throws NumberFormatException if the level string is not a plain
            // integer. The status check runs first, so a status of "1" skips parsing.
            if (StringUtils.equals("1", paramModel.getAndroidStatus()) || Integer.parseInt(paramModel.getAndroidLv()) > AppUtils.getAppVersionCode()) {
                // Arrays.asList yields a fixed-size list backed by the array, so callers cannot
                // add or remove tags.
                list = Arrays.asList(getResources().getStringArray(R.array.array_life_tag));
            }
        } else {
            list = Arrays.asList(getResources().getStringArray(R.array.array_life_tag_default));
        }
        return list;
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            // Moves to the second tab, then posts REFRESH_LIST so listening pages reload their
            // content.
            case EventCode.JUMP_DISCOVERY:
                mTabLayout.setCurrentTab(1);
                EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_LIST));
                break;
            case EventCode.JUMP_JX:
                // Index 2 is the third tab, which exists only if the current tag array has at
                // least three entries.
                mTabLayout.setCurrentTab(2);
                break;
            case EventCode.PARAM:
                ParamModel paramModel = MyApplication.getParamModel();
                // Returning here has the same effect as break, since nothing runs after the
                // switch.
                if(paramModel == null){
                    return;
                }
                // Unlike getLifeTagData, a status of "1" alone is enough, and an empty level just
                // fails its half of the test. Example: status "0" with an empty level leaves the
                // default tags in place.
                if (StringUtils.equals("1", paramModel.getAndroidStatus()) || (!StringUtils.isEmpty(paramModel.getAndroidLv()) && Integer.parseInt(paramModel.getAndroidLv()) > AppUtils.getAppVersionCode())) {
                    // A fresh adapter replaces the old one and the tab strip is re-attached so it
                    // picks up the new titles. Every qualifying PARAM event repeats this rebuild
                    // and resets the selection to the second tab.
                    mViewPager.setAdapter(new LifeFragmentAdapter(getChildFragmentManager(),getResources().getStringArray(R.array.array_life_tag)));
                    mViewPager.setCanScroll(true);
                    mTabLayout.setViewPager(mViewPager);
                    mTabLayout.setCurrentTab(1);
                }
                break;
            default:
        }
    }

    @OnClick({R.id.iv_logo, R.id.iv_store})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Requires a logged-in user: the uid and its tic value are appended to the page link,
            // and a null MyApplication.getUserInfo() would throw.
            case R.id.iv_logo:
                // The page is not started here; it is wrapped and posted with code START_FRAGMENT_IN_MAIN for
                // whichever subscriber pushes pages.
                StartBrotherEvent startBrotherEvent = new StartBrotherEvent(StoreHtmlFragment.newInstance("https://api.lifeapp.example/#/pages/Activitylist/april?uid=" + MyApplication.getUserInfo().getUid() + "&tic=" + ProjectUtils.ticEncryption(MyApplication.getUserInfo().getUid())));
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, startBrotherEvent));
                break;
            case R.id.iv_store:
                // The store icon uses the same route, wrapping a new CircleFragment in the event.
                StartBrotherEvent event = new StartBrotherEvent(CircleFragment.newInstance());
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, event));
                break;
            default:
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }



    /**
     * Sends uid and its tic value to the live-status endpoint. A non-null result with a status
     * other than 0 shows the resume dialog. A null result or an error does nothing.
     */
    private void getLiveStates() {

        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String,Object> map = new HashMap<>();
        map.put("uid",userInfo.getUid());
        map.put("tic",ProjectUtils.ticEncryption(userInfo.getUid()));

        ApiHelper.getLifeApi().getLiveStatus(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveStatusModel>() {
                    @Override
                    protected void onSuccess(LiveStatusModel dataModel) {
                        if(dataModel != null ){
                            if(dataModel.getStatus() != 0){
                                showLiveDialog(dataModel);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * The dialog is shown first, and its public button fields are relabelled afterwards. The
     * positive button gets the cancel label and only dismisses. The negative button gets the
     * confirm label and starts LivePushActivity with the stream's message id.
     */
    private void showLiveDialog(LiveStatusModel live) {
        MyDialog myDialog =  new MyDialog(_mActivity,"您有未结束的直播,是否继续",true,true);
        myDialog.show();
        myDialog.positive.setText("取消");
        myDialog.negative.setTextColor(getResources().getColor(R.color.black));
        myDialog.negative.setText("确定");
        myDialog.positive.setOnClickListener(v -> {
            myDialog.dismiss();
        });
        myDialog.negative.setOnClickListener(view -> {
            LivePushActivity.startActivity(_mActivity,live.getMessageId());
            myDialog.dismiss();
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // The first press stores the time in TOUCH_TIME and shows a toast. A second press less
        // than WAIT_TIME later finishes the activity and ends the process. Returning true consumes
        // the press in both cases, so the default back handling never runs.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish();
            System.exit(0);
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        }
        return true;
    }

}
