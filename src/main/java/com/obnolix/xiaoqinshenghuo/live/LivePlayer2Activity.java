/*
 * Shows live streams as a full-screen vertical pager where each page plays one stream and joins
 * its chat room. Refreshing first logs into the live-room SDK with a signature fetched from the
 * server, then loads either one live by id or paged lists with an optional preselected live pinned
 * first. The layout manager's page callbacks call stopPlay and autoPlay, both keyed by
 * currentPosition, which almost every other handler also uses to find the current item. Room
 * messages, a 10-second polling timer and server replies become adapter payload updates, and
 * avatar bitmaps are cached for danmaku. Leaving through back, the stop dialog or the error dialog
 * sends REFRESH_LIVE_LIST, and onDestroy stops playback, disposes the timer and unregisters from
 * the event bus.
 */
package com.obnolix.xiaoqinshenghuo.live;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.tencent.qcloud.ugckit.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.dialog.MoreDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.live.LivePlayerAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.LifeApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TimelineZipEntity;
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsResponse;
import com.obnolix.xiaoqinshenghuo.model.live.LiveHeaderEntity;
import com.obnolix.xiaoqinshenghuo.model.live.TIMSigEntity;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.tiktok.OnViewPagerListener;
import com.obnolix.xiaoqinshenghuo.tiktok.ViewPagerLayoutManager;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ConfirmDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveCartDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveStopDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ViewerDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ViewerInfoDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播播放界面
 */
public class LivePlayer2Activity extends AppCompatActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, IMLVBLiveRoomListener, TCInputTextMsgDialog.OnTextSendListener {


    /**
     * Passing only an id puts queryLiveRoom into single-live mode: it fetches that one note, shows
     * it as the only page and ends load-more.
     */
    public static void startLivePlayerWithId(Fragment fragment, String liveId) {
        fragment.startActivity(new Intent(fragment.getContext(), LivePlayer2Activity.class)
                .putExtra("liveId", liveId));
    }

    /**
     * In list mode this entity is placed at index 0 of the first page, and any server record with
     * the same id is dropped from every page.
     */
    public static void startLivePlayerWithLive(Fragment fragment, NoteRecordEntity live) {
        fragment.startActivity(new Intent(fragment.getContext(), LivePlayer2Activity.class)
                .putExtra("live", live));
    }

    private SmartRefreshLayout srl;
    private RecyclerView rvList;
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    private LivePlayerAdapter livePlayerAdapter;
    /**
     * A 1-based page number. onRefresh resets it to 1, onLoadMoreRequested raises it before the
     * request, and a failed later page lowers it again so the retry asks for the same page.
     */
    private int page = 1;
    /**
     * The adapter index of the page now playing, or -1 until the layout manager reports init or
     * selection. follow, updatePraiseCount, updateLiveViewCount, queryLiveStopReason and
     * sendTextMsg index the data with it directly, so they need it to be valid when they run.
     */
    private int currentPosition = -1;
    private MyLoadingDialog loadingDialog;
    private ViewerInfoDialog viewerInfoDialog;
    private MLVBLiveRoom mlvbLiveRoom;
    /**
     * Adapter notifications are posted through this main-looper handler, so they run on the main
     * thread whichever thread the SDK callback that triggered them is on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * These stay empty strings when no user info is available, and they are sent as-is to the
     * server and SDK calls.
     */
    private String mUserId = "", mAvatar = "", mNickname = "";
    /**
     * Holds only the polling-timer subscription, and onDestroy disposes it so ticks stop with the
     * activity.
     */
    private final CompositeDisposable timerDisposable = new CompositeDisposable();
    /**
     * Maps an avatar URL to a 25dp bitmap. loadAvatar fills it asynchronously and handleDanmuMsg
     * reads it, so a URL not loaded yet gives a null bitmap to addDanmaku.
     */
    private final HashMap<String, Bitmap> avatars = new HashMap<>();
    /**
     * A non-empty liveId selects single-live mode in queryLiveRoom, and the live field is used
     * only in list mode.
     */
    private String liveId;
    private NoteRecordEntity live;
    /**
     * Set only after the SDK login succeeds, and never reset. queryLiveRoom checks it to choose
     * between logging in first and loading data.
     */
    private boolean isLoginTIM = false;
    private TCInputTextMsgDialog mInputTextMsgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The recycler and its listeners are set up before autoRefresh, and the user fields and
        // intent extras are read before it, because the refresh immediately runs queryLiveRoom,
        // which needs mUserId, liveId and live.
        super.onCreate(savedInstanceState);
        TCUtils.transparencyBar(this);
        setContentView(R.layout.activity_live_player2);

        srl = findViewById(R.id.srl);
        rvList = findViewById(R.id.rv_list);
        initRecyclerView();
        srl.setOnRefreshListener(this);

        mlvbLiveRoom = MLVBLiveRoom.sharedInstance(this);
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        mUserId = userInfo != null ? userInfo.getUid() : "";
        mAvatar = userInfo != null ? userInfo.getFace() : "";
        mNickname = userInfo != null ? userInfo.getNickname() : "";
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        liveId = getIntent().getStringExtra("liveId");
        live = getIntent().getParcelableExtra("live");
        // Preloads the current user's avatar so their own danmaku can show it.
        loadAvatar(mAvatar);
        // autoRefresh shows the refresh header and fires onRefresh, which starts the
        // login-then-load sequence in queryLiveRoom.
        srl.autoRefresh();
        startTimer();
        // Pairs with the unregister in onDestroy.
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event == null) return;
        // Event codes other than these two are ignored.
        switch (event.getCode()) {
            case EventCode.APP_STATE_CHANGED:
                if (event.getData() == null) return;
                // Code APP_STATE_CHANGED must carry a Boolean: true pauses the current player, false resumes it.
                boolean isPause = (boolean) event.getData();
                SuperPlayerView superPlayView = getSuperPlayView();
                if (superPlayView == null) return;
                if (isPause) {
                    superPlayView.onPause();
                } else {
                    superPlayView.onResume();
                }
                break;
            case EventCode.LOGOUT:
                // Logout leaves through onBackPressed, so the room is exited, playback stops and
                // REFRESH_LIVE_LIST is still sent.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Single-live mode ignores page, so resetting it matters only in list mode.
        page = 1;
        queryLiveRoom();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, and the list-mode onError lowers it again if this page fails.
        page++;
        queryLiveRoom();
    }

    /**
     * Runs in two passes. When not yet logged in, it fetches a signature, logs into the live-room
     * SDK, sets isLoginTIM and calls itself once more, and that second call loads data. Every
     * failure path ends the refresh spinner so it never stays spinning.
     */
    private void queryLiveRoom() {
        if (!isLoginTIM) {
            ApiHelper.getLifeApi().queryTIMSig(mUserId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<TIMSigEntity>() {
                @Override
                protected void onError(String errorMsg) {
                    if (!checkActivity()) return;
                    ToastUtils.showCustomToast(LivePlayer2Activity.this, errorMsg);
                    srl.finishRefresh();
                }

                @Override
                protected void onSuccess(TIMSigEntity data) {
                    if (!checkActivity()) return;
                    LoginInfo loginInfo = new LoginInfo();
                    // sdkappid comes back as a string and must parse as an int; Integer.parseInt
                    // throws on anything else.
                    loginInfo.sdkAppID = Integer.parseInt(data.getSdkappid());
                    loginInfo.userID = mUserId;
                    loginInfo.userSig = data.getUsersig();
                    loginInfo.userAvatar = mAvatar;
                    loginInfo.userName = mNickname;

                    MLVBLiveRoom.sharedInstance(LivePlayer2Activity.this).login(loginInfo, new LoginCallback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (!checkActivity()) return;
                            ToastUtils.showCustomToast(LivePlayer2Activity.this, errorMsg);
                            srl.finishRefresh();
                        }

                        @Override
                        public void onSuccess() {
                            if (!checkActivity()) return;
                            // The flag is set before the recursive call, so the recursion takes
                            // the data branch and goes no deeper.
                            isLoginTIM = true;
                            queryLiveRoom();
                        }
                    });
                }
            });
        } else {
            // Single-live mode: the list holds at most this one item, so load-more is always
            // ended.
            if (!TextUtils.isEmpty(liveId)) {
                ApiHelper.getLifeApi().queryNoteInfoById(liveId, mUserId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<NoteRecordEntity>() {
                    @Override
                    protected void onSuccess(NoteRecordEntity data) {
                        if (!checkActivity()) return;
                        if (data != null) {
                            // Only a live with islive equal to 1 is shown; any other value means
                            // the stream is over, and the stop dialog replaces the page.
                            if (data.getIslive() == 1) {
                                List<NoteRecordEntity> lives = new ArrayList<>();
                                lives.add(data);
                                livePlayerAdapter.setNewData(lives);
                                livePlayerAdapter.disableLoadMoreIfNotFullPage(rvList);
                            } else {
                                showLiveStopDialog();
                            }
                        }
                        // Runs even when data is null, so the spinner stops whatever the reply.
                        srl.finishRefresh();
                        livePlayerAdapter.loadMoreEnd();
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (!checkActivity()) return;
                        srl.finishRefresh();
                    }
                });
            } else {
                HashMap<String, Object> params = new HashMap<>();
                // The server pages with current and size; 20 items are requested per page.
                params.put("current", page);
                params.put("size", 20);
                params.put("userId", mUserId);
                params.put("type", 3);
                params.put("videoStatus", 0);
                ApiHelper.getLifeApi().queryLiveList(params).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<LifeNoteDataEntity>() {
                    @Override
                    protected void onSuccess(LifeNoteDataEntity data) {
                        if (!checkActivity()) return;
                        // First page: the pinned live, then the records minus any with its id.
                        // With live id A and records [A, B, C] or [B, C], the result is [A, B, C]
                        // either way, and without a pinned live the records are shown as they
                        // come.
                        if (page == 1) {
                            List<NoteRecordEntity> tmp = new ArrayList<>();
                            if (live != null) {
                                tmp.add(live);
                            }
                            for (NoteRecordEntity d : data.getRecords()) {
                                if (live != null) {
                                    if (!live.getId().equals(d.getId())) {
                                        tmp.add(d);
                                    }
                                } else {
                                    tmp.add(d);
                                }
                            }
                            livePlayerAdapter.setNewData(tmp);
                            livePlayerAdapter.disableLoadMoreIfNotFullPage(rvList);
                            srl.finishRefresh();
                            // The end is detected against 10, not the requested size of 20. A page
                            // of 15 records keeps loading enabled, while a page of 9 marks no more
                            // data.
                            if (data.getRecords().size() < 10) {
                                srl.finishRefreshWithNoMoreData();
                            }
                        } else {
                            List<NoteRecordEntity> tmp = new ArrayList<>();
                            for (NoteRecordEntity d : data.getRecords()) {
                                // Later pages drop the pinned live's id too, so the pinned stream
                                // never appears twice.
                                if (live == null || !live.getId().equals(d.getId())) {
                                    tmp.add(d);
                                }
                            }
                            livePlayerAdapter.addData(tmp);
                            livePlayerAdapter.loadMoreComplete();
                            if (data.getRecords().size() < 10) {
                                livePlayerAdapter.loadMoreEnd(false);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (!checkActivity()) return;
                        // A failed first page leaves the old list and marks the refresh as failed.
                        // A failed later page rolls back page so the next load-more requests the
                        // same number.
                        if (page == 1) {
                            srl.finishRefresh(false);
                        } else {
                            page--;
                            livePlayerAdapter.loadMoreFail();
                        }
                    }
                });
            }
        }
    }

    private void initRecyclerView() {
        livePlayerAdapter = new LivePlayerAdapter();
        // The position passed here is the tapped row. follow, by contrast, works on
        // currentPosition, which in a one-page-per-screen pager is normally the same row.
        livePlayerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // This follow button's id comes from the chat module's R class, not the app's,
                // because the item layout uses that module's view.
                case com.tencent.qcloud.xiaozhibo.R.id.tv_follow:
                    follow(view);
                    break;
                case R.id.tv_live_member_count:
                    // The dialog gets the live id and the anchor's user id, and tapping a listed
                    // viewer opens their profile through queryMemberInfo.
                    ViewerDialog viewerDialog = ViewerDialog.newInstance(livePlayerAdapter.getData().get(position).getId(), livePlayerAdapter.getData().get(position).getUserId());
                    // Places the viewer sheet 217dp below the top of the screen, converted to
                    // pixels for this device.
                    viewerDialog.setTopOffset(ScreenUtils.dp2px(LivePlayer2Activity.this, 217f));
                    viewerDialog.setOnViewerClickListener(entity -> {
                        queryMemberInfo(entity.getUserId() + "");
                    });
                    viewerDialog.show(getSupportFragmentManager(), "viewer");
                    break;
                case R.id.tv_comment:
                    showInputMsgDialog();
                    break;
                case R.id.iv_cart:
                    LiveCartDialog.Companion.newInstance(false, livePlayerAdapter.getData().get(position).getId()).show(getSupportFragmentManager(), "LiveCartDialog");
                    break;
                case R.id.iv_close:
                    onBackPressed();
                    break;
                case R.id.iv_more:
                    MoreDialog moreDialog = new MoreDialog(LivePlayer2Activity.this, new String[]{"分享", "举报"});
                    // Index 0 and 1 match the order of the labels array, share and report; any
                    // other index does nothing.
                    moreDialog.setOnMoreViewClickListener(index -> {
                        if (index == 0) {
                            shareLiveMinProgram(livePlayerAdapter.getData().get(position));
                        } else if (index == 1) {
                            AccusationActivity.startActivity(LivePlayer2Activity.this, livePlayerAdapter.getData().get(position).getId(), false);
                        }
                    });
                    moreDialog.show();
                    break;
                case R.id.iv_avatar:
                    queryMemberInfo(livePlayerAdapter.getData().get(position).getUserId());
                    break;
            }
        });
        // These callbacks come from inside item views rather than from child-click ids. Praise
        // totals are forwarded to the server for the current live.
        livePlayerAdapter.setOnLivePlayAdapterClickListener(new LivePlayerAdapter.OnLivePlayAdapterClickListener() {
            @Override
            public void onMemberClick(String userId) {
                queryMemberInfo(userId);
            }

            @Override
            public void onPraiseClick(long praiseNum) {
                updatePraiseCount(praiseNum);
            }
        });
        // The adapter triggers onLoadMoreRequested when rvList scrolls near its end.
        livePlayerAdapter.setOnLoadMoreListener(this, rvList);
        rvList.setAdapter(livePlayerAdapter);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        rvList.setLayoutManager(mViewPagerLayoutManager);
        // Change animations are turned off so partial notifyItemChanged payloads redraw the
        // playing item in place instead of cross-fading it. requireNonNull throws if the recycler
        // has no item animator.
        SimpleItemAnimator animator = (SimpleItemAnimator) rvList.getItemAnimator();
        Objects.requireNonNull(animator).setSupportsChangeAnimations(false);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                //初始化完成
                if (null != livePlayerAdapter && livePlayerAdapter.getItemCount() > 0) {
                    currentPosition = 0;
                    autoPlay();
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (livePlayerAdapter.getItemCount() > 0) {
                    // Only releasing the page that is playing stops it. onPageSelected changes
                    // currentPosition after this, so stopPlay still sees the old index.
                    if (currentPosition == position) {
                        stopPlay();
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (livePlayerAdapter.getItemCount() > 0) {
                    // Selecting the page already playing does not restart it or re-enter its room.
                    if (currentPosition != position) {
                        currentPosition = position;
                        autoPlay();
                    }
                }
            }
        });
    }

    /**
     * Plays the current item's stream in its own player view, then joins that live's chat group.
     * After a successful join it announces this viewer, posts the notice, counts the view and
     * checks for goods, while a failed join either forces re-login or looks up why the live
     * stopped. The item view must be laid out; if it is not, only a toast appears and nothing
     * plays.
     */
    private void autoPlay() {
        if (livePlayerAdapter.checkPosition(currentPosition)) {
            View itemView = mViewPagerLayoutManager.findViewByPosition(currentPosition);
            if (itemView == null) {
                ToastUtils.showCustomToast(this, "item view is null");
                return;
            }
            SuperPlayerView superPlayView = itemView.findViewById(R.id.anchor_video_view);
            NoteRecordEntity live = livePlayerAdapter.getData().get(currentPosition);
            superPlayView.play(live.getVideoLiveUrl());
            superPlayView.setPlayerViewErrorCallback((code, errorMsg) -> {
                // Error code 10001 reloads the whole list through autoRefresh; any other player
                // error only shows its message.
                if (code == 10001) {
                    srl.autoRefresh();
                } else {
                    ToastUtils.showCustomToast(LivePlayer2Activity.this, errorMsg);
                }
            });
            // Caches the anchor's avatar so danmaku from the anchor can show it.
            loadAvatar(live.getFace());
            // The listener is set before entering so room events reach this activity from the
            // start; stopPlay sets it back to null.
            mlvbLiveRoom.setListener(LivePlayer2Activity.this);
            mlvbLiveRoom.enterRoom(live.getVideoImGroupid(), live.getVideoLiveUrl(), null, new EnterRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    // 6014: account logged in on another device
                    if (errCode == 6014) {
                        EventBusUtil.sendEvent(new Event<>(EventCode.RELOGIN_TIM));
                        showErrorAndQuitDialog("您的账户已在其他设备登录");
                    } else {
                        queryLiveStopReason();
                    }
                }

                @Override
                public void onSuccess() {
                    // Custom command 2 is the one handled as a join by onRecvRoomCustomMsg on
                    // other clients.
                    mlvbLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                    handleNoticeMsg();
                    updateLiveViewCount();
                    queryLiveCart();
                }
            });
        }
    }

    /**
     * Asks for a single small page only to learn the total: a total above 0 sets liveWithGoods to
     * 1 and anything else sets 0, then the cart item is redrawn. This request is built with
     * RxHttpUtils.createApi using the default key and base URL instead of ApiHelper, and errors
     * leave the flag untouched.
     */
    private void queryLiveCart() {
        if (livePlayerAdapter.checkPosition(currentPosition)) {
            NoteRecordEntity live = livePlayerAdapter.getData().get(currentPosition);
            HashMap<String, Object> map = new HashMap<>();
            map.put("page_size", 2);
            map.put("page_no", 1);
            map.put("live_id", live.getId());
            String baseUrl = ApiConfig.BASE_URL;
            String key = ApiConfig.DEFAULT_KEY;
            RxHttpUtils.createApi(key, baseUrl, LifeApi.class).queryLiveGoods(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<LiveGoodsResponse>() {
                @Override
                protected void onSuccess(LiveGoodsResponse data) {
                    if (!checkActivity()) return;
                    if (data == null) return;
                    live.setLiveWithGoods(data.getDataTotal() > 0 ? 1 : 0);
                    livePlayerAdapter.notifyItemChanged(currentPosition, new LivePlayerAdapter.Payloads(LivePlayerAdapter.NOTIFY_TYPE_LIVE_WITH_GOODS));
                }

                @Override
                protected void onError(String errorMsg) {

                }
            });
        }
    }

    /**
     * Called only after a successful room join, which itself followed autoPlay's position check.
     * The reply is ignored.
     */
    private void updateLiveViewCount() {
        String id = livePlayerAdapter.getData().get(currentPosition).getId();
        ApiHelper.getLifeApi().updateViewCount(id, mUserId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DataModel>() {
            @Override
            protected void onSuccess(DataModel data) {

            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * The live id is sent as both praiseId and sourceNoteId, and praiseNum is the total the
     * adapter reports. Failures are silent, so the displayed count does not roll back.
     */
    private void updatePraiseCount(long praiseNum) {
        NoteRecordEntity live = livePlayerAdapter.getData().get(currentPosition);
        HashMap<String, Object> map = new HashMap<>();
        map.put("praiseId", live.getId());
        map.put("sourceNoteId", live.getId());
        map.put("groupId", live.getVideoImGroupid());
        map.put("userId", mUserId);
        map.put("praiseNum", praiseNum);
        ApiHelper.getLifeApi().livePraise(RequestBodyFactory.buildRequestBody(map)).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DataModel>() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(DataModel data) {

            }
        });
    }

    /**
     * Does nothing without a room or a valid position. Otherwise it signals the leaving item,
     * broadcasts command 3 while still in the room, exits, detaches the listener so later room
     * events stop arriving, and stops the item's player.
     */
    private void stopPlay() {
        if (mlvbLiveRoom == null || !livePlayerAdapter.checkPosition(currentPosition)) return;
        // The index is copied because the posted runnable runs later, by which time onPageSelected
        // may already have moved currentPosition to the new page.
        final int position = currentPosition;
        mHandler.post(() -> {
            livePlayerAdapter.notifyItemChanged(position, new LivePlayerAdapter.Payloads(LivePlayerAdapter.NOTIFY_TYPE_LIVE_MSG));
        });
        // The exit command is sent before exitRoom, because once out of the group the message
        // could not reach the other viewers.
        mlvbLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
        mlvbLiveRoom.exitRoom(new ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {

            }

            @Override
            public void onSuccess() {

            }
        });
        mlvbLiveRoom.setListener(null);
        SuperPlayerView superPlayView = getSuperPlayView();
        if (superPlayView != null) {
            superPlayView.stopPlay();
        }
    }

    /**
     * Returns null, after a toast, when the current page's view is not laid out, so every caller
     * checks for null.
     */
    private SuperPlayerView getSuperPlayView() {
        View itemView = mViewPagerLayoutManager.findViewByPosition(currentPosition);
        if (itemView == null) {
            ToastUtils.showCustomToast(this, "item view is null");
            return null;
        }
        return itemView.findViewById(R.id.anchor_video_view);
    }

    /**
     * Playback stops before the dialog. Done sends event REFRESH_LIVE_LIST and finishes; the callback's null
     * return is the Kotlin Unit result.
     */
    private void showLiveStopDialog() {
        // Playback and room membership end before the dialog, so nothing keeps streaming behind
        // it.
        stopPlay();
        LiveStopDialog dialog = new LiveStopDialog();
        dialog.setCallback(view -> {
            if (view.getId() == com.tencent.liteav.audiosettingkit.R.id.tv_done) {
                EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_LIVE_LIST));
                LivePlayer2Activity.this.finish();
            }
            return null;
        });
        dialog.show(getSupportFragmentManager(), "liveStopDialog");
    }

    /**
     * Same flow as the stop dialog but with a caller-supplied message and a "返回" button; only the
     * done button sends the refresh event and finishes.
     */
    private void showErrorAndQuitDialog(String msg) {
        stopPlay();
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(msg, "返回");
        dialog.setCallback(view -> {
            if (view.getId() == com.tencent.liteav.audiosettingkit.R.id.tv_done) {
                EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_LIVE_LIST));
                LivePlayer2Activity.this.finish();
            }
            return null;
        });
        dialog.show(getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * Chat type 1. The joiner's avatar is preloaded so their later danmaku can show it, and the
     * user id stands in when the nickname is empty.
     */
    public void handleAudienceJoinMsg(final TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        loadAvatar(userInfo.avatar);
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "  来了");
        } else {
            entity.setContent(userInfo.nickname + "  来了");
        }
        entity.setType(1);
        notifyMsg(entity);
    }

    /**
     * Chat type 2, labelled with the fixed sender name "通知", with the same nickname-or-id fallback
     * as joins.
     */
    public void handleAudienceQuitMsg(final TCSimpleUserInfo userInfo) {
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
     * Chat type 3. The sender is the nickname, or the user id when the nickname is empty, and the
     * content is fixed.
     */
    public void handlePraiseMsg(final TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName(userInfo.userid);
        } else {
            entity.setSenderName(userInfo.nickname);
        }
        entity.setContent("点赞");
        entity.setType(3);
        notifyMsg(entity);
    }

    /**
     * A danmaku is also added to the chat list. It is drawn over the player only when the current
     * page's view exists, with whatever avatar bitmap is cached at that moment.
     */
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String content) {
        handleTextMsg(userInfo, content);
        SuperPlayerView superPlayView = getSuperPlayView();
        if (superPlayView == null) return;
        superPlayView.addDanmaku(userInfo.nickname, content, avatars.get(userInfo.avatar));
    }

    /**
     * Chat type 0. Unlike the join and praise handlers, there is no user-id fallback, so the
     * sender name can be empty.
     */
    public void handleTextMsg(final TCSimpleUserInfo userInfo, final String text) {
        final TCChatEntity entity = new TCChatEntity();
        entity.setUserId(userInfo.userid);

        entity.setSenderName(userInfo.nickname);

        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * Chat type 4, posted once after each successful room join.
     */
    protected void handleNoticeMsg() {
        TCChatEntity entity = new TCChatEntity();
        entity.setContent("郑重提示：直播间提倡绿色健康直播，不提倡未成年人直播或打赏。直播和评论内容严禁涉及政治以及色情、暴力、抽烟酗酒、虚假充值信息等非健康价值观内容。如有违反，平台有权移交政府有关部门或司法机构处理。请勿在直播间参与任何非官方的活动（奖励活动、游戏等），切勿私下交易，谨防网络诈骗。");
        entity.setType(4);
        notifyMsg(entity);
    }

    private void notifyMsg(final TCChatEntity entity) {
        // currentPosition is read when the runnable runs, not when it is posted, so a message
        // arriving during a page change lands on the page current at that time.
        mHandler.post(() -> {
            LivePlayerAdapter.Payloads payloads = new LivePlayerAdapter.Payloads(LivePlayerAdapter.NOTIFY_TYPE_LIVE_MSG);
            payloads.setChat(entity);
            livePlayerAdapter.notifyLiveMsg(currentPosition, payloads);
        });
    }

    /**
     * Fires three requests and combines them with zip, which emits only when all three succeed;
     * any failure goes to onError as a toast. The member and relation replies must both report
     * success before the relation is attached to the member and the dialog opens; at most one
     * profile dialog stays open.
     */
    private void queryMemberInfo(String userId) {
        if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog(this);
        }
        Observable<BaseResponse<LifeMemberEntity>> queryMemberById = ApiHelper.getLifeApi().queryMemberById(userId, mUserId);
        Observable<BaseResponse<Integer>> queryRelationById = ApiHelper.getLifeApi().queryRelationById(mUserId, userId);
        Observable<BaseResponse<Integer>> queryIsDisallow = ApiHelper.getLifeApi().queryIsDisallow(userId, mUserId);
        Observable.zip(queryMemberById, queryRelationById, queryIsDisallow, TimelineZipEntity::new).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<TimelineZipEntity>() {
            @Override
            protected void onError(String errorMsg) {
                if (!checkActivity()) return;
                ToastUtils.showCustomToast(LivePlayer2Activity.this, errorMsg);
            }

            @Override
            protected void onSuccess(TimelineZipEntity data) {
                if (!checkActivity()) return;
                if (data.getLifeMemberData().isSuccess() && data.getLifeMemberRelationData().isSuccess()) {
                    data.getLifeMemberData().getData().setRelation(data.getLifeMemberRelationData().getData());
                    if (viewerInfoDialog != null && viewerInfoDialog.isShowing()) {
                        viewerInfoDialog.dismiss();
                        viewerInfoDialog = null;
                    }
                    viewerInfoDialog = new ViewerInfoDialog(LivePlayer2Activity.this, "", data.getLifeMemberData().getData());
                    viewerInfoDialog.setOnViewerDataChangeListener((changedUserId, relation) -> {
                        if (livePlayerAdapter.checkPosition(currentPosition)) {
                            NoteRecordEntity live = livePlayerAdapter.getData().get(currentPosition);
                            if (changedUserId.equals(live.getUserId())) {
                                // Only changes to the current anchor update the follow button:
                                // relation 0 or 2 sets follow to 0, and any other value, such as
                                // 1, sets it to 1.
                                live.setFollow(relation == 0 || relation == 2 ? 0 : 1);
                                livePlayerAdapter.notifyItemChanged(currentPosition, new LivePlayerAdapter.Payloads(LivePlayerAdapter.NOTIFY_TYPE_LIVE_FOLLOW));
                            }
                        }
                    });
                    viewerInfoDialog.show();
                } else {
                    ToastUtils.showCustomToast(LivePlayer2Activity.this, "用户信息获取失败啦～");
                }
            }
        });

    }

    /**
     * The button is disabled to block repeat taps and is re-enabled only on failure; on success
     * the follow payload redraws the item. The live is taken at tap time, but the redraw uses
     * currentPosition when the reply arrives.
     */
    private void follow(View view) {
        view.setEnabled(false);
        NoteRecordEntity live = livePlayerAdapter.getData().get(currentPosition);
        HashMap<String, Object> map = new HashMap<>();
        map.put("praiseId", live.getUserId());
        map.put("userId", mUserId);
        ApiHelper.getLifeApi().follow(RequestBodyFactory.buildRequestBody(map)).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DataModel>() {
            @Override
            protected void onError(String errorMsg) {
                if (!checkActivity()) return;
                view.setEnabled(true);
            }

            @Override
            protected void onSuccess(DataModel data) {
                if (!checkActivity()) return;
                live.setFollow(1);
                LivePlayerAdapter.Payloads payloads = new LivePlayerAdapter.Payloads(LivePlayerAdapter.NOTIFY_TYPE_LIVE_FOLLOW);
                livePlayerAdapter.notifyItemChanged(currentPosition, payloads);
            }
        });
    }


    /**
     * The anchor closing the room leads to a server lookup that decides which closing dialog to
     * show.
     */
    @Override
    public void onRoomDestroy(String roomId) {
        queryLiveStopReason();
    }

    /**
     * Any room-level SDK error ends viewing with the SDK's own message.
     */
    @Override
    public void onError(int errCode, String errInfo, Bundle extraInfo) {
        showErrorAndQuitDialog(errInfo);
    }

    /**
     * The remaining listener callbacks have empty bodies and do nothing; chat arrives through the
     * two message callbacks below.
     */
    @Override
    public void onDebugLog(String log) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String content) {
        // Name or avatar sent with the message is used directly. When both are empty, the sender's
        // profile is fetched and the first returned profile is used; a failed or empty lookup
        // drops the message.
        if (!TextUtils.isEmpty(userName) || !TextUtils.isEmpty(userAvatar)) {
            handleTextMsg(new TCSimpleUserInfo(userId, userName, userAvatar), content);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(userId);
            mlvbLiveRoom.getIMMessageMgr().getUserProfile(list, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    if (timUserProfiles == null || timUserProfiles.isEmpty()) return;
                    TIMUserProfile user = timUserProfiles.get(0);
                    TCSimpleUserInfo tcSimpleUserInfo = new TCSimpleUserInfo(userId, user.getNickName(), user.getFaceUrl());
                    handleTextMsg(tcSimpleUserInfo, content);
                }
            });
        }
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userinfo = new TCSimpleUserInfo(userId, userName, userAvatar);
        // Integer.valueOf throws on a non-numeric cmd, and numeric codes without a case are
        // ignored. This activity itself sends 2 on joining, 3 on leaving and 5 for danmaku.
        int cmdInt = Integer.valueOf(cmd);
        // 1: text, 2: enter, 3: exit, 4: like, 5: danmaku
        switch (cmdInt) {
            case 2:
                handleAudienceJoinMsg(userinfo);
                break;
            case 3:
                handleAudienceQuitMsg(userinfo);
                break;
            case 4:
                handlePraiseMsg(userinfo);
                break;
            case 5:
                handleDanmuMsg(userinfo, message);
                break;
            case 1:
                handleTextMsg(userinfo, message);
                break;
        }
    }

    /**
     * Shares the live to WeChat as a mini-program card whose path is built from the live id with
     * type 3. Share results are ignored, and the share count is posted right after the call
     * whatever its outcome.
     */
    private void shareLiveMinProgram(NoteRecordEntity item) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle("@" + item.getNickName() + "正在直播，快来看看吧！");
        params.setText("");
        params.setUrl("http://www.app-site.example");
        params.setImageUrl(item.getCover());
        params.setWxPath(ProjectUtils.buildMinProgramPath(item.getId(), 3));
        params.setWxUserName(AppConstants.XCX_KEY);
        params.setShareType(11);
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {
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
        plat.share(params);
        shareStatics(item.getId());
    }

    private void shareStatics(String id) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        // No statistics are sent without a logged-in user.
        if (userInfo == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("praiseId", id);
        map.put("userId", userInfo.getUid());
        ApiHelper.getLifeApi().shareStatics(RequestBodyFactory.buildRequestBody(map)).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DataModel>() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(DataModel data) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // stopPlay runs before super.onDestroy so the room is exited and the player stopped while
        // the views can still be found.
        stopPlay();
        super.onDestroy();
        if (mInputTextMsgDialog != null && mInputTextMsgDialog.isShowing()) {
            mInputTextMsgDialog.dismiss();
            mInputTextMsgDialog = null;
        }
        // Stops further ticks. Requests already in flight are handled by the checkActivity guards
        // in their callbacks.
        timerDisposable.dispose();
        avatars.clear();
        EventBusUtil.unregister(this);
        if (viewerInfoDialog != null && viewerInfoDialog.isShowing()) {
            viewerInfoDialog.dismiss();
            viewerInfoDialog = null;
        }
    }

    /**
     * Leaves the room before going back; event REFRESH_LIVE_LIST is sent on every exit path.
     */
    @Override
    public void onBackPressed() {
        stopPlay();
        EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_LIVE_LIST));
        super.onBackPressed();
    }

    /**
     * The first tick comes after 10 s, then one every 10 s, delivered on the main thread.
     * Each tick fetches the header data for the live now playing.
     */
    private void startTimer() {
        Observable.interval(10, 10, TimeUnit.SECONDS).compose(Transformer.switchSchedulers()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                timerDisposable.add(d);
            }

            @Override
            public void onNext(Long aLong) {
                // Ticks before the first page is selected, or with an empty list, are skipped.
                if (!livePlayerAdapter.checkPosition(currentPosition)) return;
                // The index and item are captured so the reply can be matched against the list as
                // it is when the reply arrives.
                final int position = currentPosition;
                NoteRecordEntity live = livePlayerAdapter.getData().get(position);
                ApiHelper.getLifeApi().queryLiveHeader(live.getId()).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<LiveHeaderEntity>() {
                    @Override
                    protected void onSuccess(LiveHeaderEntity data) {
                        if (!checkActivity()) return;
                        if (data == null) return;
                        // The reply is dropped if the position is gone or now holds a different
                        // object, for example after a refresh replaced the list, so stale counts
                        // never land on another live.
                        if (!livePlayerAdapter.checkPosition(position) || livePlayerAdapter.getData().get(position) != live) return;
                        live.setLiveBrowseNum(data.getOnlineNum());
                        // The praise count only goes up: a local count of 12 stays 12 when the
                        // server says 10, and becomes 15 when it says 15.
                        if (data.getPraisedNum() > live.getLivePraisedNum()) {
                            live.setLivePraisedNum(data.getPraisedNum());
                        }
                        LivePlayerAdapter.Payloads payloads = new LivePlayerAdapter.Payloads(LivePlayerAdapter.NOTIFY_TYPE_LIVE_ONLINE_COUNT);
                        if (data != null) {
                            List<TCSimpleUserInfo> list = new ArrayList<>();
                            // Online viewers are mapped to simple user infos for the item's avatar
                            // row.
                            for (LiveHeaderEntity.UserLiveOnline user : data.getUserLiveOnlines()) {
                                list.add(new TCSimpleUserInfo(user.getUserId(), user.getNickName(), user.getFace()));
                            }
                            payloads.setAvatars(list);
                        }
                        livePlayerAdapter.notifyItemChanged(position, payloads);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Skips empty URLs and URLs already cached. A URL requested again before its first load
     * finishes is fetched twice, because the cache is filled only on success.
     */
    private void loadAvatar(String avatar) {
        if (!TextUtils.isEmpty(avatar) && avatars.get(avatar) == null) {
            // The blocking Glide get() sits inside map, upstream of switchSchedulers, so it runs
            // on the thread that transformer subscribes on; the bitmap is a 25dp square,
            // center-cropped.
            Observable.just(avatar).map(s -> Glide.with(LivePlayer2Activity.this).asBitmap().load(s).apply(new RequestOptions().override(DanmuView.dp2px(LivePlayer2Activity.this, 25f), DanmuView.dp2px(LivePlayer2Activity.this, 25f)).centerCrop()).submit().get()).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<Bitmap>() {
                @Override
                protected void onSuccess(Bitmap data) {
                    avatars.put(avatar, data);
                }

                @Override
                protected void onError(String errorMsg) {

                }

                @Override
                protected boolean isHideToast() {
                    // Failed avatar loads stay silent; the danmaku simply shows without an avatar.
                    return true;
                }
            });

        }
    }

    /**
     * Asks the server why the current live ended. A disable value of 1 shows the termination
     * message; any other value, and any request failure, shows the plain stop dialog.
     */
    private void queryLiveStopReason() {
        String id = livePlayerAdapter.getData().get(currentPosition).getId();
        ApiHelper.getLifeApi().queryNoteInfoById(id, mUserId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<NoteRecordEntity>() {
            @Override
            protected void onSuccess(NoteRecordEntity data) {
                if (!checkActivity()) return;
                if (data == null) return;
                if (data.getDisable() == 1) {//平台关闭
                    showErrorAndQuitDialog("该直播被平台终止，让我们一起守护绿色网络环境。");
                } else {
                    showLiveStopDialog();
                }
            }

            @Override
            protected void onError(String errorMsg) {
                if (!checkActivity()) return;
                showLiveStopDialog();
            }
        });
    }

    private void showInputMsgDialog() {
        // The dialog is stretched to the full display width and opens with the soft keyboard
        // shown, resizing the layout around it.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth();

        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);

        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // An empty message does nothing, and an encoding failure also drops the message.
        if (msg.length() == 0) {
            return;
        }

        try {
            // The limit is in UTF-8 bytes, not characters: 53 Chinese characters take 159 bytes
            // and are accepted, while 54 take 162 and are rejected with a toast.
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        //发送弹幕
        if (tanmuOpen) {
            handleDanmuMsg(new TCSimpleUserInfo(mUserId, mNickname, mAvatar), msg);
            mlvbLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {

                }

                @Override
                public void onSuccess() {

                }
            });
        } else {
            sendTextMsg(msg);
        }
    }

    /**
     * Posts the text with the current live's group id and live id; the reply is ignored.
     */
    private void sendTextMsg(String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", livePlayerAdapter.getData().get(currentPosition).getVideoImGroupid());
        map.put("userId", mUserId);
        map.put("liveId", livePlayerAdapter.getData().get(currentPosition).getId());
        map.put("content", msg);
        ApiHelper.getLifeApi().sendTextMsg(RequestBodyFactory.buildRequestBody(map)).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onSuccess(String data) {

            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Network and SDK callbacks call this first, so replies arriving after destroy do not touch
     * views or show dialogs.
     */
    private boolean checkActivity() {
        return !isDestroyed();
    }
}
