/*
 * Shows the current user's own circle: a header with a title built from the nickname, the fan,
 * like and follow counts, the intro and the avatar, above tabbed pages. init builds the pager from
 * the current uid and a string array of tab titles. The header is filled once, on lazy init, by
 * calling getMemberIndex with fid set to the user's own uid. Taps on the fans and following blocks
 * post a START_FRAGMENT_IN_MAIN event carrying FansListFragment or AttentionUserListFragment to be
 * started.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.allen.library.interceptor.Transformer;
import com.flyco.tablayout.SlidingTabLayout;
import com.kongzue.dialog.v3.MessageDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.CircleFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.MemberInfo;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CircleFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_intro)
    TextView mTvIntro;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;

    public static CircleFragment newInstance() {

        Bundle args = new Bundle();
        CircleFragment fragment = new CircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The right icon only shows a fixed hint dialog; no action is attached to its buttons.
        mToolbar.getRightIconView().setOnClickListener(v -> MessageDialog.show((AppCompatActivity) _mActivity,
                "提示", "长按笔记内容可删除单个笔记",
                "确定", "取消"));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The pages are nested fragments, so the child fragment manager is used. Every page gets
        // the current uid, and the tab titles come from array_circle_tag.
        mViewPager.setAdapter(new CircleFragmentAdapter(getChildFragmentManager(), MyApplication.getUserInfo().getUid(),
                getResources().getStringArray(R.array.array_circle_tag)));
        mViewPager.setCanScroll(true);
        // SlidingTabLayout reads its titles from the pager's adapter, so this call must come after
        // setAdapter.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        requestData();
    }

    /**
     * fid equals uid, so the request fetches the current user's own member data.
     */
    private void requestData() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("fid", userInfo.getUid());
        ApiHelper.getLifeApi().getMemberIndex(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MemberInfo>() {
                    @Override
                    protected void onSuccess(MemberInfo data) {
                        // Skips the UI update when the response arrives after the view is
                        // destroyed.
                        if (hasDestroy()) return;
                        setViewData(data);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void setViewData(MemberInfo data) {
        // A null result leaves the header as it is.
        if (data == null) {
            return;
        }
        // The title is the nickname followed by a fixed suffix.
        mToolbar.getTitleTextView().setText(String.format("%s的圈子", data.getMember_nicheng()));
        mTvFans.setText(data.getFans_count());
        mTvLike.setText(data.getDianzan_count());
        mTvAttention.setText(data.getGuanzhu_count());
        mTvIntro.setText(data.getMember_jianjie());
        // The avatar is loaded from a URL into the circular image view through GlideLoader.
        GlideLoader.loadUrlImage(_mActivity, data.getMember_photo(), mIvAvatar);
    }

    /**
     * SingleClick guards onViewClicked against repeated taps, on top of the debouncing listeners
     * set in the binding class.
     */
    @SingleClick
    @OnClick({R.id.ll_fans, R.id.ll_like, R.id.ll_attention})
    public void onViewClicked(View view) {
        // Fragments are not started directly here. An event is posted and its receiver starts the
        // carried fragment.
        switch (view.getId()) {
            case R.id.ll_fans:
                //我的粉丝
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(FansListFragment.newInstance())));
                break;
            case R.id.ll_like:
                //我赞过的
                break;
            case R.id.ll_attention:
                //我关注的
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(AttentionUserListFragment.newInstance())));
                break;
            default:
                break;
        }
    }
}
