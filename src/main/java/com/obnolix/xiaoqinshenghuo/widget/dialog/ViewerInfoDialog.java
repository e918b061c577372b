/*
 * Shows a bottom sheet with a member's avatar, nickname, fan and follow counts and profile text,
 * plus buttons for following, muting in a group, reporting and opening the member's home page. The
 * follow button sends a follow request and, on success, flips the member's relation value on the
 * passed-in entity and reports the new value to the optional listener. The mute button appears
 * only after the isMute query for the group succeeds. After that, silenceTime holds the mute
 * state, and each tap sends the opposite state and flips it back only on success. Report is hidden
 * when the member is the logged-in user.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allen.library.interceptor.Transformer;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveContainerArgs;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;

import java.util.HashMap;

public class ViewerInfoDialog extends Dialog {
    private final ProgressBar pbLoading;
    private final TextView tvFollow;
    private final TextView tvSilence;
    /**
     * Holds the current mute state: 0 means not muted and SILENCE_TIME means muted. muteMember
     * reads it to choose between muting and unmuting.
     */
    private long silenceTime = 0;

    /**
     * 60 * 60 * 24 = 86400, sent as shutUpTime when muting.
     */
    private static final long SILENCE_TIME = 60 * 60 * 24; // 禁言1天

    public ViewerInfoDialog(final Context context, final String groupId, final LifeMemberEntity user) {
        super(context, R.style.UGCKitActionSheetDialogStyle);
        setContentView(R.layout.ugclive_viewer_info_dialog);

        // getWindow() can return null, so the bottom, full-width placement is applied only when a
        // window exists.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
        }

        TextView tvNickname = findViewById(R.id.tv_nickname);
        TextView tvFansCount = findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_fans_count);
        TextView tvFollowCount = findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_follow_count);
        TextView tvSlogan = findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_slogan);
        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        tvFollow = findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_follow);
        TextView tvHomePage = findViewById(R.id.tv_home_page);
        pbLoading = findViewById(com.tencent.qcloud.xiaozhibo.R.id.pb_loading);
        tvSilence = findViewById(R.id.tv_silence);

        // Without a group there is nothing to mute, so the button is hidden but keeps its space.
        // With a group, it is shown and given a click listener only after isMute succeeds; on
        // error it keeps its layout state and has no listener.
        if (TextUtils.isEmpty(groupId)) {
            tvSilence.setVisibility(View.INVISIBLE);
        } else {
            ApiHelper.getLifeApi().isMute(groupId, user.getMemberId())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<Integer>() {
                        @Override
                        protected void onSuccess(Integer data) {
                            tvSilence.setVisibility(View.VISIBLE);
                            // Only a reply of 1 counts as muted; any other integer is treated as
                            // not muted.
                            silenceTime = data == 1 ? SILENCE_TIME : 0;
                            tvSilence.setText(silenceTime > 0 ? "解除禁言" : "禁言");
                            tvSilence.setOnClickListener(v -> muteMember(groupId, user.getMemberId()));
                        }

                        @Override
                        protected void onError(String error) {
                        }
                    });
        }

        TextView tvReport = findViewById(R.id.tv_report);
        // Null ids on either side are compared as "", so a member with no id and no logged-in user
        // also counts as "self" and hides the report button.
        tvReport.setVisibility(
                TextUtils.equals(user.getMemberId() == null ? "" : user.getMemberId(),
                        MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo()
                                .getUid())
                ? View.INVISIBLE : View.VISIBLE);
        tvReport.setOnClickListener(v -> {
            AccusationActivity.startActivity(context, user.getMemberId(), true);
            dismiss();
        });

        tvHomePage.setOnClickListener(v -> homePage(user.getMemberId()));
        tvFollow.setOnClickListener(v -> follow(user));
        ivAvatar.setOnClickListener(v -> homePage(user.getMemberId()));

        GlideLoader.loadAvatar(context, user.getFace(), ivAvatar);

        // 昵称
        tvNickname.setText(user.getNickName());

        // 粉丝、关注数量
        tvFansCount.setText(String.format("粉丝：%s", ProjectUtils.formatNumber(user.getFansNum())));
        tvFollowCount.setText(String.format("关注：%s", ProjectUtils.formatNumber(user.getFollowNum())));

        // 简介
        tvSlogan.setText(user.getProfile());
        // Relation 1 shows "已关注", 3 shows "互相关注", and any other value (0, 2, ...) shows "关注" in
        // orange. A null relation leaves the layout's default text.
        if (user.getRelation() != null) {
            switch (user.getRelation()) {
                case 1:
                    tvFollow.setText("已关注");
                    tvFollow.setTextColor(Color.parseColor("#333333"));
                    break;
                case 3:
                    tvFollow.setText("互相关注");
                    tvFollow.setTextColor(Color.parseColor("#333333"));
                    break;
                default:
                    tvFollow.setText("关注");
                    tvFollow.setTextColor(Color.parseColor("#F08300"));
                    break;
            }
        }
    }

    /**
     * Optional; it is told only about follow changes, and only after a successful request on a
     * non-null relation.
     */
    private OnViewerDataChangeListener onViewerDataChangeListener;

    private void homePage(String memberId) {
        LiveContainerActivity.start(getContext(), LiveContainerArgs.typeOfHomePage(memberId));
    }

    /**
     * Disabling the button and showing the spinner blocks repeat taps until the request answers.
     * The body pairs praiseId (the shown member) with userId (the current user, or "" when no one
     * is logged in).
     */
    private void follow(final LifeMemberEntity user) {
        tvFollow.setEnabled(false);
        pbLoading.setVisibility(View.VISIBLE);
        HashMap<String, Object> queries = new HashMap<>();
        queries.put("praiseId", user.getMemberId());
        queries.put("userId", MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo()
                .getUid());
        ApiHelper.getLifeApi().follow(RequestBodyFactory.buildRequestBody(queries))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        tvFollow.setEnabled(true);
                        pbLoading.setVisibility(View.GONE);
                        // The relation is toggled locally as 0↔1 and 2↔3. For example, relation 2
                        // becomes 3 and the button reads "互相关注". Any other value changes neither
                        // text nor relation, but the listener is still called with the unchanged
                        // value. A null relation skips both.
                        if (user.getRelation() != null) {
                            switch (user.getRelation()) {
                                case 0:
                                    tvFollow.setText("已关注");
                                    tvFollow.setTextColor(Color.parseColor("#333333"));
                                    user.setRelation(1);
                                    break;
                                case 1:
                                    tvFollow.setText("关注");
                                    tvFollow.setTextColor(Color.parseColor("#F08300"));
                                    user.setRelation(0);
                                    break;
                                case 2:
                                    tvFollow.setText("互相关注");
                                    tvFollow.setTextColor(Color.parseColor("#333333"));
                                    user.setRelation(3);
                                    break;
                                case 3:
                                    tvFollow.setText("关注");
                                    tvFollow.setTextColor(Color.parseColor("#F08300"));
                                    user.setRelation(2);
                                    break;
                                default:
                                    break;
                            }
                            if (onViewerDataChangeListener != null) {
                                onViewerDataChangeListener.onFollowChanged(user.getMemberId(), user.getRelation());
                            }
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        // On failure only the button and spinner are restored; the relation and
                        // label stay as they were.
                        tvFollow.setEnabled(true);
                        pbLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The button stays disabled while the request is in flight. shutUpTime is 0 when currently
     * muted, which unmutes; otherwise it is 86400, which mutes for a day.
     */
    private void muteMember(String groupId, String userId) {
        tvSilence.setEnabled(false);
        HashMap<String, Object> queries = new HashMap<>();
        queries.put("groupId", groupId);
        queries.put("userId", userId);
        queries.put("shutUpTime", silenceTime > 0 ? 0 : SILENCE_TIME);
        ApiHelper.getLifeApi().muteGroupMember(RequestBodyFactory.buildRequestBody(queries))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        tvSilence.setEnabled(true);
                        // Local state flips only after the server accepts the change, so a failed
                        // request leaves silenceTime and the label matching the last known state.
                        if (silenceTime > 0) {
                            silenceTime = 0;
                            tvSilence.setText("禁言");
                        } else {
                            silenceTime = SILENCE_TIME;
                            tvSilence.setText("解除禁言");
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        tvSilence.setEnabled(true);
                    }
                });
    }

    public void setOnViewerDataChangeListener(OnViewerDataChangeListener onViewerDataChangeListener) {
        this.onViewerDataChangeListener = onViewerDataChangeListener;
    }

    /**
     * followStatus carries the relation value after the local toggle, e.g. 1 after following from
     * 0.
     */
    public interface OnViewerDataChangeListener {
        void onFollowChanged(String userId, int followStatus);
    }
}
