/*
 * Shows another member's profile page and lets the logged-in user follow or unfollow that member,
 * switch a commenting restriction on them, and open their fans or followed lists. newInstance puts
 * the member id in the arguments. init reads it back and sets up the tab pager, and onLazyInitView
 * fetches the profile, which setViewData stores in member and draws. The click handlers, the two
 * dialogs and the follow calls all read member, so these actions do nothing until that first
 * request succeeds. Each network call sends the logged-in user's uid plus a tic value derived from
 * it, and changes member and the views only when the call succeeds.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.CircleFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.MemberInfo;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.superdialog.SuperDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MemberCircleFragment extends BaseFragment {


    /**
     * Builds the fragment for the member whose id is uid. The id is stored in the arguments under
     * "arg_tag", and init reads it from there.
     */
    public static MemberCircleFragment newInstance(String uid) {
        MemberCircleFragment fragment = new MemberCircleFragment();
        Bundle args = new Bundle();
        args.putString("arg_tag", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.toolbar)
    ActionBarCommon             mToolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.iv_avatar)
    CircleImageView             mIvAvatar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tv_fans)
    TextView                    mTvFans;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tv_like)
    TextView                    mTvLike;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tv_attention)
    TextView                    mTvAttention;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tv_banned)
    RoundTextView               mTvBanned;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tv_operation)
    RoundTextView               mTvOperation;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tv_intro)
    TextView                    mTvIntro;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tab_layout)
    SlidingTabLayout            mTabLayout;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.view_pager)
    NoScrollViewPager           mViewPager;

    /**
     * Holds the last profile the server returned. It is null until requestData succeeds, which is
     * why the click handlers check it before acting.
     */
    private MemberInfo          member;
    /**
     * Id of the member being viewed, read from the arguments. It is sent as fid when loading the
     * profile and is passed to the pager and to both list screens.
     */
    private String              uid = "";

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_member_circle;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was created through newInstance.
        // Creating it any other way fails here.
        uid = getArguments().getString("arg_tag");

        // The pager gets one child page per entry in the array_circle_tag string array, and every
        // page is scoped to this member's uid.
        mViewPager.setAdapter(new CircleFragmentAdapter(getChildFragmentManager(),uid, getResources().getStringArray(com.obnolix.xiaoqinshenghuo.R.array.array_circle_tag)));
        mViewPager.setCanScroll(true);
        // This must come after setAdapter, because the tab layout takes its tab count and titles
        // from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the single profile fetch. Until it returns, member stays null.
        requestData();
    }

    private void requestData() {

        // Assumes a user is logged in, since the result of getUserInfo() is used without a null
        // check.
        RegisterUserModel userInfo = MyApplication.getUserInfo();

        Map<String, Object> map = new HashMap<>();

        // uid and tic identify the caller, and fid names the member whose profile is wanted.
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("fid", uid);

        ApiHelper.getLifeApi().getMemberIndex(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MemberInfo>() {

                    @Override
                    protected void onSuccess(MemberInfo data) {
                        // The reply can arrive after teardown, when unbind has set the view fields
                        // to null, so it is dropped in that case.
                        if (hasDestroy()) {
                            return;
                        }
                        setViewData(data);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    private void setViewData(MemberInfo data) {
        // A null payload leaves member and the screen unchanged.
        if (data == null) {
            return;
        }
        member = data;
        mToolbar.getTitleTextView().setText(data.getMember_nicheng());
        mTvFans.setText(data.getFans_count());
        mTvLike.setText(data.getDianzan_count());
        mTvAttention.setText(data.getGuanzhu_count());
        mTvIntro.setText(data.getMember_jianjie());
        GlideLoader.loadUrlImage(_mActivity, data.getMember_photo(), mIvAvatar);
        // The button label follows the follow flag. follow() and disFollow() update the flag and
        // the label together, so the next tap makes the opposite call.
        if (data.getWoisguanzhubozhu()) {
            mTvOperation.setText("已关注");
        }else {
            mTvOperation.setText("关注");
        }

        // The banned button's start drawable shows the restriction state: quxiaojinyan when
        // getIsjinyan() is true, ic_forbidden_words otherwise. saveForbiddenWords sets it the same
        // way after toggling.
        ProjectUtils.setTextStartDrawable(mTvBanned,_mActivity,member.getIsjinyan() ? com.obnolix.xiaoqinshenghuo.R.mipmap.quxiaojinyan : com.obnolix.xiaoqinshenghuo.R.mipmap.ic_forbidden_words);
    }

    @OnClick({com.obnolix.xiaoqinshenghuo.R.id.ll_fans, com.obnolix.xiaoqinshenghuo.R.id.ll_like, com.obnolix.xiaoqinshenghuo.R.id.ll_attention, com.obnolix.xiaoqinshenghuo.R.id.tv_banned, com.obnolix.xiaoqinshenghuo.R.id.tv_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.obnolix.xiaoqinshenghuo.R.id.ll_fans: {
                // Both list screens are titled with the member's nickname, so they need the loaded
                // profile as well as the id.
                if (StringUtils.isEmpty(uid) || member == null) {
                    return;
                }
                // Posts a START_FRAGMENT_IN_MAIN event carrying the new list fragment. Whatever
                // handles that event opens the fragment.
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(MemberFansListFragment.newInstance(uid,member.getMember_nicheng()))));
                break;
            }
            case com.obnolix.xiaoqinshenghuo.R.id.ll_attention: {
                if (StringUtils.isEmpty(uid) || member == null) {
                    return;
                }
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(MemberAttentionListFragment.newInstance(uid,member.getMember_nicheng()))));
                break;
            }
            case com.obnolix.xiaoqinshenghuo.R.id.tv_banned: {
                if (member == null) {
                    return;
                }
                // The current flag decides which dialog opens. Both dialogs confirm through
                // saveForbiddenWords, which reads the flag itself to decide the direction.
                if (!member.getIsjinyan()) {
                    showForbiddenDialog();
                }else {
                    showCancelDialog();
                }

                break;
            }
            case com.obnolix.xiaoqinshenghuo.R.id.tv_operation:
                if (member != null) {
                    // A followed member gets the unfollow call and anyone else gets the follow
                    // call. The label changes only once the server confirms.
                    if (member.getWoisguanzhubozhu()) {

                        disFollow();
                    }else {

                        follow();
                    }
                }
                break;

        }
    }

    /**
     * The positive button runs saveForbiddenWords. The negative button has no listener. This is
     * only reached while member is non-null.
     */
    private void showForbiddenDialog() {

        new SuperDialog.Builder(_mActivity)
                .setTitle("禁言", Color.parseColor("#333333"))
                .setMessage("禁言后，对方将无法评论你的笔记",Color.parseColor("#666666"))
                .setBackgroundColor(Color.WHITE)
                .setPositiveButton("确认禁言", Color.parseColor("#666666"),dialog -> {

                    saveForbiddenWords();
                })
                .setNegativeButton("我再想想", Color.parseColor("#FF8F44"), null)
                .build();
    }

    /**
     * Counterpart of showForbiddenDialog for lifting the restriction. It ends in the same
     * saveForbiddenWords call because that method reads the flag.
     */
    private void showCancelDialog() {
        new SuperDialog.Builder(_mActivity)
                .setTitle("取消禁言", Color.parseColor("#333333"))
                .setMessage("取消禁言后，对方将可以评论你的笔记",Color.parseColor("#666666"))
                .setBackgroundColor(Color.WHITE)
                .setPositiveButton("确认取消", Color.parseColor("#666666"),dialog -> {

                    saveForbiddenWords();
                })
                .setNegativeButton("我再想想", Color.parseColor("#FF8F44"), null)
                .build();
    }

    /**
     * Toggles the restriction on the viewed member. member is used without a check, which holds
     * because only the dialogs, opened with a non-null member, call this method.
     */
    private void saveForbiddenWords() {

        RegisterUserModel userInfo = MyApplication.getUserInfo();

        Map<String, Object> map = new HashMap<>();

        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        // type is the requested new state. If getIsjinyan() is false it sends 1 to restrict, and
        // if it is true it sends 0 to lift the restriction.
        map.put("type", !member.getIsjinyan() ? 1 : 0);
        // The target is the member id taken from the profile, not the uid argument.
        map.put("jinyanUserId", member.getMember_uid());

        ApiHelper.getLifeApi().saveForbiddenWords(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        ToastUtils.showShort(dataModel.getMsg());
                        // Flips the local flag only after success, so the flag, the drawable and
                        // the next type value stay in step with the server. On error nothing
                        // changes.
                        member.setIsjinyan(!member.getIsjinyan());
                        ProjectUtils.setTextStartDrawable(mTvBanned,_mActivity,member.getIsjinyan() ? com.obnolix.xiaoqinshenghuo.R.mipmap.quxiaojinyan : com.obnolix.xiaoqinshenghuo.R.mipmap.ic_forbidden_words);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * 关注
     */
    private void follow() {

        RegisterUserModel userInfo = MyApplication.getUserInfo();

        Map<String, Object> map = new HashMap<>();

        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        // fid is the followed member's id, taken from the loaded profile.
        map.put("fid", member.getMember_uid());

        ApiHelper.getLifeApi().saveFollow(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        member.setWoisguanzhubozhu(true);
                        mTvOperation.setText("已关注");
                        // Broadcasts MEMBER_FOLLOW_CHANGED on the event bus so other listening
                        // screens can refresh their follow data.
                        EventBusUtil.sendEvent(new Event<Integer>(EventCode.MEMBER_FOLLOW_CHANGED));
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * 取消关注
     */
    private void disFollow() {

        RegisterUserModel userInfo = MyApplication.getUserInfo();

        Map<String, Object> map = new HashMap<>();

        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("fid", member.getMember_uid());

        ApiHelper.getLifeApi().cancelFollow(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        // Reverse of follow(): it clears the flag, restores the follow label and
                        // sends the same change event.
                        member.setWoisguanzhubozhu(false);
                        mTvOperation.setText("关注");
                        EventBusUtil.sendEvent(new Event<Integer>(EventCode.MEMBER_FOLLOW_CHANGED));
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }


}
