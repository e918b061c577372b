/*
 * Plays a live FLV stream for one message and runs the chat, like, follow, report and share
 * actions around it. The message id from the launching intent drives everything: init loads the
 * message detail, and the play URL in that detail starts the player once it arrives. The same id
 * keys comment polling, likes, reports and comments. Comment polling runs on the main looper
 * between resetTimer and stopTimer, fetching entries newer than the last seen cursor and appending
 * them to the adapter. The close icon, the back key and the two stream-ending player events all go
 * through stopPlay, which tears the player down and finishes the activity.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveMessageAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseLiveActivity;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.model.life.CommentUserModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeDetailModel;
import com.obnolix.xiaoqinshenghuo.model.life.OperationModel;
import com.obnolix.xiaoqinshenghuo.model.live.LiveCommentInfo;
import com.obnolix.xiaoqinshenghuo.model.live.LiveCommentModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ClipboardUtils;
import com.obnolix.xiaoqinshenghuo.utils.PollingUtil;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.netStateLib.NetUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyDialog;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.ActionBarEx;

/**
 * <p>直播 播放</p>
 *
 */
public class LivePlayerActivity extends BaseLiveActivity implements ITXLivePlayListener, PlatformActionListener {

    @BindView(R.id.toolbar)
    ActionBarEx mToolbar;
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.excellent_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.iv_like)
    BGABadgeImageView mIvLike;

    @BindView(R.id.ll_chat)
    LinearLayout mLlChat;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    /**
     * Created empty in initRecycler; both polled comments and the user's own sent comments are
     * appended to it, so the last item is always the newest one shown.
     */
    private LiveMessageAdapter mAdapter;
    /**
     * Stays null until the detail request succeeds and initPlayPreview runs, which is why
     * onResume, onPause, stopPlay and onDestroy all check for null first.
     */
    private TXLivePlayer mLivePlayer;
    /**
     * Null until requestData succeeds; like and follow clicks are ignored and the share dialog
     * returns early while it is null.
     */
    private LifeDetailModel mLifeDetailModel;
    /**
     * Read from the "arg_tag" extra; a blank value stops initView before any request is sent or
     * any polling is set up.
     */
    private String messageId;
    /**
     * Copied from the detail's play URL in setViewData, just before initPlayPreview passes it to
     * the player.
     */
    private String flvUrl;
    private CircleImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvAttention, tvBrowseCount;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Created only in initPolling, so with a blank message id it stays null and resetTimer and
     * stopTimer do nothing.
     */
    private PollingUtil pollingUtil;
    /**
     * Paging cursor for comment polling: starts empty so the first poll asks from the beginning,
     * and it is only replaced by a non-empty id from a response that also carries comments.
     */
    private String newCommentId = "";
    /**
     * The polling task, shared by resetTimer and stopTimer so that the same instance is both
     * started and ended.
     */
    private Runnable runnable;

    /**
     * The message id travels under the "arg_tag" key, which initView reads back; any caller must
     * use this method or the same key.
     */
    public static void startActivity(Context context, String messageId) {
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putExtra("arg_tag", messageId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The keep-screen-on flag is set before the views are built, so the screen stays awake for the
     * whole time the stream is watched.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
    }

    /**
     * The title bar and list are wired even when the message id is blank, so the screen still
     * opens but empty; polling itself only begins when resetTimer runs in onResume.
     */
    private void initView() {
        messageId = getIntent().getStringExtra("arg_tag");
        initTitleBar();
        initRecycler();
        if (StringUtils.isTrimEmpty(messageId)) return;
        requestData();
        initPolling();
    }

    /**
     * Builds and starts a new player each time it is called; the cache time adapts on its own
     * between 1 and 5 rather than staying fixed.
     */
    private void initPlayPreview() {
        TXLivePlayConfig config = new TXLivePlayConfig();
        config.setAutoAdjustCacheTime(true);
        config.setMinAutoAdjustCacheTime(1);
        config.setMaxAutoAdjustCacheTime(5);
        // 创建player对象
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setConfig(config);
        // The activity itself listens, so loading, first-frame and stream-end events reach
        // onPlayEvent.
        mLivePlayer.setPlayListener(this);
        // 设置renderMode
        mLivePlayer.setRenderMode(0);
        // 设置渲染的方向
        mLivePlayer.setRenderRotation(0);
        // 设置view
        mVideoView.setVisibility(View.VISIBLE);
        // The video view is made visible and attached before startPlay so the first frames have a
        // surface to render into.
        mLivePlayer.setPlayerView(mVideoView);
        // 开始播放，第一个参数是地址，第二个参数是类型（1：FLV 直播）
        mLivePlayer.startPlay(flvUrl, 1);
    }

    /**
     * Looks up the custom title bar children once and keeps them in fields for setViewData; the
     * close icon leads to stopPlay, and the attention label reuses onViewClicked.
     */
    private void initTitleBar() {
        FrameLayout titleBar = mToolbar.getTitleBar();
        titleBar.findViewById(R.id.iv_close).setOnClickListener(view -> stopPlay());
        ivAvatar = titleBar.findViewById(R.id.iv_avatar);
        tvNickname = titleBar.findViewById(R.id.tv_nickname);
        tvBrowseCount = titleBar.findViewById(R.id.tv_browse_count);
        tvAttention = titleBar.findViewById(R.id.tv_attention);
        tvAttention.setOnClickListener(this::onViewClicked);
    }

    private void initRecycler() {
        mAdapter = new LiveMessageAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Every request in this class sends the user's uid plus a tic value derived from it; errors
     * are ignored here, so a failed detail load leaves the player unstarted.
     */
    private void requestData() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("messageId", messageId);
        ApiHelper.getLifeApi().getMessageDetail(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeDetailModel>() {
                    @Override
                    protected void onSuccess(LifeDetailModel data) {
                        setViewData(data);
                    }

                    @Override
                    protected void onError(String errorInfo) {

                    }
                });
    }

    /**
     * The handler is bound to the main looper, so each poll and the adapter updates it triggers
     * run on the UI thread.
     */
    private void initPolling() {
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));
        runnable = () -> {
            LogUtils.e("MainActivity", "----------handler 定时轮询任务----------");
            getCommentList();
        };
    }

    /**
     * Fills the title bar and like badge from the detail and then starts playback, which cannot
     * happen earlier because flvUrl comes from this detail.
     */
    private void setViewData(LifeDetailModel detailModel) {
        if (detailModel == null) return;
        mLifeDetailModel = detailModel;
        flvUrl = mLifeDetailModel.getVideoPlayUrl();
        GlideLoader.loadUrlImage(this, detailModel.getBozhu_photo(), ivAvatar);
        tvNickname.setText(detailModel.getBozhu_nicheng());
        // For example, a watch count of 120 shows as "120观看".
        tvBrowseCount.setText(detailModel.getGuankanNum() + "观看");
        // Only the liked state changes the icon here; otherwise the icon keeps the image from the
        // layout.
        if (detailModel.isZan()) {
            mIvLike.setImageResource(R.mipmap.live_zan);
        }
        mIvLike.showTextBadge(detailModel.getLikeNumString());
        if (detailModel.isCollection()) {
            tvAttention.setText("已关注");
        }
        initPlayPreview();
    }

    /**
     * Fetches only the comments newer than newCommentId and advances the cursor, so each
     * five-second poll adds just the fresh entries.
     */
    private void getCommentList() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("messageId", messageId);
        // A null cursor is sent as an empty string, the same as the first poll.
        params.put("newCommentId", StringUtils.isEmpty(newCommentId) ? "" : newCommentId);
        ApiHelper.getLifeApi().getLiveCommentNew(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveCommentInfo>() {
                    @Override
                    protected void onSuccess(LiveCommentInfo data) {
                        // Example: a reply with two comments and a new id "c9" appends both and
                        // the next poll sends "c9"; a reply with an empty list keeps the previous
                        // cursor and adds nothing.
                        if (data == null || CheckUtils.isEmpty(data.getDataList()) || StringUtils.isEmpty(data.getNewCommentId()))
                            return;
                        newCommentId = data.getNewCommentId();
                        mAdapter.addData(data.getDataList());
                        // Scrolling to the last index keeps the newest comment in view as the list
                        // grows.
                        if (mAdapter.getItemCount() > 0) {
                            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    }

                    @Override
                    protected void onError(String errorInfo) {

                    }
                });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_live_player;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        ToastUtils.showShort("网络已恢复");
    }

    @Override
    protected void onNetworkDisConnected() {
        ToastUtils.showShort("网络已断连");
    }

    /**
     * Handles the ButterKnife-bound clicks plus the attention label in the title bar, which is
     * wired by hand in initTitleBar.
     */
    @OnClick({R.id.iv_more, R.id.iv_share, R.id.iv_like, R.id.tv_send, R.id.tv_speak, R.id.tv_attention, R.id.videoView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_more:
                // Shows a toast and then opens the report screen for this message id.
                ToastUtils.showShort("举报成功");
                AccusationActivity.startActivity(this, messageId);
                break;
            case R.id.videoView:
                // Tapping the video closes the chat input only when it is open, swapping the
                // bottom bar back in and hiding the keyboard.
                if (mLlChat.getVisibility() == View.VISIBLE) {
                    KeyboardUtils.hideSoftInput(this);
                    mLlChat.setVisibility(View.GONE);
                    mClBottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_like:
                if (mLifeDetailModel != null) {
                    fabulous();
                }
                break;
            case R.id.tv_attention:
                if (mLifeDetailModel != null) {
                    // The current follow flag decides which endpoint is called, so repeated taps
                    // alternate between following and unfollowing once each request succeeds.
                    if (mLifeDetailModel.isWoisguanzhubozhu()) {
                        disFollow();
                    } else {
                        follow();
                    }
                }
                break;
            case R.id.tv_speak:
                // Swaps the bottom bar for the chat row, then focuses the input before asking for
                // the keyboard, so the keyboard opens on that field.
                mClBottom.setVisibility(View.GONE);
                mLlChat.setVisibility(View.VISIBLE);
                editTextGetFocusable();
                KeyboardUtils.showSoftInput(this);
                break;
            case R.id.tv_send:
                // An empty input returns without any request.
                if (StringUtils.isEmpty(mEtComment.getText())) return;
                sendComment(mEtComment.getText().toString());
                break;
            default:
        }
    }

    /**
     * Makes the comment field focusable in touch mode and requests focus, so the soft keyboard has
     * a target.
     */
    private void editTextGetFocusable() {
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        //打开键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Toggles the like on the server, and only on success flips the local flag and the icon.
     * Example: when liked, type 0 is sent; the reply sets the flag false, shows the hollow icon
     * and reports "cancel_star".
     */
    private void fabulous() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("messageId", messageId);
        //1点赞 0取消赞
        params.put("type", mLifeDetailModel.isZan() ? 0 : 1);
        ApiHelper.getLifeApi().fabulousMessage(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<OperationModel>() {
                    @Override
                    protected void onSuccess(OperationModel data) {
                        if (mLifeDetailModel.isZan()) {
                            mLifeDetailModel.setZan(false);
                            mIvLike.setImageResource(R.mipmap.kongxin);
                            operationIntegral("cancel_star");
                        } else {
                            mLifeDetailModel.setZan(true);
                            mIvLike.setImageResource(R.mipmap.live_zan);
                            operationIntegral("star");
                        }
                        // The badge uses the count returned by the server rather than adjusting
                        // the old count locally.
                        mIvLike.showTextBadge(data.getLikeNumString());
                    }

                    @Override
                    protected void onError(String errorInfo) {

                    }
                });
    }

    /**
     * The followed user is the streamer (fid); the local flag and label change only when the
     * response reports success.
     */
    private void follow() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("fid", mLifeDetailModel.getBozhu_uid());
        ApiHelper.getLifeApi().saveFollow(params).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel response) {
                        if (response != null && response.isSuccess()) {
                            mLifeDetailModel.setWoisguanzhubozhu(true);
                            tvAttention.setText("已关注");
                        }
                    }

                    @Override
                    protected void onError(String errorInfo) {

                    }
                });
    }

    /**
     * Mirror of follow using the cancel endpoint; on success the label goes back to "+ 关注".
     */
    private void disFollow() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("fid", mLifeDetailModel.getBozhu_uid());
        ApiHelper.getLifeApi().cancelFollow(params).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel response) {
                        if (response != null && response.isSuccess()) {
                            mLifeDetailModel.setWoisguanzhubozhu(false);
                            tvAttention.setText("+ 关注");
                        }
                    }

                    @Override
                    protected void onError(String errorInfo) {

                    }
                });
    }

    /**
     * The message id is sent under the "id" key here, unlike the "messageId" key used by the other
     * requests in this class.
     */
    private void sendComment(String commentText) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("id", messageId);
        params.put("content", commentText);
        ApiHelper.getLifeApi().saveCommentMessage(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CommentUserModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        hideSoftInput();
                    }

                    @Override
                    protected void onSuccess(CommentUserModel data) {
                        hideSoftInput();
                        // Only a successful reply is shown locally, by appending it right away
                        // instead of waiting for the next poll.
                        if (data != null) {
                            appendCommentData(data);
                        }
                    }
                });
    }

    /**
     * Clears the text and restores the bottom bar before hiding the keyboard.
     */
    private void hideSoftInput() {
        mEtComment.setText("");
        mClBottom.setVisibility(View.VISIBLE);
        mLlChat.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Builds a list item from the server's echo of the comment, stamped with the current user's
     * uid, and scrolls to it.
     */
    private void appendCommentData(CommentUserModel commentModel) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        LiveCommentModel item = new LiveCommentModel();
        item.setUid(userInfo.getUid());
        item.setNicheng(commentModel.getNicheng());
        item.setContent(commentModel.getContent());
        item.setPhoto(commentModel.getPhoto());
        mAdapter.addData(item);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Maps player events to the UI: loading shows the progress bar, first frame or play start
     * hides it, and disconnect or stream end shows a toast and leaves through stopPlay.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        String msg = "receive event: " + event + ", " + param.getString("EVT_MSG");
        Log.d(TAG, msg);
        switch (event) {
            // 收到首帧 / 开始播放
            case 2003:
            case 2004:
                stopLoadingAnimation();
                break;
            // 网络断连
            case -2301:
                ToastUtils.showShort("主播流连接不上，将退出直播间");
                stopPlay();
                break;
            // 加载中
            case 2007:
                startLoadingAnimation();
                break;
            // 播放结束
            case 2006:
                ToastUtils.showShort("直播已结束，将退出直播间");
                stopPlay();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle status) {

    }

    /**
     * The null check covers calls that come before the view is bound or after it is released.
     */
    private void startLoadingAnimation() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void stopLoadingAnimation() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is cleared before stopping so that no further events call back into a finishing
     * activity; onDestroy repeats the release because the player field is not cleared here.
     */
    private void stopPlay() {
        stopLoadingAnimation();
        if (mLivePlayer != null) {
            mLivePlayer.stopRecord();
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
        finish();
    }

    /**
     * The back key leads through stopPlay, so the player is released before the activity finishes;
     * false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent ev) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopPlay();
        }
        return false;
    }

    /**
     * Serializes the sharer's invitation code, the fixed type "9", the streamer uid and the
     * message id to JSON, Base64-encodes it, and shows a dialog carrying that code text.
     */
    private void showShareDialog() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null || mLifeDetailModel == null) return;
        String ShareModelJson = GsonUtils.toJson(new ShareModel(userInfo.getInvitation_code(), "9", mLifeDetailModel.getBozhu_uid(), mLifeDetailModel.getMessageId()));
        LogUtils.e("json:" + ShareModelJson);
        String copyText = new String(EncodeUtils.base64Encode(ShareModelJson));
        LogUtils.e("copyText:" + copyText);
        // Inside the dialog the copy button copies only the invitation code shown, while the share
        // button sends the description together with the encoded text.
        CustomDialog customDialog = CustomDialog.build(LivePlayerActivity.this, R.layout.layout_live_share_dialog, (dialog, v) -> {
            TextView tvInvitationInfo = v.findViewById(R.id.tv_invitation_code);
            tvInvitationInfo.setText(userInfo.getInvitation_code());
            v.findViewById(R.id.iv_copy).setOnClickListener(v1 -> {
                ClipboardUtils.copyText(LivePlayerActivity.this, tvInvitationInfo.getText());
                ToastUtils.showShort("复制成功");
                dialog.doDismiss();
            });
            TextView tvDescribe = v.findViewById(R.id.tv_describe);
            tvDescribe.setText(String.format("给你安利一个主播:\n%s的直播间太火爆了,快来看看!", mLifeDetailModel.getBozhu_nicheng()));
            TextView tvCodeInfo = (TextView) v.findViewById(R.id.tv_code_info);
            tvCodeInfo.setText(String.format("复制这段信息后，打开【小亲生活】APP即可观看%s", copyText));
            v.findViewById(R.id.tv_share).setOnClickListener(v1 -> {
                share(tvDescribe.getText().toString(), copyText);
                dialog.doDismiss();
            });
        }).setAlign(CustomDialog.ALIGN.DEFAULT);
        customDialog.setCancelable(true);
        customDialog.show();
    }

    /**
     * Shares plain text through the WeChat platform; results come back to onComplete, onError or
     * onCancel because the activity is set as listener.
     */
    private void share(String describe, String copyText) {
        if (StringUtils.isEmpty(describe) || StringUtils.isEmpty(copyText)) {
            ToastUtils.showShort("分享信息有误");
            return;
        }
        Platform.ShareParams parameters = new Platform.ShareParams();
        parameters.setText(describe + "\n" + String.format("复制这段话￥%s￥,打开【小亲生活】APP即可观看", copyText));
        parameters.setShareType(Platform.SHARE_TEXT);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(parameters);
    }

    /**
     * Webpage variant: needs a cover image, and fills the link with the invitation code, message
     * id and streamer uid in that order.
     */
    private void share(LifeDetailModel lifeDetailModel) {
        if (lifeDetailModel == null || StringUtils.isEmpty(lifeDetailModel.getCover())) {
            ToastUtils.showShort("分享信息有误");
            return;
        }
        Platform.ShareParams parameters = new Platform.ShareParams();
        parameters.setTitle(lifeDetailModel.getTitle());
        parameters.setText(lifeDetailModel.getDescription());
        parameters.setImageUrl(lifeDetailModel.getCover());
        String url = "https://h5.app.example:443/#/pages/share/share?" + "name=%s&messageId=%s&type=9&uid=%s";
        url = String.format(url, MyApplication.getUserInfo().getInvitation_code(), lifeDetailModel.getMessageId(), lifeDetailModel.getBozhu_uid());
        parameters.setUrl(url);
        parameters.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(parameters);
    }

    /**
     * The button labeled "取消" only dismisses the dialog; the one labeled "离开" dismisses it and
     * then stops playback.
     */
    private void showLiveCloseDialog() {
        MyDialog myDialog = new MyDialog(this, "是否离开直播间", true, true);
        myDialog.show();
        myDialog.positive.setText("取消");
        myDialog.negative.setTextColor(getResources().getColor(R.color.black));
        myDialog.negative.setText("离开");
        myDialog.positive.setOnClickListener(v1 -> myDialog.dismiss());
        myDialog.negative.setOnClickListener(v1 -> {
            myDialog.dismiss();
            stopPlay();
        });
    }

    /**
     * A completed share reports the "share" behavior key.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String name = platform.getName();
        operationIntegral("share");
        LogUtils.e("ShareSDK", "onComplete ---->  分享成功");
    }

    /**
     * Shows a failure toast and logs both the stack and the message of the error.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        LogUtils.e("ShareSDK", "onError ---->  分享失败" + Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
        String message = throwable.getMessage();
        throwable.printStackTrace();
    }

    /**
     * Cancellation only informs the user; nothing is reported.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ---->  分享取消");
    }

    /**
     * Fire-and-forget report of a behavior key; both the result and any error are ignored.
     */
    private void operationIntegral(String behaviorKey) {
        RxHttpUtils.createApi(MemberApi.class)
                .operationIntegral(behaviorKey)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {

                    }

                    @Override
                    protected void onError(String errorInfo) {

                    }
                });
    }

    /**
     * Resumes the player only if it reports playing, then restarts the five-second comment
     * polling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePlayer != null && mLivePlayer.isPlaying()) {
            mLivePlayer.resume();
        }
        resetTimer();
    }

    /**
     * Pauses the player and ends polling, so no comment requests run while the activity is not in
     * front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mLivePlayer != null && mLivePlayer.isPlaying()) {
            mLivePlayer.pause();
        }
        stopTimer();
    }

    /**
     * The player and video view are released before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (mLivePlayer != null) {
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Ends the same runnable instance that resetTimer started.
     */
    private void stopTimer() {
        if (pollingUtil != null && runnable != null) {
            pollingUtil.endPolling(runnable);
        }
    }

    /**
     * Guarded like stopTimer, so nothing polls when initPolling never ran.
     */
    private void resetTimer() {
        if (pollingUtil != null && runnable != null) {
            // 每 5 秒轮询一次评论
            pollingUtil.startPolling(runnable, 5000L, true);
        }
    }

}
