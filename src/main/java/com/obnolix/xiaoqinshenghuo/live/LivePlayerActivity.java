/*
 * Audience-side live room screen. It reads the stream's details from the launching intent, enters
 * the room through the shared MLVBLiveRoom instance and renders the anchor's stream, then reacts
 * to room listener callbacks for anchors joining or leaving, text and custom messages, kicks and
 * the room ending. Custom room messages carry a numeric command string, and onRecvRoomCustomMsg
 * dispatches on it: 1 text, 2 join, 3 quit, 4 like, 5 danmaku. Every chat entry, whatever its
 * source, goes through notifyMsg, which appends to the list adapter on the main thread. An
 * optional link-mic flow asks to join the anchor, publishes a local camera preview once accepted,
 * and is torn down by stopLinkMic. Backend calls go through ApiHelper, and the mPlaying flag pairs
 * startPlay with stopPlay.
 */
package com.obnolix.xiaoqinshenghuo.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.interceptor.Transformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.tencent.qcloud.ugckit.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import com.tencent.qcloud.xiaozhibo.audience.TCFrequeControl;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.danmaku.TCDanmuMgr;
import com.tencent.qcloud.xiaozhibo.common.widget.like.PeriscopeLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoView;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoViewMgr;
import com.tencent.qcloud.xiaozhibo.dialog.MoreDialog;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TimelineZipEntity;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ConfirmDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveCartDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ViewerDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ViewerInfoDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.controller.IDanmakuView;

public class LivePlayerActivity extends FragmentActivity implements IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener, PlatformActionListener {

    private static final String TAG = TCAudienceActivity.class.getSimpleName();
    /**
     * Maximum gap in milliseconds between like taps that still counts as a running combo; in
     * onClick a longer gap resets mHeartCountOfMine to one.
     */
    private static final long CLICK_TIME_INTERVAL = 500;
    /**
     * Cooldown of three seconds between link-mic requests, checked against mLastLinkMicTime in the
     * link-mic button handler.
     */
    private static final long LINK_MIC_INTERVAL = 3 * 1000;

    /**
     * Bound to the main looper, so notifyMsg always changes the chat adapter on the UI thread,
     * whatever thread the room or IM callback arrives on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Button mBtnLinkMic, mBtnSwitchCamera;
    /**
     * Becomes true only when joinAnchor succeeds. It is cleared by stopLinkMic and by the reject
     * and join-failure paths, and it decides whether the link-mic button starts or stops
     * co-hosting and whether the switch-camera button does anything.
     */
    private boolean mIsBeingLinkMic;

    private BeautyPanel mBeautyControl;
    private TCVideoViewMgr mVideoViewMgr;
    private ImageView mBgImageView;
    /**
     * Set at the end of startPlay and cleared in stopPlay, so a repeated startPlay call does not
     * enter the room a second time.
     */
    private boolean mPlaying = false;
    private String mGroupId = "";
    private MLVBLiveRoom mLiveRoom;
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    /**
     * Local viewer estimate. fetchOnlineMember seeds it from the group member list, and join and
     * quit custom messages then move it up and down.
     */
    private long mCurrentAudienceCount;
    private boolean mShowLog;
    /**
     * Wall-clock milliseconds of the last accepted link-mic request. It starts at zero, so the
     * first request always passes the cooldown check.
     */
    private long mLastLinkMicTime;
    /**
     * Like total shown in the "点赞" label. It starts from the intent's heart_count and is raised
     * both by local taps and by received like messages.
     */
    private long mHeartCount;

    private RelativeLayout mControlLayer;
    private TCSwipeAnimationController mTCSwipeAnimationController;
    private String mPusherNickname;
    private String mPusherAvatar;
    private String mPusherId;
    private TXCloudVideoView mTXCloudVideoView;

    private TCChatMsgListAdapter mChatMsgListAdapter;
    private ListView mListViewMsg;

    private IDanmakuView mDanmuView;
    private TCDanmuMgr mDanmuMgr;
    private RecyclerView mUserAvatarList;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private TCInputTextMsgDialog mInputTextMsgDialog;

    private TextView mMemberCount;
    private String mFileId = "";
    /**
     * Created lazily on the first like tap with init(1, 10). Its canTrigger result decides when a
     * batch of local likes is reported to the room and the backend.
     */
    private TCFrequeControl mLikeFrequeControl;
    private String mPlayUrl = "";

    // 观众加入直播时间戳
    private long mStartPlayPts;

    /**
     * Live start time in seconds since the epoch. The duration label always shows the current
     * seconds minus this value.
     */
    private long mTimeStamp = 0;
    private CircleImageView ivAvatar;
    private TextView tvFollow, tvNick, tvDuration;
    private ImageView ivDot,ivCart;
    private TextView tvNiceCount;
    private String mLiveNoteId = "";
    private String mCoverUrl = "";
    private ObjectAnimator mObjAnim;
    private Toast mNoticeToast;
    private Timer mNoticeTimer;
    private PeriscopeLayout periscopeLayout;
    private TextView tvLikeCount;
    private MyLoadingDialog loadingDialog;
    private String mTitle = "";
    /**
     * Anchors whose remote views are shown, kept unique by user ID (case-insensitive) in
     * onAnchorEnter, pruned in onDoAnchorExit and cleared by stopLinkMic.
     */
    private List<AnchorInfo> mPusherList = new ArrayList<>();

    /**
     * Launches the player from a fragment by copying the live record's fields into the extras that
     * onCreate reads. member_count is also put here, but onCreate does not read it; the viewer
     * count is fetched after the room is entered.
     */
    public static void startLivePlayer(Fragment fragment, NoteRecordEntity live) {
        fragment.startActivity(new Intent(fragment.getContext(), LivePlayerActivity.class)
                .putExtra("live_note_id", live.getId())
                .putExtra("group_id", live.getVideoImGroupid())
                .putExtra("play_url", live.getVideoLiveUrl())
                .putExtra("room_title", live.getTitle())
                .putExtra("pusher_id", live.getUserId())
                .putExtra("pusher_name", live.getNickName())
                .putExtra("pusher_avatar", live.getFace())
                .putExtra("cover_pic", live.getCover())
                .putExtra("heart_count", live.getLivePraisedNum())
                .putExtra("member_count", live.getLiveBrowseNum())
                .putExtra("timestamp", live.getCreateTime()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // layout inflated below.
        setTheme(R.style.BeautyTheme);
        TCUtils.transparencyBar(this);
        super.onCreate(savedInstanceState);
        // Time in milliseconds at which this viewer started watching.
        mStartPlayPts = System.currentTimeMillis();

        setContentView(R.layout.ugclive_activity_audience);
        // 获取直播相关参数
        Intent intent = getIntent();
        mLiveNoteId = intent.getStringExtra("live_note_id");
        mPusherId = intent.getStringExtra("pusher_id");
        mPlayUrl = intent.getStringExtra("play_url");
        mGroupId = intent.getStringExtra("group_id");
        mPusherNickname = intent.getStringExtra("pusher_name");
        mPusherAvatar = intent.getStringExtra("pusher_avatar");
        mHeartCount = intent.getLongExtra("heart_count", 0);
        mFileId = intent.getStringExtra("file_id");
        // When the extra is missing, the current time in seconds is used, so the duration starts
        // near zero.
        mTimeStamp = intent.getLongExtra("timestamp", System.currentTimeMillis() / 1000);
        // Five seconds are added to the start time. Example: timestamp 1000 becomes 1005, so at
        // 1065 s the duration label shows 60 seconds.
        mTimeStamp = mTimeStamp + 5;
        mTitle = intent.getStringExtra("room_title");
        mCoverUrl = getIntent().getStringExtra("cover_pic");

        // 初始化 view mgr
        mVideoViewMgr = new TCVideoViewMgr(this, null);
        // Shared room singleton. When its self profile exists, that profile supplies this viewer's
        // ID, nickname and avatar, and the nickname falls back to the ID when empty.
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        // 获取用户信息
        if (mLiveRoom.getSelfProfile() != null) {
            mUserId = mLiveRoom.getSelfProfile().userID;
            mNickname = mLiveRoom.getSelfProfile().userName;
            mAvatar = mLiveRoom.getSelfProfile().userAvatar;
            if (TextUtils.isEmpty(mNickname)) mNickname = mUserId;
        }

        // initView must run before the next two lines: mBeautyControl is assigned inside it, and
        // startPlay uses the video and background views it finds.
        initView();

        mBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());
        startPlay();

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds and wires every view on the screen. It also creates mDanmuMgr before calling
     * loadAvatar, which stores the fetched bitmaps in that manager.
     */
    private void initView() {
        RelativeLayout recordContainer = (RelativeLayout) findViewById(R.id.audience_play_root);
        // The listener reads mTCSwipeAnimationController, which is assigned a few lines below. It
        // is only read when a touch arrives, and by then initView has finished.
        recordContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mTCSwipeAnimationController.processEvent(motionEvent);
            }
        });

        mControlLayer = (RelativeLayout) findViewById(R.id.anchor_rl_controllLayer);
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(mControlLayer);
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);

        mListViewMsg = (ListView) findViewById(R.id.im_msg_listview);
        mListViewMsg.setVisibility(View.VISIBLE);
        periscopeLayout = (PeriscopeLayout) findViewById(R.id.heart_layout);

        ivAvatar = (CircleImageView) findViewById(R.id.iv_live_avatar);
        tvFollow = (TextView) findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_follow);
        tvNick = (TextView) findViewById(R.id.tv_live_nick);
        tvDuration = (TextView) findViewById(R.id.tv_live_duration);
        ivDot = (ImageView) findViewById(R.id.iv_live_dot);
        tvNiceCount = (TextView) findViewById(R.id.tv_live_nice_count);
        tvLikeCount = (TextView) findViewById(R.id.tv_like_count);
        ivCart = findViewById(R.id.iv_cart);
        // 关闭、点赞、评论、更多、观众、主播头像、购物车、关注 由 onClick 处理
        for (int id : new int[]{R.id.iv_close, R.id.iv_like, R.id.tv_comment, R.id.iv_more, R.id.tv_live_member_count,
                R.id.iv_live_avatar, R.id.iv_cart, com.tencent.qcloud.xiaozhibo.R.id.tv_follow}) {
            findViewById(id).setOnClickListener(this);
        }

        // 加载主播头像
        GlideLoader.loadAvatar(this, mPusherAvatar, ivAvatar);
        tvNick.setText(mPusherNickname);

        // Elapsed seconds since the live start, shown once here. The dot animation's repeat
        // callback refreshes it about every second after the room is entered.
        long duration = System.currentTimeMillis() / 1000 - mTimeStamp;
        tvDuration.setText(com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.formattedTime(duration));

        // formatNumber takes an int, so the long like count is narrowed before formatting.
        tvNiceCount.setText(String.format("%s点赞", ProjectUtils.formatNumber((int) mHeartCount)));

        mUserAvatarList = (RecyclerView) findViewById(R.id.anchor_rv_avatar);
        mUserAvatarList.setVisibility(View.VISIBLE);
        // 初始化头像列表
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, mPusherId);
        // Tapping an avatar opens the profile dialog for the user at that list position.
        mAvatarListAdapter.setOnAvatarClickListener(position -> {
            queryMemberInfo(mAvatarListAdapter.getUserAvatarList().get(position).userid);
        });
        mUserAvatarList.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserAvatarList.setLayoutManager(layoutManager);

        // 初始化手动输入框
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        // 观众人数
        mMemberCount = (TextView) findViewById(R.id.tv_live_member_count);

        // 初始化消息列表
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListViewMsg);
        mListViewMsg.setAdapter(mChatMsgListAdapter);
        // Tapping a chat row opens its sender's profile. Notice rows from handleNoticeMsg carry no
        // user ID and are skipped by the empty check.
        mListViewMsg.setOnItemClickListener((adapterView, view, i, l) -> {
            TCChatEntity mention = (TCChatEntity) mChatMsgListAdapter.getItem(i);
            if (!TextUtils.isEmpty(mention.getUserId())) {
                queryMemberInfo(mention.getUserId());
            }
        });

        // 初始化弹幕
        mDanmuView = (IDanmakuView) findViewById(R.id.anchor_danmaku_view);
        mDanmuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(mDanmuView);
        // 请求头像
        if (!TextUtils.isEmpty(mPusherAvatar)) {
            loadAvatar(mPusherAvatar);
        }
        if (!TextUtils.isEmpty(mAvatar)) {
            loadAvatar(mAvatar);
        }

        mBgImageView = (ImageView) findViewById(R.id.audience_background);
        mBgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 视频连麦
        mBtnLinkMic = (Button) findViewById(R.id.audience_btn_linkmic);
        mBtnLinkMic.setVisibility(View.VISIBLE);
        // When not co-hosting, requests are limited to one per LINK_MIC_INTERVAL. Example: with
        // the last request at 10 000 ms, a tap at 12 000 ms is refused with a toast and a tap at
        // 13 000 ms goes through.
        mBtnLinkMic.setOnClickListener(view -> {
            if (!mIsBeingLinkMic) {
                // 加入连麦，增加频率保护，避免重复触发
                long curTime = System.currentTimeMillis();
                if (curTime < mLastLinkMicTime + LINK_MIC_INTERVAL) {
                    Toast.makeText(getApplicationContext(), "太频繁啦，休息一下！", Toast.LENGTH_SHORT).show();
                    return;
                }
                mLastLinkMicTime = curTime;
                startLinkMic();
            } else {
                // 退出连麦, 关闭摄像头和麦克风采集
                stopLinkMic();
                // 恢复播放主播的流
                startPlay();
            }
        });

        mBtnSwitchCamera = (Button) findViewById(R.id.audience_btn_switch_cam);
        // The camera can only be switched while co-hosting, because only then is a local preview
        // running.
        mBtnSwitchCamera.setOnClickListener(view -> {
            if (mIsBeingLinkMic) {
                mLiveRoom.switchCamera();
            }
        });

        // 美颜面板
        mBeautyControl = (BeautyPanel) findViewById(R.id.beauty_panel);

        // 高斯模糊封面
        com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.blurBgPic(this, mBgImageView, mCoverUrl, R.drawable.bg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks are needed because onDestroy sets mDanmuMgr to null.
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stopPlay exits the room and detaches the listener, then the video views
        // are recycled. Because mVideoViewMgr is nulled before stopLinkMic, that method skips its
        // own view recycling but still stops the local preview and quits co-hosting.
        // hideNoticeToast cancels any repeating notice timer.
        super.onDestroy();
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        stopPlay();
        mVideoViewMgr.recycleVideoView();
        mVideoViewMgr = null;
        stopLinkMic();
        hideNoticeToast();
    }

    //开始播放视频
    private void startPlay() {

        if (mPlaying) {
            return;
        }
        // 设置自己的昵称和头像
        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        mLiveRoom.setListener(this);
        mLiveRoom.enterRoom(mGroupId, mPlayUrl, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                showErrorAndQuit("加入房间失败，Error:" + errorCode);
            }

            @Override
            public void onSuccess() {
                // On success the blurred cover gives way to the live video. This viewer then
                // broadcasts command 2 (join), posts the rules notice, starts the duration ticker,
                // and reports the view and member count.
                mBgImageView.setVisibility(View.GONE);
                // 发一条加入消息
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                // 刷新消息列表
                handleNoticeMsg("欢迎来到直播间！直播间内严禁出现违法违规、低俗色情、吸烟酗酒等内容，若有违规行为请及时举报。");
                // 开始动画
                startRecordAnimation();

                updateLiveViewCount();
                fetchOnlineMember();
            }
        });
        // 查看是否已关注主播
        queryMemberRelation(mPusherId);
        mPlaying = true;
    }

    /**
     * Glide's submit().get() blocks until a 26dp square, center-cropped bitmap is ready, so the
     * load runs inside the Rx chain whose threads Transformer.switchSchedulers sets. On success
     * the bitmap is cached in the danmaku manager under the avatar URL. Failures are silent:
     * isHideToast returns true and onError is empty.
     */
    private void loadAvatar(final String avatar) {

        Observable.just(avatar).map(s ->
                Glide.with(LivePlayerActivity.this).asBitmap().load(s).apply(new RequestOptions().override(com.tencent.qcloud.xiaozhibo.common.utils.TCUtils
                        .dp2pxConvertInt(LivePlayerActivity.this, 26), com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.dp2pxConvertInt(LivePlayerActivity.this, 26)).centerCrop()).submit().get()
        ).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<Bitmap>() {
            @Override
            protected void onSuccess(Bitmap bitmap) {
                mDanmuMgr.putAvatar(avatar, bitmap);
            }

            @Override
            protected boolean isHideToast() {
                return true;
            }

            @Override
            protected void onError(String msg) {

            }
        });
    }

    /**
     * Acts only while playing. Command 3 (quit) is broadcast before exitRoom, so other clients can
     * lower their viewer counts, and the exit result is only logged. Clearing the listener stops
     * further room callbacks from reaching this activity, and the duration ticker is stopped.
     */
    private void stopPlay() {

        if (mPlaying) {
            if (mLiveRoom == null) return;
            mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
            mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    TXLog.w(TAG, "exit room error : " + errInfo);
                }

                @Override
                public void onSuccess() {
                    TXLog.d(TAG, "exit room success ");
                }
            });
            mPlaying = false;
            mLiveRoom.setListener(null);
            stopRecordAnimation();
        }
    }

    /**
     * 加入连麦
     */
    private void startLinkMic() {

        if (mIsBeingLinkMic) {
            return;
        }

        if (!com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.checkRecordPermission(LivePlayerActivity.this)) {
            // 如果录音或者摄像头权限被禁止，则跳出警告
            Toast.makeText(getApplicationContext(), "请先打开摄像头与麦克风权限", Toast.LENGTH_LONG).show();
            return;
        }
        mBtnLinkMic.setEnabled(false);
        mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_off);
        // The notice repeats every three seconds until hideNoticeToast, which each of the four
        // callbacks below calls.
        showNoticeToast("等待主播接受......");

        // The request is sent with an empty reason string.
        mLiveRoom.requestJoinAnchor("", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {
                hideNoticeToast();
                Toast.makeText(LivePlayerActivity.this, "主播接受了您的连麦请求，开始连麦", Toast.LENGTH_SHORT).show();
                joinPusher();
            }

            @Override
            public void onReject(final String reason) {
                mBtnLinkMic.setEnabled(true);
                hideNoticeToast();
                Toast.makeText(LivePlayerActivity.this, reason, Toast.LENGTH_SHORT).show();
                // Only the reject path clears mIsBeingLinkMic. It is already false here, because
                // it becomes true only after joinAnchor succeeds.
                mIsBeingLinkMic = false;
                mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
            }

            @Override
            public void onTimeOut() {
                mBtnLinkMic.setEnabled(true);
                mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
                hideNoticeToast();
                Toast.makeText(LivePlayerActivity.this, "连麦请求超时，主播没有做出回应", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int errCode, final String errInfo) {
                Toast.makeText(LivePlayerActivity.this, "连麦请求发生错误，" + errInfo, Toast.LENGTH_SHORT).show();
                hideNoticeToast();
                mBtnLinkMic.setEnabled(true);
                mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
            }
        });
    }

    /**
     * Takes the manager's first room view and tags it with this viewer's ID, so that
     * recycleVideoView(mUserId) can release it later. The local preview starts into that view
     * before joinAnchor is called. If joinAnchor succeeds, mIsBeingLinkMic turns true and the
     * switch-camera button appears.
     */
    private void joinPusher() {

        TCVideoView videoView = mVideoViewMgr.getFirstRoomView();
        videoView.setUsed(true);
        videoView.userID = mUserId;

        mLiveRoom.startLocalPreview(true, videoView.videoView);
        // 设置暂停时的界面
        mLiveRoom.setCameraMuteImage(com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.view2Bitmap(this, R.layout.layout_pusher_pause));

        // 配置美颜参数
        BeautyParams mBeautyParams = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(mBeautyParams.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(mBeautyParams.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(mBeautyParams.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(mBeautyParams.mRuddyLevel);

        mLiveRoom.joinAnchor(new IMLVBLiveRoomListener.JoinAnchorCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // mIsBeingLinkMic is still false when joinAnchor fails, so the preview and the own
                // view are released here and the lines below do the button reset.
                mLiveRoom.stopLocalPreview();
                if (mVideoViewMgr != null) {
                    mVideoViewMgr.recycleVideoView(mUserId);
                }
                mBtnLinkMic.setEnabled(true);
                mIsBeingLinkMic = false;
                mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
                Toast.makeText(LivePlayerActivity.this, "连麦失败：" + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                mBtnLinkMic.setEnabled(true);
                mIsBeingLinkMic = true;
                if (mBtnSwitchCamera != null) {
                    mBtnSwitchCamera.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Does nothing unless co-hosting. The flag is cleared first, so a second call, for example
     * from onDestroy after a kick, returns early. The quitJoinAnchor result is ignored. This
     * viewer's own view is released and mPusherList is cleared only while mVideoViewMgr still
     * exists.
     */
    private void stopLinkMic() {

        if (!mIsBeingLinkMic) {
            return;
        }
        mIsBeingLinkMic = false;
        if (mBtnLinkMic != null) {
            mBtnLinkMic.setEnabled(true);
            mBtnLinkMic.setBackgroundResource(R.drawable.linkmic_on);
        }
        if (mBtnSwitchCamera != null) {
            mBtnSwitchCamera.setVisibility(View.INVISIBLE);
        }

        mLiveRoom.stopLocalPreview();
        mLiveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {

            }

            @Override
            public void onSuccess() {

            }
        });

        if (mVideoViewMgr != null) {
            mVideoViewMgr.recycleVideoView(mUserId);
            mPusherList.clear();
        }
    }

    //=================================================MLVBLiveRoomImpl.ILVBLiveRoomListener======================================

    @Override
    public void onAnchorEnter(AnchorInfo pusherInfo) {

        if (pusherInfo == null || pusherInfo.userID == null) {
            return;
        }

        final TCVideoView videoView = mVideoViewMgr.applyVideoView(pusherInfo.userID);
        if (videoView == null) {
            return;
        }
        boolean hasPusher = false;
        if (mPusherList != null) {
            for (AnchorInfo item : mPusherList) {
                // The duplicate check compares user IDs case-insensitively, so "Abc" and "abc"
                // count as the same anchor.
                if (pusherInfo.userID.equalsIgnoreCase(item.userID)) {
                    hasPusher = true;
                    break;
                }
            }

            if (!hasPusher) {
                mPusherList.add(pusherInfo);
            }
        }
        videoView.startLoading();
        mLiveRoom.startRemoteView(pusherInfo, videoView.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                videoView.stopLoading(false);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                videoView.stopLoading(false);
                onDoAnchorExit(pusherInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {

            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo pusherInfo) {

        onDoAnchorExit(pusherInfo);
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    /**
     * pusherInfo and its userID must be non-null, because userID is dereferenced. Only the first
     * case-insensitive match is removed from mPusherList; the remote view is then stopped and its
     * video view returned to the manager.
     */
    private void onDoAnchorExit(AnchorInfo pusherInfo) {

        if (mPusherList != null) {

            Iterator<AnchorInfo> it = mPusherList.iterator();
            while (it.hasNext()) {
                AnchorInfo info = it.next();
                if (pusherInfo.userID.equalsIgnoreCase(info.userID)) {
                    it.remove();
                    break;
                }
            }
        }
        mLiveRoom.stopRemoteView(pusherInfo);
        mVideoViewMgr.recycleVideoView(pusherInfo.userID);
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onKickoutJoinAnchor() {

        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        stopLinkMic();
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, final String userID, final String userName, final String userAvatar, final String textMsg) {
        // When both name and avatar are empty, the sender's profile is fetched by ID and the first
        // returned profile supplies the nickname and face URL. If the fetch fails or returns an
        // empty list, the message is dropped.
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(userAvatar)) {
            // 用户属性缺省  非正常情况
            ArrayList<String> identifierList = new ArrayList<>();
            identifierList.add(userID);
            mLiveRoom.getIMMessageMgr().getUserProfile(identifierList, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    if (null != timUserProfiles && !timUserProfiles.isEmpty()) {
                        TIMUserProfile userProfile = timUserProfiles.get(0);
                        // 封装一个 TCSimpleUserInfo 数据
                        TCSimpleUserInfo user = new TCSimpleUserInfo(userID,
                                userProfile.getNickName(),
                                userProfile.getFaceUrl());
                        // 处理文本消息
                        handleTextMsg(user, textMsg);
                    }
                }
            });
        } else {
            TCSimpleUserInfo user = new TCSimpleUserInfo(userID, userName, userAvatar);
            // 处理文本消息
            handleTextMsg(user, textMsg);
        }
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, final String userID, final String userName, final String userAvatar, final String cmd, final String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int cmdType;
        try {
            cmdType = Integer.valueOf(cmd);
        } catch (NumberFormatException e) {
            Log.w(TAG, "unknown custom msg cmd: " + cmd);
            return;
        }

        switch (cmdType) {
            // 点赞
            case 4:
                handlePraiseMsg(userInfo);
                break;
            // 文本消息
            case 1:
                handleTextMsg(userInfo, message);
                break;
            // 弹幕
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            // 进入直播间
            case 2:
                handleAudienceJoinMsg(userInfo);
                break;
            // 退出直播间
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoomDestroy(String roomID) {

        stopLinkMic();
        showErrorAndQuit("直播已结束");
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // 房间出错
        showErrorAndQuit("视频流播放失败，Error:" + errorMsg);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extInfo) {
        //落地这个事件，防止编译错误
    }

    @Override
    public void onDebugLog(String tag) {
        Log.d(TAG, tag);
    }

    /**
     * Raises the viewer estimate and shows it through formatNumber. It also prefetches the
     * newcomer's avatar for danmaku, then posts a type 1 chat line that falls back to the user ID
     * when the nickname is empty.
     */
    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {

        mCurrentAudienceCount++;
        mMemberCount.setText(String.format(Locale.CHINA, "%s", ProjectUtils.formatNumber((int) mCurrentAudienceCount)));

        if (!TextUtils.isEmpty(userInfo.avatar)) {
            loadAvatar(userInfo.avatar);
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "  进入直播间");
        } else {
            entity.setContent(userInfo.nickname + "  进入直播间");
        }
        entity.setType(1);
        notifyMsg(entity);
    }

    /**
     * The count never goes below zero: extra quit messages only log. This path prints the raw
     * count with %d instead of formatNumber. The user's avatar is dropped from the danmaku cache,
     * and a type 2 line is posted with the sender "通知".
     */
    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {

        if (mCurrentAudienceCount > 0) {
            mCurrentAudienceCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        mMemberCount.setText(String.format(Locale.CHINA, "%d", mCurrentAudienceCount));

        mDanmuMgr.removeAvatar(userInfo.avatar);
        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "  退出直播间");
        } else {
            entity.setContent(userInfo.nickname + "  退出直播间");
        }
        entity.setType(2);
        notifyMsg(entity);
    }

    /**
     * Posts a type 3 line whose sender falls back to the user ID. mHeartCount rises here, but
     * tvNiceCount is only updated on the next local like tap.
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo) {

        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName(userInfo.userid);
        } else {
            entity.setSenderName(userInfo.nickname);
        }
        entity.setContent("点赞");
        entity.setType(3);
        mHeartCount++;
        notifyMsg(entity);
    }

    /**
     * A danmaku message appears both in the chat list and on the danmaku overlay. The overlay step
     * is skipped once mDanmuMgr has been released.
     */
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String text) {

        handleTextMsg(userInfo, text);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, text);
        }
    }

    /**
     * Type 0 chat line. The sender name may be empty when the room supplied none.
     */
    public void handleTextMsg(TCSimpleUserInfo userInfo, String text) {

        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        entity.setSenderName(userInfo.nickname);
        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * Type 4 notice with no user ID, which keeps the chat row click from opening a profile.
     */
    protected void handleNoticeMsg(String notice) {

        TCChatEntity entity = new TCChatEntity();
        entity.setContent(notice);
        entity.setType(4);
        notifyMsg(entity);
    }

    //===============================UI Notification======================================================
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                // Trimming starts only above 1000 entries and removes the oldest until 900 remain.
                // Example: at 1001 entries, 101 are removed, and appending the new one leaves 901.
                if (mChatMsgListAdapter.getCount() > 1000) {
                    while (mChatMsgListAdapter.getCount() > 900) {
                        mChatMsgListAdapter.getData().remove(0);
                    }
                }
                mChatMsgListAdapter.getData().add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops play and sets result code 100 with the message under "activity_result". It then shows
     * a confirm dialog; the activity finishes only when the tv_done view is tapped.
     */
    private void showErrorAndQuit(String errorMsg) {
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        setResult(100, intent);

        ConfirmDialog errDialog = ConfirmDialog.Companion.newInstance(errorMsg, "返回");
        errDialog.setCallback(view -> {
            if (view.getId() == com.tencent.liteav.audiosettingkit.R.id.tv_done) {
                finish();
            }
            // The callback must return a value, and null is returned after the click has been
            // handled.
            return null;
        });
        errDialog.show(getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * Wall-clock milliseconds of the previous like tap, used for combo timing.
     */
    private long LAST_CLICK_TIME = 0;
    /**
     * Local likes since the last report. updatePraiseCount sends it as praiseNum, and onClick then
     * resets it to zero.
     */
    private long mHeartCountOfMine;

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_close) {
            Intent intent = new Intent();
            intent.putExtra("member_count", mCurrentAudienceCount - 1 >= 0 ? mCurrentAudienceCount - 1 : 0);
            intent.putExtra("heart_count", mHeartCount);
            intent.putExtra("pusher_id", mPusherId);
            setResult(Activity.RESULT_CANCELED, intent);
            stopPlay();
            finish();
        } else if (id == R.id.iv_like) {
            if (periscopeLayout != null) {
                periscopeLayout.addHeart();
            }
            if (mLikeFrequeControl == null) {
                mLikeFrequeControl = new TCFrequeControl();
                mLikeFrequeControl.init(1, 10);
            }
            ++mHeartCount;
            tvNiceCount.setText(String.format("%s点赞", ProjectUtils.formatNumber((int) mHeartCount)));
            long currentTime = System.currentTimeMillis();
            // Taps more than 500 ms apart start a new combo at one and clear the label. Taps within
            // 500 ms of the previous one add to mHeartCountOfMine.
            if (currentTime - LAST_CLICK_TIME > CLICK_TIME_INTERVAL) {
                mHeartCountOfMine = 1;
                tvLikeCount.setText("");
            } else {
                mHeartCountOfMine++;
                CharSequence sequence;
                // The combo label rounds down to tens. Example: 25 taps give 20 and show "x20",
                // 120 taps show "x100+", and under 10 taps show a single space.
                long likeCount = mHeartCountOfMine / 10 * 10;
                if (likeCount > 0) {
                    sequence = "x" + (likeCount > 100 ? "100+" : likeCount);
                } else {
                    sequence = " ";
                }
                SpannableString likeText = new SpannableString(sequence);
                // Only the first character, the "x", gets the 12dp size; the bold italic style
                // covers the whole label.
                likeText.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                likeText.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, likeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvLikeCount.setText(likeText);
            }
            LAST_CLICK_TIME = currentTime;
            // On a report, the room's praise field is raised by one and command 4 is broadcast.
            // The backend call reads mHeartCountOfMine while building its body, before the reset
            // on the next line, so the batch size is sent correctly.
            if (mLikeFrequeControl.canTrigger()) {
                mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
                updatePraiseCount();
                mHeartCountOfMine = 0;
            }
        } else if (id == R.id.btn_message_input) {
            showInputMsgDialog();
        } else if (id == R.id.btn_share) {

        } else if (id == R.id.btn_log) {
            showLog();
        } else if (id == R.id.record || id == R.id.retry_record || id == R.id.close_record) {

        } else if (id == R.id.tv_comment) {
            showInputMsgDialog();
        } else if (id == R.id.iv_more) {
            // Option 0 shares the live as a mini-program card, and option 1 opens the report
            // screen for this group.
            MoreDialog dialog = new MoreDialog(this, new String[]{"分享", "举报"});
            dialog.setOnMoreViewClickListener(position -> {
                if (position == 0) {
                    shareLiveMinProgram();
                } else if (position == 1) {
                    AccusationActivity.startActivity(this, mGroupId, false);
                } else if (position == 2) {
                    AccusationActivity.startActivity(this, mGroupId, false);
                }
            });
            dialog.show();
        } else if (id == R.id.tv_live_member_count) {
            // The viewer list opens 217dp from the top, and tapping a viewer opens that user's
            // profile; the numeric user ID is turned into a string.
            ViewerDialog dialog = ViewerDialog.newInstance(mGroupId, mPusherId);
            dialog.setTopOffset(ScreenUtils.dp2px(this, 217));
            dialog.setOnViewerClickListener(record -> {
                queryMemberInfo("" + record.getUserId());
            });
            dialog.show(getSupportFragmentManager(), "viewer");
        } else if (id == R.id.iv_live_avatar) {
            queryMemberInfo(mPusherId);
        } else if (id == R.id.iv_cart) {
            LiveCartDialog.Companion.newInstance(false, mLiveNoteId).show(getSupportFragmentManager(), "LiveCartDialog");
        } else if (id == com.tencent.qcloud.xiaozhibo.R.id.tv_follow) {
            follow();
        }
    }

    /**
     * Three requests are zipped into one TimelineZipEntity: the member, this viewer's relation to
     * them, and the disallow state. The dialog is shown only when both the member and the relation
     * calls succeed; the relation is then copied onto the member before display. The disallow
     * result is not checked here.
     */
    private void queryMemberInfo(String userId) {
        if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog(this);
        }
        Observable.zip(ApiHelper.getLifeApi().queryMemberById(userId, mUserId),
                ApiHelper.getLifeApi().queryRelationById(mUserId, userId),
                ApiHelper.getLifeApi().queryIsDisallow(userId, mUserId), TimelineZipEntity::new)
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<TimelineZipEntity>() {
            @Override
            protected void onError(String msg) {
                ToastUtils.showCustomToast(LivePlayerActivity.this, msg);
            }

            @Override
            protected void onSuccess(TimelineZipEntity memberData) {
                if (memberData.getLifeMemberData().isSuccess() && memberData.getLifeMemberRelationData().isSuccess()) {
                    memberData.getLifeMemberData().getData().setRelation(memberData.getLifeMemberRelationData().getData());
                    ViewerInfoDialog dialog = new ViewerInfoDialog(LivePlayerActivity.this, "", memberData.getLifeMemberData().getData());
                    dialog.show();
                } else {
                    ToastUtils.showCustomToast(LivePlayerActivity.this, "用户信息获取失败啦～");
                }
            }
        });
    }

    /**
     * The member count is the list size minus one. Example: 8 profiles give 7, while a null list
     * gives 1. On error the count is left as it was.
     */
    private void fetchOnlineMember() {
        mLiveRoom.getIMMessageMgr().getGroupMembers(mGroupId, 100, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                mCurrentAudienceCount = timUserProfiles == null ? 1 : timUserProfiles.size() - 1;
                mMemberCount.setText(String.format(Locale.CHINA, "%s", ProjectUtils.formatNumber((int) mCurrentAudienceCount)));
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Reports one view of this live note by this user, and the result is ignored.
     */
    private void updateLiveViewCount() {
        ApiHelper.getLifeApi().updateViewCount(mLiveNoteId, mUserId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DataModel>() {
            @Override
            protected void onError(String msg) {

            }

            @Override
            protected void onSuccess(DataModel data) {

            }
        });
    }

    /**
     * praiseId and sourceNoteId both carry the live note ID. praiseNum is the current local batch
     * size.
     */
    private void updatePraiseCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("praiseId", mLiveNoteId);
        map.put("sourceNoteId", mLiveNoteId);
        map.put("groupId", mGroupId);
        map.put("userId", mUserId);
        map.put("praiseNum", mHeartCountOfMine);
        ApiHelper.getLifeApi().livePraise(RequestBodyFactory.buildRequestBody(map)).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DataModel>() {
            @Override
            protected void onError(String msg) {

            }

            @Override
            protected void onSuccess(DataModel data) {

            }
        });
    }

    /**
     * Relation codes 0 and 2 show the follow button; any other code hides it with INVISIBLE, which
     * keeps its space in the layout.
     */
    private void queryMemberRelation(String userId) {
        ApiHelper.getLifeApi().queryRelationById(mUserId, userId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<Integer>() {
            @Override
            protected void onSuccess(Integer data) {
                tvFollow.setVisibility(data == 0 || data == 2 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            protected void onError(String msg) {
            }
        });
    }

    /**
     * Plain chat text is posted to the backend with the group and user IDs, not sent as a room
     * message from here, and the result is ignored.
     */
    private void sendTextMsg(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupId);
        map.put("userId", mUserId);
        map.put("content", text);
        ApiHelper.getLifeApi().sendTextMsg(RequestBodyFactory.buildRequestBody(map)).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String msg) {

            }

            @Override
            protected void onSuccess(String data) {

            }
        });
    }

    /**
     * The button is disabled while the request is in flight, so repeated taps do not send
     * duplicates. It is re-enabled on error and removed on success. The user ID comes from the
     * app's stored user info, or is empty when there is none.
     */
    private void follow() {
        tvFollow.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("praiseId", mPusherId);
        map.put("userId", MyApplication.getUserInfo() != null ? MyApplication.getUserInfo().getUid() : "");
        ApiHelper.getLifeApi().follow(RequestBodyFactory.buildRequestBody(map)).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DataModel>() {
            @Override
            protected void onError(String msg) {
                tvFollow.setEnabled(true);
            }

            @Override
            protected void onSuccess(DataModel data) {
                tvFollow.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Toggles the debug log overlay on the main video view and on every managed view, and swaps
     * the log button's icon when that button exists in the layout.
     */
    private void showLog() {

        mShowLog = !mShowLog;
        if (mTXCloudVideoView != null)
            mTXCloudVideoView.showLog(mShowLog);

        ImageView logBtn = (ImageView) findViewById(R.id.btn_log);
        if (mShowLog) {
            if (logBtn != null)
                logBtn.setBackgroundResource(R.drawable.icon_log_on);
        } else {
            if (logBtn != null)
                logBtn.setBackgroundResource(R.drawable.icon_log_off);
        }
        mVideoViewMgr.showLog(mShowLog);
    }

    /**
     * The dialog is stretched to the full display width on every show. The soft keyboard opens
     * with it and resizes the window.
     */
    private void showInputMsgDialog() {

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg, boolean isDanmuOpen) {

        if (msg.length() == 0)
            return;
        try {
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast.makeText(LivePlayerActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // A danmaku is drawn locally at once, then sent as command 5 to the room, and the send
        // result is only logged.
        if (isDanmuOpen) {//弹幕开关已打开，直接发弹幕。
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }
            // 发送到互动房间
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                }
            });
        } else {
            sendTextMsg(msg);
        }
    }

    /**
     * One Toast and one Timer are reused. Each call schedules another task that shows the toast
     * straight away and then every 3000 ms, until hideNoticeToast cancels both.
     */
    private void showNoticeToast(final String message) {

        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }

        mNoticeToast.setText(message);
        final Toast noticeToast = mNoticeToast;
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                noticeToast.show();
            }
        }, 0, 3000);
    }

    /**
     * Both fields are set to null after cancelling, because a cancelled Timer cannot schedule new
     * tasks; the next showNoticeToast then builds fresh ones.
     */
    private void hideNoticeToast() {

        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (null != mNoticeTimer) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 100, any denied permission ends the handler. If every permission is
        // granted, including the case of an empty results array, link mic is requested.
        if (requestCode == 100) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED)
                    return;
            }
            //权限获取成功可以开始连麦
            startLinkMic();
        }
    }

    /**
     * The live dot fades from opaque to clear and back over one second, forever. Each repeat
     * refreshes the duration label, so the clock advances about once a second.
     */
    private void startRecordAnimation() {

        mObjAnim = ObjectAnimator.ofFloat(ivDot, "alpha", 1f, 0f, 1f);
        mObjAnim.setDuration(1000);
        mObjAnim.setRepeatCount(ValueAnimator.INFINITE);
        mObjAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                long duration = System.currentTimeMillis() / 1000 - mTimeStamp;
                tvDuration.setText(com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.formattedTime(duration));
            }
        });
        mObjAnim.start();
    }

    /**
     * Cancels the blinking dot, which also stops the duration updates tied to its repeats.
     */
    private void stopRecordAnimation() {
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }

    /**
     * Shares the live to WeChat as a mini-program card. The card has a title with the anchor's
     * nickname, the cover image, and a path built from the note ID. The share result goes to the
     * PlatformActionListener methods below.
     */
    private void shareLiveMinProgram() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("@" + mPusherNickname + "正在直播，快来看看吧！");
        sp.setText("");
        sp.setUrl("http://www.share.example");
        sp.setImageUrl(mCoverUrl);
        sp.setWxPath(ProjectUtils.buildMinProgramPath(mLiveNoteId, 3));
        sp.setWxUserName(AppConstants.XCX_KEY);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);

        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.setPlatformActionListener(this);
        plat.share(sp);
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {


    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {


    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }
}
