/*
 * Runs the anchor side of a live broadcast on top of TCBaseAnchorActivity. It sets up the camera
 * preview, the beauty and audio-effect panels and the gift animations, and it starts publishing
 * only when the record permission check passes. After the room is created, it asks the server
 * every 10 seconds for like counts, online counts and viewer avatars. Co-hosts who join by
 * link-mic are kept in mPusherList, and TCVideoViewMgr hands out a video view for each;
 * onAnchorEnter adds entries and onDoAnchorExit removes them. Taps on viewers open a profile built
 * from three combined API calls, and onDestroy releases the animation, the video views, pending
 * handler posts, the poll timer and the EventBus registration.
 */
package com.obnolix.xiaoqinshenghuo.live;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.interceptor.Transformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.tencent.qcloud.ugckit.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.anchor.TCBaseAnchorActivity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCGiftEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoView;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoViewMgr;
import com.tencent.qcloud.xiaozhibo.dialog.LinkMicDialog;
import com.tencent.qcloud.xiaozhibo.dialog.LinkMicSettingDialog;
import com.tencent.qcloud.xiaozhibo.dialog.MoreDialog;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TimelineZipEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveHeaderEntity;
import com.obnolix.xiaoqinshenghuo.model.live.SendGiftBean;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveCartDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.PusherConfirmDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ViewerDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ViewerInfoDialog;
import com.obnolix.xiaoqinshenghuo.widget.gift.reward.SimpleRewardLayout;
import com.obnolix.xiaoqinshenghuo.widget.gift.svga.SimpleSVGAImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses state held by the base class (mLiveRoom, mMainHandler, mLiveNoteId, mUserId, mRoomId,
 * mNickName, the avatars map, mLvMessage, mInputTextMsgDialog), none of which this class assigns
 * except the two counters mHeartCount and mTotalMemberCount.
 */
public class LivePublisherActivity extends TCBaseAnchorActivity {

    private TXCloudVideoView mTXCloudVideoView;
    private RecyclerView mUserAvatarList;
    private LinearLayout mLinearToolBar;
    private TextView mNiceCount;
    private TextView mMemberCount;
    /**
     * True while a link-mic request is waiting for the anchor's answer, so any other request that
     * arrives is refused at once. Either dialog button clears it, and so does the 10-second
     * timeout posted in onRequestJoinAnchor.
     */
    private boolean mPendingRequest;
    /**
     * Co-hosts currently being played, matched by userID ignoring case. Its size is checked
     * against the limit of 3 when a new request arrives.
     */
    private List<AnchorInfo> mPusherList;
    /**
     * Set to null in onDestroy, so it is only valid between initView and onDestroy.
     */
    private TCVideoViewMgr mPlayerVideoViewList;
    private BeautyPanel mBeautyControl;
    private AudioEffectPanel mPanelAudioControl;
    private ImageView mFlash;
    /**
     * Tracks the torch state; it flips only after enableTorch reports success.
     */
    private boolean mFlashOn;
    private TextView mBroadcastTime;
    private ImageView mRecordBall;
    private boolean mShowLog;
    private ObjectAnimator mObjAnim;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private MyLoadingDialog loadingDialog;
    private SimpleRewardLayout rewardLayout;
    private SimpleSVGAImageView svgaImageView;
    private long backgroundTime;
    /**
     * Holds the polling subscription from startTimer. Disposing it in onDestroy stops further
     * ticks; the field is final, so the same container is used for the whole activity.
     */
    private final CompositeDisposable timerDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and the transparent status bar are set before super.onCreate, because Android
        // applies a theme only to views created after it is set.
        setTheme(R.style.BeautyTheme);
        TCUtils.transparencyBar(this);
        super.onCreate(savedInstanceState);
        mPusherList = new ArrayList<>();//主播端视频列表
        // mBeautyControl and mLiveRoom are used right after super.onCreate returns, so by then the
        // base onCreate must have created the room and run initView, which is where mBeautyControl
        // is found.
        mBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());
        BeautyInfo beautyInfo = mBeautyControl.getDefaultBeautyInfo();
        // ARGB colour: alpha 0xCC (204 of 255, about 80% opaque) over black, used behind the
        // beauty panel.
        beautyInfo.setBeautyBg("#CC000000");
        mBeautyControl.setBeautyInfo(beautyInfo);
        // Paired with EventBusUtil.unregister in onDestroy; until then onEventBusCome receives
        // events.
        EventBusUtil.register(this);
    }

    @Override
    protected void initView() {
        // The layout is set before super.initView so that any view lookups the base class makes
        // run against this layout.
        setContentView(R.layout.activity_live_publisher);
        super.initView();
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        mUserAvatarList = (RecyclerView) findViewById(R.id.anchor_rv_avatar);
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, TCUserMgr.getInstance().getUserId());
        // Tapping an avatar looks up the user at that adapter position and opens the profile
        // dialog through queryMemberInfo.
        mAvatarListAdapter.setOnAvatarClickListener(position -> {
            TCSimpleUserInfo clickUsre = mAvatarListAdapter.getUserAvatarList().get(position);
            queryMemberInfo(clickUsre.userid);
        });
        mUserAvatarList.setAdapter(mAvatarListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The avatar list scrolls as a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserAvatarList.setLayoutManager(linearLayoutManager);
        mBroadcastTime = (TextView) findViewById(R.id.tv_live_duration);
        mBroadcastTime.setText(String.format(Locale.US, "%s", "00:00:00"));
        mMemberCount = (TextView) findViewById(R.id.tv_live_member_count);
        mMemberCount.setText("0");
        // A tap on the member count is handled in onClick, which opens the viewer list dialog.
        mMemberCount.setOnClickListener(this);
        mRecordBall = (ImageView) findViewById(R.id.iv_live_dot);
        mLinearToolBar = (LinearLayout) findViewById(R.id.tool_bar);
        mNiceCount = findViewById(R.id.tv_live_nice_count);

        //Flash Controller
        mFlash = (ImageView) findViewById(R.id.iv_flash);

        // 加载音效面板
        mPanelAudioControl = findViewById(R.id.anchor_audio_control);
        // Binds the panel to the live room's audio manager. When the panel hides itself, the
        // toolbar it covered is shown again.
        mPanelAudioControl.setAudioEffectManager(mLiveRoom.getAudioEffectManager());
        mPanelAudioControl.setOnAudioEffectPanelHideListener(() -> {
            mPanelAudioControl.setVisibility(View.GONE);
            mLinearToolBar.setVisibility(View.VISIBLE);
        });
        // 加载美颜面板
        mBeautyControl = (BeautyPanel) findViewById(R.id.beauty_panel);
        // Closing the beauty panel brings the toolbar back. The other callbacks do nothing and
        // return false.
        mBeautyControl.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public boolean onClose() {
                mBeautyControl.setVisibility(View.GONE);
                mLinearToolBar.setVisibility(View.VISIBLE);
                return true;
            }

            @Override
            public void onTabChange(TabInfo tab, int position) {
            }

            @Override
            public boolean onClick(TabInfo tab, int cboxIndex, ItemInfo item, int position) {
                return false;
            }

            @Override
            public boolean onLevelChanged(TabInfo tab, int cboxIndex, ItemInfo item, int position, int level) {
                return false;
            }
        });

        // Receives the user id from a co-host's video view. The matching entry is removed through
        // onAnchorExit, and the break right after it is needed because that call removes from
        // mPusherList while this loop is iterating over it. The kick request is sent even when no
        // entry matches; a null id does nothing.
        mPlayerVideoViewList = new TCVideoViewMgr(this, s -> {
            if (s != null) {
                for (AnchorInfo anchorInfo : mPusherList) {
                    if (s.equalsIgnoreCase(anchorInfo.userID)) {
                        onAnchorExit(anchorInfo);
                        break;
                    }
                }
                mLiveRoom.kickoutJoinAnchor(s);
            }
        });

        // Message items with an empty user id are ignored. Any other item opens that sender's
        // profile.
        mLvMessage.setOnMessageItemClickListener((data, position) -> {
            if (!TextUtils.isEmpty(data.getUserId())) {
                queryMemberInfo(data.getUserId());
            }
        });
        // Preloads the anchor's own avatar into the avatars cache, the same way member avatars are
        // preloaded on join.
        if (!TextUtils.isEmpty(mAvatarPicUrl)) {
            loadAvatar(mAvatarPicUrl);
        }

        // The cart button is shown only when the intent extra "live_cart" is true. INVISIBLE
        // rather than GONE keeps its space in the layout.
        boolean liveCart = getIntent().getBooleanExtra("live_cart", false);
        ((ImageView) findViewById(R.id.iv_cart)).setVisibility(liveCart ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.iv_cart).setOnClickListener(this);
        initGiftEffect();
    }

    private void initGiftEffect() {
        // Marks the input dialog as the anchor's. Then the reward layout's adapter is prepared,
        // which has to happen before handleGiftMsg puts gifts into it.
        mInputTextMsgDialog.setPusher(true);
        rewardLayout = findViewById(R.id.rewardLayout);
        svgaImageView = findViewById(R.id.svga);
        rewardLayout.initAdapter();
    }

    /**
     * Delivered on the main thread. APP_STATE_CHANGED data of true pauses the push and false
     * resumes it; null data is ignored. LOGOUT leaves the screen through onBackPressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            switch (event.getCode()) {
                case EventCode.APP_STATE_CHANGED:
                    // 暂停或恢复推流
                    if (event.getData() != null) {
                        if ((boolean) event.getData()) {
                            mLiveRoom.pausePush();
                        } else {
                            mLiveRoom.resumePush();
                        }
                    }
                    break;
                case EventCode.LOGOUT:
                    onBackPressed();
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // rewardLayout is assigned in initGiftEffect, so it is null-checked here and in onResume
        // and onDestroy.
        if(rewardLayout != null) rewardLayout.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(rewardLayout != null) rewardLayout.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator is cancelled first so it stops driving mRecordBall once the activity is
        // gone.
        stopRecordAnimation();
        mPlayerVideoViewList.recycleVideoView();
        mPlayerVideoViewList = null;
        if (mMainHandler != null) {
            // Removing every callback with a null token also drops the pending 10-second link-mic
            // timeout, so it cannot run after destruction.
            mMainHandler.removeCallbacksAndMessages(null);
        }
        // Stops the 10-second header polling. Requests already in flight still check isDestroyed
        // before touching views.
        timerDisposable.dispose();
        EventBusUtil.unregister(this);
        if(rewardLayout != null) rewardLayout.onDestroy();
    }

    @Override
    protected void startPublish() {
        // 打开摄像头预览
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        // The preview is shown in mTXCloudVideoView, which is made visible first.
        mLiveRoom.startLocalPreview(true, mTXCloudVideoView);
        //设置推流黑屏的替代图片
        mLiveRoom.setCameraMuteImage(R.mipmap.bg_live_pusher_offline);
        //摄像头采集数据同时设置美颜参数
        BeautyParams params = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
        mLiveRoom.getBeautyManager().setFaceSlimLevel(params.mFaceSlimLevel);
        mLiveRoom.getBeautyManager().setEyeScaleLevel(params.mBigEyeLevel);
        // 开始推流
        if (com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.checkRecordPermission(this)) {
            super.startPublish();
        }
    }

    @Override
    protected void stopPublish() {
        super.stopPublish();
        // The panel is released once and the field set to null, so a later stopPublish skips it
        // and dispatchTouchEvent no longer handles it.
        if (mPanelAudioControl != null) {
            mPanelAudioControl.unInit();
            mPanelAudioControl = null;
        }
    }

    @Override
    protected void onCreateRoomSuccess() {
        super.onCreateRoomSuccess();
        // Polling starts only once the room exists, so header queries always refer to a created
        // live session.
        startTimer();
        handleNoticeMsg();
    }

    @Override
    public void onAnchorEnter(final AnchorInfo pusherInfo) {
        // Entries with no user id cannot be matched or given a view, so they are ignored.
        if (pusherInfo == null || pusherInfo.userID == null) {
            return;
        }
        // When the manager returns no view for this id, the co-host is neither recorded nor
        // played.
        final TCVideoView videoView = mPlayerVideoViewList.applyVideoView(pusherInfo.userID);
        if (videoView == null) {
            return;
        }
        if (mPusherList != null) {
            // Duplicate check that ignores case, so a second enter event for the same user does
            // not add a second entry; the remote view is still restarted.
            boolean isExist = false;
            for (AnchorInfo anchorInfo : mPusherList) {
                if (pusherInfo.userID.equalsIgnoreCase(anchorInfo.userID)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                mPusherList.add(pusherInfo);
            }
        }
        // The loading state stays up until playback begins. On a play error, loading stops and
        // onDoAnchorExit removes the entry, stops the remote view and recycles its video view.
        videoView.startLoading();
        mLiveRoom.startRemoteView(pusherInfo, videoView.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                videoView.stopLoading(true);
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

    /**
     * pusherInfo and its userID must be non-null, since userID is dereferenced in the loop. Only
     * the first match is removed, through the iterator so the list can be changed while it is
     * being walked. The remote view is stopped and recycled even when no entry matched.
     */
    private void onDoAnchorExit(AnchorInfo pusherInfo) {
        if (mPusherList != null) {
            Iterator<AnchorInfo> anchorInfoIterator = mPusherList.iterator();
            while (anchorInfoIterator.hasNext()) {
                AnchorInfo anchorInfo = anchorInfoIterator.next();
                if (pusherInfo.userID.equalsIgnoreCase(anchorInfo.userID)) {
                    anchorInfoIterator.remove();
                    break;
                }
            }
        }
        mLiveRoom.stopRemoteView(pusherInfo);
        mPlayerVideoViewList.recycleVideoView(pusherInfo.userID);
    }

    @Override
    public void onRequestJoinAnchor(final AnchorInfo pusherInfo, String reason) {
        // The work is posted to the main handler so that the dialog and mPendingRequest are always
        // handled on the UI thread.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checks run in order: a request that is already pending wins over the size limit.
                // With 3 co-hosts in mPusherList, a fourth request is refused at once.
                if (mPendingRequest) {
                    mLiveRoom.responseJoinAnchor(pusherInfo.userID, false, "请稍后，主播正在处理其它人的连麦请求");
                } else if (mPusherList.size() >= 3) {
                    mLiveRoom.responseJoinAnchor(pusherInfo.userID, false, "主播端连麦人数超过最大限制");
                } else {
                    final LinkMicDialog linkMicDialog = new LinkMicDialog(LivePublisherActivity.this, pusherInfo.userAvatar, pusherInfo.userName);
                    linkMicDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == com.tencent.liteav.audiosettingkit.R.id.tv_cancel) {
                                mLiveRoom.responseJoinAnchor(pusherInfo.userID, false, "主播拒绝了您的连麦请求");
                                mPendingRequest = false;
                            } else if (v.getId() == com.tencent.liteav.audiosettingkit.R.id.tv_done) {
                                mLiveRoom.responseJoinAnchor(pusherInfo.userID, true, "");
                                mPendingRequest = false;
                            }
                        }
                    });
                    // The flag is set before the timeout is scheduled. After 10000 ms the dialog
                    // is dismissed and the flag cleared, whether or not the anchor answered.
                    mPendingRequest = true;
                    mMainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linkMicDialog.dismiss();
                            mPendingRequest = false;
                        }
                    }, 10000);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch whose raw Y lies above the open audio panel's top edge hides the panel and
        // restores the toolbar. The event is still passed on to super, so the touched view
        // receives it too.
        if (mPanelAudioControl != null && mPanelAudioControl.getVisibility() != View.GONE) {
            if (ev.getRawY() < mPanelAudioControl.getTop()) {
                mPanelAudioControl.setVisibility(View.GONE);
                mPanelAudioControl.hideAudioPanel();
                mLinearToolBar.setVisibility(View.VISIBLE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRecordAnimation() {
        // Alpha goes 1 → 0 → 1 over 1000 ms and repeats until cancel(), which makes the record dot
        // blink.
        mObjAnim = ObjectAnimator.ofFloat(mRecordBall, "alpha", 1f, 0f, 1f);
        mObjAnim.setDuration(1000);
        mObjAnim.setRepeatCount(ValueAnimator.INFINITE);
        mObjAnim.start();
    }

    private void stopRecordAnimation() {
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }

    @Override
    protected void onBroadcasterTimeUpdate(long duration) {
        super.onBroadcasterTimeUpdate(duration);
        // The base class gets the duration first; the label then shows it formatted by
        // TCUtils.formattedTime.
        mBroadcastTime.setText(com.tencent.qcloud.xiaozhibo.common.utils.TCUtils.formattedTime(duration));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_msg) {
            showInputMsgDialog();
        } else if (id == R.id.iv_camera) {
            if (mLiveRoom != null) {
                mLiveRoom.switchCamera();
            }
        } else if (id == R.id.iv_flash) {
            // Asks for the opposite torch state. mFlashOn and the icon change only when
            // enableTorch returns true; a false result, or a null room, shows the failure toast
            // and leaves the state as it was.
            if (mLiveRoom != null && mLiveRoom.enableTorch(!mFlashOn)) {
                mFlashOn = !mFlashOn;
                mFlash.setImageResource(mFlashOn ? R.drawable.ugclive_ic_flash_on : R.drawable.ugclive_ic_flash_off);
            } else {
                Toast.makeText(getApplicationContext(), "打开闪光灯失败", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.iv_beauty) {
            // The beauty, filter and daoju buttons share one toggle that opens the panel at tab 0,
            // 1 or 2. Pressing any of them while the panel is shown closes it, whatever tab is
            // open. The toolbar is made INVISIBLE so it keeps its layout space.
            if (mBeautyControl.isShown()) {
                mBeautyControl.setVisibility(View.GONE);
                mLinearToolBar.setVisibility(View.VISIBLE);
            } else {
                mBeautyControl.setVisibility(View.VISIBLE);
                mLinearToolBar.setVisibility(View.INVISIBLE);
                mBeautyControl.showBeautyPanel(0);
            }
        } else if (id == R.id.iv_filter) {
            if (mBeautyControl.isShown()) {
                mBeautyControl.setVisibility(View.GONE);
                mLinearToolBar.setVisibility(View.VISIBLE);
            } else {
                mBeautyControl.setVisibility(View.VISIBLE);
                mLinearToolBar.setVisibility(View.INVISIBLE);
                mBeautyControl.showBeautyPanel(1);
            }
        } else if (id == R.id.iv_daoju) {
            if (mBeautyControl.isShown()) {
                mBeautyControl.setVisibility(View.GONE);
                mLinearToolBar.setVisibility(View.VISIBLE);
            } else {
                mBeautyControl.setVisibility(View.VISIBLE);
                mLinearToolBar.setVisibility(View.INVISIBLE);
                mBeautyControl.showBeautyPanel(2);
            }
        } else if (id == R.id.iv_close) {
            showExitInfoDialog("是否确定退出直播？", false);
        } else if (id == R.id.iv_sound_effect) {
            // Toggles the audio-effect panel and hides or shows the toolbar in step with it.
            if (mPanelAudioControl.isShown()) {
                mPanelAudioControl.setVisibility(View.GONE);
                mPanelAudioControl.hideAudioPanel();
                mLinearToolBar.setVisibility(View.VISIBLE);
            } else {
                mPanelAudioControl.setVisibility(View.VISIBLE);
                mPanelAudioControl.showAudioPanel();
                mLinearToolBar.setVisibility(View.INVISIBLE);
            }
        } else if (id == R.id.iv_more) {
            showMoreDialog();
        } else if (id == R.id.btn_log) {
            showLog();
        } else if (id == R.id.iv_cart) {
            // Opens the cart for this live session, keyed by mLiveNoteId.
            LiveCartDialog dialog = LiveCartDialog.Companion.newInstance(true, mLiveNoteId);
            dialog.show(getSupportFragmentManager(), "LiveCartDialog");
        } else if (id == R.id.tv_live_member_count) {
            ViewerDialog dialog = ViewerDialog.newInstance(mLiveNoteId, mUserId);
            // The viewer list starts 217 dp below the top, converted to pixels for this screen.
            // Tapping a viewer opens their profile.
            dialog.setTopOffset(ScreenUtils.dp2px(this, 217));
            dialog.setOnViewerClickListener(bean -> queryMemberInfo(bean.getUserId()));
            dialog.show(getSupportFragmentManager(), "viewer");
        } else {
            // Any id not handled here is passed to the base class.
            super.onClick(v);
        }
    }

    public void showMoreDialog() {
        MoreDialog moreDialog = new MoreDialog(this, new String[]{"分享"});
        moreDialog.setOnMoreViewClickListener(itemIndex -> {
            // Index 0 is the only item in the list, the share entry.
            if (itemIndex == 0) {
                //分享
                shareLiveMinProgram();
            } else if (itemIndex == 1) {
                //连麦设置
                LinkMicSettingDialog linkMicSettingDialog = new LinkMicSettingDialog(LivePublisherActivity.this, true);
                linkMicSettingDialog.setOnClickListener((view, isChecked) -> {

                });
                linkMicSettingDialog.show();
            }

        });
        moreDialog.show();
    }

    @Override
    public void onExitRoom() {
        // Tells the server the push has stopped. On success, the final like and browse counts from
        // the reply replace the polled ones before the summary dialog opens. On error, the summary
        // still opens, using the last polled values. Both paths do nothing if the activity has
        // been destroyed.
        ApiHelper.getLifeApi().stopPush(mLiveNoteId, mUserId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<NoteRecordEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (!checkActivity()) return;
                        showPublishFinishDetailsDialog();
                    }

                    @Override
                    protected void onSuccess(NoteRecordEntity data) {
                        if (!checkActivity()) return;
                        mHeartCount = data.getLivePraisedNum();
                        mTotalMemberCount = data.getLiveBrowseNum();
                        showPublishFinishDetailsDialog();
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    @Override
    public void onTextSend(String msg, boolean danmuOpen) {
        // Empty text is ignored. The length limit is counted in UTF-8 bytes, not characters: 54
        // Chinese characters at 3 bytes each make 162 bytes, which is over 160 and is rejected,
        // while 160 ASCII characters pass.
        if (msg.length() == 0) {
            return;
        }
        try {
            byte[] byte_num = msg.getBytes("utf8");
            if (byte_num.length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // Danmu text goes out as a room custom message with command "5" and is shown locally only
        // after the send succeeds. Plain text goes through the server API in sendTextMsg and is
        // not shown locally here.
        if (danmuOpen) {
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg,
                    new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                            ToastUtils.showCustomToast(LivePublisherActivity.this, errInfo);
                        }

                        @Override
                        public void onSuccess() {
                            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(mUserId, mNickName, mAvatarPicUrl);
                            handleDanmuMsg(userInfo, msg);
                        }
                    });
        } else {
            sendTextMsg(msg);
        }
    }

    @Override
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        // The blinking dot stops and the base handling runs before the code-specific dialog is
        // chosen. For -8, the server's reason replaces the SDK message; for -7 and any other code,
        // the dialog shows a message directly.
        stopRecordAnimation();
        super.showErrorAndQuit(errorCode, errorMsg);
        switch (errorCode) {
            case -8:
                queryLiveDisableReason(errorMsg);
                break;
            case -7://踢下线
                // Event RELOGIN_TIM is posted before the dialog so other subscribers learn of the forced
                // logout at once.
                EventBusUtil.sendEvent(new Event<>(EventCode.RELOGIN_TIM));
                showErrorConfirmDialog("您的账户已在其他设备登录");
                break;
            default:
                showErrorConfirmDialog(errorMsg);
                break;
        }

    }

    private void showLog() {
        // Each call flips the log overlay, for the main preview and for every co-host view. The
        // button background follows the new state when the button exists.
        mShowLog = !mShowLog;
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.showLog(mShowLog);
        }
        ImageView btnLog = (ImageView) findViewById(R.id.btn_log);
        if (mShowLog) {
            if (btnLog != null) btnLog.setBackgroundResource(R.drawable.icon_log_on);
        } else {
            if (btnLog != null) btnLog.setBackgroundResource(R.drawable.icon_log_off);
        }
        mPlayerVideoViewList.showLog(mShowLog);
    }

    @Override
    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        super.handleMemberJoinMsg(userInfo);
        // Each joining member's avatar is preloaded into avatars when the member has an avatar
        // URL.
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            loadAvatar(userInfo.avatar);
        }
    }

    @Override
    protected void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {
        super.handleMemberQuitMsg(userInfo);
    }

    @Override
    protected void handleTextMsg(TCSimpleUserInfo userInfo, String msg) {
        super.handleTextMsg(userInfo, msg);
    }

    @Override
    protected void handleGiftMsg(TCSimpleUserInfo userInfo, TCGiftEntity gift) {
        super.handleGiftMsg(userInfo, gift);
        // The user id is parsed as an int, and an empty id becomes 0, so any other id must be a
        // decimal number. The bean passes 5000L as its last argument, and the gift's SVGA
        // animation plays alongside it.
        rewardLayout.put(new SendGiftBean(Integer.parseInt(TextUtils.isEmpty(userInfo.userid) ? "0" : userInfo.userid), gift.getGiftId(),userInfo.avatar, userInfo.nickname,gift.getGiftName(), gift.getGiftImage(), 5000L));
        svgaImageView.playSvgaUrl(gift.getGiftSvgaUrl());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. The first denied result ends the stream through
        // showErrorAndQuit with code -1314, which falls into its default branch. If every result
        // is granted, or the array is empty, startPublish runs again.
        if (requestCode == 100) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    showErrorAndQuit(-1314, "获取权限失败");
                    return;
                }
            }
            startPublish();
        }
    }

    @Override
    public void onPraise(final long praiseCount) {

    }

    private boolean checkActivity() {
        // Used by async callbacks so they do not open dialogs on a destroyed activity.
        return !this.isDestroyed();
    }

    private void sendTextMsg(String text) {
        // Request body fields: room as groupId, anchor as userId, live session as liveId, and the
        // text as content. The reply is ignored either way.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", mRoomId);
        params.put("userId", mUserId);
        params.put("liveId", mLiveNoteId);
        params.put("content", text);
        ApiHelper.getLifeApi().sendTextMsg(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String dataModel) {

                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void loadAvatar(String avatar) {
        // Glide's submit().get() blocks until the bitmap is decoded, and Glide does not allow it
        // on the main thread. This map therefore runs on whatever thread
        // Transformer.switchSchedulers picks for upstream work. The result is a 25 dp square,
        // centre-cropped bitmap stored in avatars under its URL; failures are silent.
        Observable.just(avatar)
                .map(s -> Glide.with(this).asBitmap()
                        .load(s)
                        .apply(new RequestOptions()
                                .override(DanmuView.dp2px(this, 25), DanmuView.dp2px(this, 25))
                                .centerCrop()
                        ).submit().get()
                ).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Bitmap>() {
                    @Override
                    protected void onSuccess(Bitmap bitmap) {
                        avatars.put(avatar, bitmap);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void queryMemberInfo(String userId) {
        // The dialog instance is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog(this);
        }
        // The three lookups (member, relation, disallow) are zipped, so a single failed request
        // fails the whole zip and shows its error toast. On success, only the member and relation
        // results decide whether the profile opens; the relation is attached to the member data
        // before ViewerInfoDialog gets it.
        Observable.zip(ApiHelper.getLifeApi().queryMemberById(userId, mUserId),
                ApiHelper.getLifeApi().queryRelationById(mUserId, userId),
                ApiHelper.getLifeApi().queryIsDisallow(userId, mUserId),
                TimelineZipEntity::new)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<TimelineZipEntity>() {

                    @Override
                    protected void onError(String message) {
                        ToastUtils.showCustomToast(LivePublisherActivity.this, message);
                    }

                    @Override
                    protected void onSuccess(TimelineZipEntity data) {
                        if (data.getLifeMemberData().isSuccess()
                                && data.getLifeMemberRelationData().isSuccess()) {
                            data.getLifeMemberData().getData().setRelation(data.getLifeMemberRelationData().getData());
                            new ViewerInfoDialog(LivePublisherActivity.this, mRoomId, data.getLifeMemberData().getData()).show();
                        } else {
                            ToastUtils.showCustomToast(LivePublisherActivity.this, "用户信息获取失败啦～");
                        }
                    }
                });

    }

    private void queryLiveDisableReason(String message) {
        // Shows the server's stated reason for the shutdown, falling back to the SDK's message if
        // that query fails.
        ApiHelper.getLifeApi().queryLiveOffReason(mLiveNoteId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        showErrorConfirmDialog(message);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        showErrorConfirmDialog(data);
                    }
                });
    }

    private void showErrorConfirmDialog(String message) {
        // The tag check stops a second confirm dialog from opening while one is already shown, for
        // example when -8 and the reason query both report.
        if (getSupportFragmentManager().findFragmentByTag("PusherConfirmDialog") != null) {
            return;
        }
        PusherConfirmDialog dialog = PusherConfirmDialog.Companion.newInstance("您的直播被终止！", "原因：" + message, "确定");
        // Only the confirm button stops publishing. The lambda returns null because the callback
        // is declared to return a value.
        dialog.setCallback(v -> {
                    if (v.getId() == com.tencent.liteav.audiosettingkit.R.id.tv_done) {
                        stopPublish();
                    }
                    return null;
                }
        );
        dialog.show(getSupportFragmentManager(), "PusherConfirmDialog");
    }

    private void startTimer() {
        // The first tick comes after 10 s and then every 10 s. RxJava runs interval on its
        // computation scheduler, and each tick starts a header request that switches threads on
        // its own. onSubscribe puts the subscription into timerDisposable, which is what lets
        // onDestroy stop the ticks.
        Observable.interval(10, 10, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        timerDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        ApiHelper.getLifeApi().queryLiveHeader(mLiveNoteId)
                                .compose(Transformer.switchSchedulers())
                                .subscribe(new DataObserver<LiveHeaderEntity>() {
                                    @Override
                                    protected void onSuccess(LiveHeaderEntity data) {
                                        // Inner requests are not tracked in timerDisposable, so a
                                        // reply that arrives after destruction is dropped here.
                                        if (data == null || LivePublisherActivity.this.isDestroyed()) {
                                            return;
                                        }
                                        mHeartCount = data.getPraisedNum();
                                        mTotalMemberCount = data.getOnlineNum();
                                        mNiceCount.setText(String.format(Locale.CHINA, "%s点赞", ProjectUtils.formatNumber(data.getPraisedNum())));
                                        mMemberCount.setText(ProjectUtils.formatNumber(data.getOnlineNum()));
                                        // The avatar row is refreshed from the server's online
                                        // users on every successful poll, through addAvatars.
                                        List<TCSimpleUserInfo> infos = new ArrayList<>();
                                        for (LiveHeaderEntity.UserLiveOnline online : data.getUserLiveOnlines()) {
                                            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(online.getUserId(), online.getNickName(), online.getFace());
                                            infos.add(userInfo);
                                        }
                                        mAvatarListAdapter.addAvatars(infos);
                                    }

                                    @Override
                                    protected void onError(String errorMsg) {

                                    }

                                    @Override
                                    protected boolean isHideToast() {
                                        return true;
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void shareLiveMinProgram() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The share card uses the anchor's nickname in its title and the cover picture as its
        // image. The mini-program path comes from the live session id, and share type 11 selects
        // the WeChat mini-program share.
        sp.setTitle("@" + mNickName + "正在直播，快来看看吧！");
        sp.setText("");
        sp.setUrl("http://www.share-site.example");
        sp.setImageUrl(mCoverPicUrl);
        sp.setWxPath(ProjectUtils.buildMinProgramPath(mLiveNoteId, 3));
        sp.setWxUserName(AppConstants.XCX_KEY);
        sp.setShareType(11);//微信分享小程序
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wx.share(sp);
        // Share statistics are reported right after wx.share is called, without waiting for the
        // platform listener, which does nothing.
        shareStatics();
    }

    private void shareStatics() {
        RegisterUserModel model = MyApplication.getUserInfo();
        // Nothing is reported when no user is logged in. The body pairs the live session id, sent
        // as praiseId, with that user's uid.
        if (model == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("praiseId", mLiveNoteId);
        params.put("userId", model.getUid());
        ApiHelper.getLifeApi().shareStatics(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

}
