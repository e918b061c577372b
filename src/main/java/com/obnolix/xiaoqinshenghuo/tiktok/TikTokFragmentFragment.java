/*
 * Shows notes as full-screen pages in a vertically paging RecyclerView, plays the video of the
 * page in view, and handles praise, follow, vote, comment, share, download and delete actions on
 * them. newInstance stores a TiktokArgs in the arguments, and init reads it back before
 * initRecycler wires the adapter, pager callbacks and refresh listeners. The first load starts
 * from autoRefresh in onLazyInitView, which reaches requestData(0); reaching the last page calls
 * requestData(1) with page advanced. The fields page, browse, mCurrentPosition and player carry
 * state between these callbacks and the network responses. Praise and delete results come back
 * into the list through receiveEvent rather than by touching the row directly.
 */
package com.obnolix.xiaoqinshenghuo.tiktok;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.download.DownloadObserver;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.PathUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.customJzvd.JzvdStdTikTok;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.live.LiveDialogController;
import com.obnolix.xiaoqinshenghuo.live.LiveListFragment;
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeFloatEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteExtDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.PKEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.model.life.VoteEntity;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.MusicListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.utils.VideoMarker;
import com.obnolix.xiaoqinshenghuo.vote.VoteVideoFragment;
import com.obnolix.xiaoqinshenghuo.widget.RoundProgressBar;
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.CommentsDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ShareDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SharePictureDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog;
import com.obnolix.xiaoqinshenghuo.widget.gift.svga.SimpleSVGAImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment hosting the full-screen note pager; it also listens for share results from the Wechat
 * platform through the PlatformActionListener callbacks at the end of the class.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class TikTokFragmentFragment extends BaseFragment implements PlatformActionListener {

    /**
     * Bundle key under which newInstance stores the TiktokArgs and init reads it back; both must
     * use this same key.
     */
    private static final String ARGS_KEY = "data";

    /**
     * Index of the page currently in view, or -1 before the pager reports its first layout.
     * receiveEvent and the comment dialog range-check it against the adapter size before touching
     * a row.
     */
    private int mCurrentPosition = -1;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.svga)
    SimpleSVGAImageView svgaImageView;
    @BindView(R.id.iv_float)
    ImageView ivFloat;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.fl_float)
    FrameLayout flFloat;

    private TikTokAdapter mAdapter;

    private TiktokArgs tiktokArgs;

    /**
     * One-based page number sent as "current". Load-more paths increment it before the request and
     * decrement it in onError, so a failed page is asked for again on the next attempt.
     */
    private int page = 1;

    /**
     * Starts at 0 and is sent as "browse" by the shared feed query. The feed success handler
     * switches it to 1 the first time a page comes back with fewer than 20 records; nothing in
     * this class sets it back to 0.
     */
    private int browse = 0;// 是否获取浏览记录

    /**
     * Video view of the page autoPlayVideo last started; stays null until a page has been played,
     * which is why the resume event checks it.
     */
    private JzvdStdTikTok player;

    /**
     * Default entry point that opens the home-notes feed with no extra note, topic or member
     * settings.
     */
    public static TikTokFragmentFragment newInstance() {
        return newInstance(new TiktokArgs(TiktokArgs.TIKTOK_TYPE_HOME_NOTES));
    }

    /**
     * The args object is stored as a Parcelable, so the fragment gets the same settings back after
     * the system recreates it from its arguments.
     */
    public static TikTokFragmentFragment newInstance(TiktokArgs args) {

        Bundle args_ = new Bundle();
        args_.putParcelable(ARGS_KEY, args);
        TikTokFragmentFragment fragment = new TikTokFragmentFragment();
        fragment.setArguments(args_);
        return fragment;
    }

    /**
     * Returning true makes the base fragment deliver bus events to receiveEvent below.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Dispatches on the event code. The follow branch works on the current page, the praise and
     * delete branches search the loaded rows for the note's id, and the resume branch restarts the
     * last played video.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // The follow flag is applied to the page currently shown, whatever note the event came
        // from, and the data must be an Integer. The payload is the same one follow() uses.
        if (event.getCode() == EventCode.TIKTOK_FOLLOW_CHANGED) {
            if (mCurrentPosition > -1 && mCurrentPosition < mAdapter.getData().size()) {
                NoteRecordEntity note = mAdapter.getData().get(mCurrentPosition);
                note.setFollow((Integer) event.getData());
                // Passing a payload lets the adapter rebind only the follow control instead of the
                // whole page with its video.
                mAdapter.notifyItemChanged(mCurrentPosition, TikTokAdapter.NOTIFY_CHANGE_FOLLOW);
            }
        } else if (event.getCode() == EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL) {
            // Event NOTIFY_LIST_DATA_CHANGE_BY_DETAIL carries a note whose praise state changed,
            // usually posted by praise(). The row is matched by id rather than position, and only
            // the first match is updated.
            if (event.getData() != null) {
                NoteRecordEntity data = (NoteRecordEntity) event.getData();
                if (!mAdapter.getData().isEmpty()) {
                    NoteRecordEntity entity_;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        entity_ = mAdapter.getData().get(i);
                        // The incoming note's id is the receiver of equals, so that id must be set
                        // for the search to run.
                        if (data.getId().equals(entity_.getId())) {
                            entity_.setIspraised(data.getIspraised());
                            entity_.setPraisedNum(data.getPraisedNum());
                            // The break stops after the first row with a matching id; a note
                            // loaded twice only has its first copy updated.
                            mAdapter.notifyItemChanged(i, TikTokAdapter.NOTIFY_CHANGE_PRAISE);
                            break;
                        }
                    }
                }
            }
        } else if (event.getCode() == EventCode.NOTE_BY_DELETE_MEMBER) {
            // Event NOTE_BY_DELETE_MEMBER carries a deleted note. It is matched by id and its row removed. Nothing
            // happens if no loaded row has that id.
            if (event.getData() != null) {
                NoteRecordEntity data = (NoteRecordEntity) event.getData();
                if (!mAdapter.getData().isEmpty()) {
                    NoteRecordEntity entity_;
                    int position = -1;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        entity_ = mAdapter.getData().get(i);
                        if (data.getId().equals(entity_.getId())) {
                            position = i;
                            break;
                        }
                    }
                    // Only a found index passes this check, so an event for a note not in this
                    // list leaves the adapter untouched.
                    if (position > -1 && position < mAdapter.getData().size()) {
                        mAdapter.remove(position);
                    }
                }
            }
        } else if (event.getCode() == EventCode.TIKTOK_VIDEO_RESUME) {
            // Restarts playback of the last player found by autoPlayVideo, for example after
            // another screen paused it with goOnPlayOnPause.
            if (player != null) {
                player.startVideo();
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Arguments must come from newInstance; a missing args object throws here. This assignment
        // must run before initRecycler, which reads tiktokArgs for the adapter's more flag.
        tiktokArgs = Objects.requireNonNull(getArguments().getParcelable(ARGS_KEY));
        initRecycler();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Where dark status-bar icons are supported they are explicitly turned off, keeping light
        // icons over the video; otherwise only keyboard handling is enabled.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init();
        } else {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
    }

    /**
     * Builds the adapter and its callbacks, the paging layout manager, the detach-time video
     * release, the child-click dispatch and the refresh listeners. Everything here runs once per
     * view and needs tiktokArgs already set.
     */
    private void initRecycler() {

        mAdapter = new TikTokAdapter();
        mAdapter.setOnTikTokAdapterCallback(new TikTokAdapter.OnTikTokAdapterCallback() {
            @Override
            public void onPraised(int position) {
                // The adapter's own praise gesture uses the variant without a view, so no button
                // is disabled while the request runs.
                praise(position);
            }

            @Override
            public void onTapVote(int voteNumber, int position) {
                vote(voteNumber, position);
            }

            @Override
            public void onVoteViewClicked(View view, int position) {
                // The row is looked up by the adapter position given in the callback, so the note
                // is the one bound to the clicked page.
                final NoteRecordEntity entity = mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_vote_name) {
                    // 跳转到活动详情
                    if (entity.getVote() != null) {
                        // The vote name opens the vote video screen; the last argument is true
                        // when hasEnd is 0, meaning the activity is still running.
                        EventBusUtil.sendEvent(new Event<>(eventCode(), new StartBrotherEvent(VoteVideoFragment.newInstance(entity.getVote().getPkId(), entity.getVote().getName(), entity.getVote().getHasEnd() == 0))));
                        // Pauses the current video so it does not keep playing behind the pushed
                        // screen.
                        Jzvd.goOnPlayOnPause();
                    }
                } else if (view.getId() == R.id.ll_flower) {
                    // The flower control only opens the vote dialog when the note has a vote with
                    // a non-empty pk id.
                    if (entity.getVote() != null && !TextUtils.isEmpty(entity.getVote().getPkId())) {
                        // 投票
                        final LiveDialogController controller = LiveDialogController.Companion.ofVote(getChildFragmentManager());
                        controller.setVoteData(entity.getId(), entity.getVote().getPkId(), entity.getUserId());
                        // After a vote in the dialog, the count grows by the votes cast and the
                        // remaining tickets drop to 0. For example a count of 10 with 3 votes
                        // becomes 13 and remaining becomes 0. Then the vote area rebinds and the
                        // animation at the returned url plays.
                        controller.setVoteCallback((voteNumber_, url) -> {
                            entity.getVote().setTicketNum(entity.getVote().getTicketNum() + voteNumber_);
                            entity.getVote().setSurplusTicketNum(0);
                            mAdapter.notifyItemChanged(position, TikTokAdapter.NOTIFY_CHANGE_VOTE);
                            svgaImageView.playSvgaUrl(url);
                            return null;
                        });
                        controller.show();
                    }
                }
            }
        });

        if (tiktokArgs != null) {
            // The adapter's more option is enabled only when the args carry more equal to 1.
            mAdapter.setMore(tiktokArgs.getMore() == 1);
        }
        // The layout manager pages vertically, one note per screen, and reports page changes
        // through the listener set below.
        final ViewPagerLayoutManager manager = new ViewPagerLayoutManager(_mActivity, LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) Objects.requireNonNull(mRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        manager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // On the first layout the first page starts playing and becomes current, but only
                // if data has already arrived.
                if (mAdapter != null && mAdapter.getItemCount() > 0) {
                    autoPlayVideo(0);
                    mCurrentPosition = 0;
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Videos are released only when the page leaving is the one recorded as current,
                // so a release reported for another page does not stop playback.
                if (mAdapter.getItemCount() > 0 && mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // A repeated report for the current page is ignored. On the last page, page is
                // advanced and requestData(1) appends the next batch; since the refresh layout's
                // load-more is switched off below, this is what drives paging while scrolling.
                if (mAdapter.getItemCount() > 0 && mCurrentPosition != position) {
                    if (isBottom) {
                        page++;
                        requestData(1);
                    }
                    autoPlayVideo(position);
                    // The new index is recorded after autoPlayVideo, which receives the position
                    // as an argument and does not read mCurrentPosition.
                    mCurrentPosition = position;
                }
            }
        });

        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a page scrolls off, its player is released if it holds the url now playing,
                // unless that player is in fullscreen, where leaving the list must not stop it.
                Jzvd jzvd = view.findViewById(R.id.video_player);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        // The adapter's built-in load-more is off; paging comes from onPageSelected.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.setAdapter(mAdapter);

        // Child clicks are dispatched by view id; each branch looks up the note at the clicked
        // position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final NoteRecordEntity entity = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_comment:
                    showCommentDialog(entity.getId(), entity.getCommentNum(), entity.getDisable());
                    break;
                case R.id.tv_report:
                    // The report screen takes the note id as a string, built by concatenating it
                    // with an empty string.
                    AccusationActivity.startActivity(_mActivity, "" + mAdapter.getData().get(position).getId());
                    Jzvd.goOnPlayOnPause();
                    break;
                case R.id.tv_follow:
                    follow(view, position);
                    break;
                case R.id.tv_praise:
                    praise(view, position);
                    break;
                case R.id.tv_share:
                    showShare(position);
                    break;
                case R.id.iv_head:
                case R.id.tv_name:
                    // A user who is live opens the live player when a live id is present.
                    // Otherwise type 0 posts event VIEW_PAGE_TIMELINE_SHOW and other types open that user's timeline.
                    if (entity.getIslive() == 1) {
                        // 直播
                        if (!TextUtils.isEmpty(entity.getLiveId())) {
                            LivePlayer3Activity.startLivePlayerWithId(this, entity.getLiveId());
                        }
                    } else {
                        // In the home-notes feed the timeline is shown by the hosting pager
                        // through an event, while other feeds push a timeline fragment for the
                        // note's author.
                        if (tiktokArgs != null && tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_HOME_NOTES) {
                            EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_TIMELINE_SHOW));
                        } else {
                            EventBusUtil.sendEvent(new Event<>(eventCode(), new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(entity.getUserId()))));
                        }
                    }
                    // Pauses the video for every avatar or name click, including a live user with
                    // no live id where nothing opens.
                    Jzvd.goOnPlayOnPause();
                    break;
                case R.id.iv_more:
                    // Menu index 0 shares and index 1 asks for confirmation before deleting; the
                    // order of these two adds sets those indexes.
                    ArrayList<CharSequence> menuItems = new ArrayList<>();
                    menuItems.add("分享");
                    menuItems.add("删除");
                    SimpleActionSheetDialog dialog = SimpleActionSheetDialog.newInstance(menuItems);
                    dialog.setOnActionSheetMenuItemClickListener(which -> {
                        if (which == 0) {
                            showShare(position);
                        } else if (which == 1) {
                            AlertDialog dialog_ = AlertDialog.Companion.newInstance("是否确定删除？", "取消", "确定");
                            dialog_.setCallback(v -> {
                                // Only the confirm button deletes; cancel just closes the dialog.
                                if (v.getId() == R.id.tv_done) {
                                    deleteNotes(position);
                                }
                                return null;
                            });
                            dialog_.show(getChildFragmentManager(), "delDialog");
                        }
                    });
                    dialog.show(getChildFragmentManager(), "more");
                    break;
                case R.id.tv_music:
                    // The music list opens only when the note carries a music id; otherwise the
                    // click does nothing and the video keeps playing.
                    if (!TextUtils.isEmpty(entity.getMusicId())) {
                        EventBusUtil.sendEvent(new Event<>(eventCode(), new StartBrotherEvent(MusicListFragment.Companion.showList(entity.getMusicId()))));
                        Jzvd.goOnPlayOnPause();
                    }
                    break;
                case R.id.tv_shop:
                    // The goods screen gets the note's goods id, an empty second argument and the
                    // author's user id.
                    EventBusUtil.sendEvent(new Event<>(eventCode(), new StartBrotherEvent(GoodsInfoFragment.Companion.newInstance(entity.getGoodsId(), "", entity.getUserId()))));
                    Jzvd.goOnPlayOnPause();
                    break;
            }
        });

        //刷新监听。
        srl.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh restarts from page 1 and asks requestData to replace the list.
            page = 1;
            requestData(0);
        });
        //加载监听。
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Advances page before the request; onError in requestData steps it back if the load
            // fails.
            page++;
            requestData(1);
        });
        // Load-more and auto-load-more on the refresh layout are disabled, leaving the pager's
        // bottom detection as the paging trigger.
        srl.setEnableLoadMore(false);
        srl.setEnableAutoLoadMore(false);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Outside the life tab the fragment shows its own back button.
        if (!(getParentFragment() instanceof LifeMainFragment)) {
            // 非‘生活’栏目进入
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(v -> {
                // When nested in TikTokMainFragment the parent is popped, so the whole pager
                // screen closes rather than just this child.
                if (getParentFragment() instanceof TikTokMainFragment) {
                    ((TikTokMainFragment) getParentFragment()).pop();
                } else {
                    pop();
                }
            });
        }
        // autoRefresh fires the refresh listener set in initRecycler, which starts the first
        // requestData(0).
        srl.autoRefresh();
    }

    /**
     * Download progress dialog and its views. showProgress creates them, the download observer
     * updates them, and they stay null until the first progress callback.
     */
    CustomDialog customDialog;
    TextView tvProgress;
    RoundProgressBar roundProgressBar;

    /**
     * Asks for a floating banner with type 1 and position 3, and if one is returned shows it at a
     * fifth-and-a-half of the screen width with close and click handlers. Errors are ignored and
     * the banner stays in its current state.
     */
    private void loadFloat() {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("position", 3);
        ApiHelper.getLifeApi()
                .queryFloat(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeFloatEntity>() {
                    @Override
                    protected void onSuccess(LifeFloatEntity entity) {
                        // Responses that arrive after the fragment is detached are dropped before
                        // touching views.
                        if (isDetached()) return;
                        // {“jumpType”:“jumpType”, “jumpLink”:“jumpLink”, “jumpNoteId”:“jumpNoteId”, “androidJumpLink”:“androidJumpLink”}
                        if (entity != null) {
                            flFloat.setVisibility(View.VISIBLE);
                            // handle location

                            int w = (int) (ScreenUtils.getScreenWidth(_mActivity) / 5.5f);
                            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, w);
                            params.topMargin = ScreenUtils.dp2px(_mActivity, 15);
                            params.rightMargin = ScreenUtils.dp2px(_mActivity, 18);
                            ivFloat.setLayoutParams(params);
                            GlideLoader.loadUrlImage(_mActivity, entity.getPicture(), ivFloat);
                            // Closing hides the whole float container; it can reappear on the next
                            // home-feed request, since requestData calls loadFloat each time.
                            ivClose.setOnClickListener(v -> flFloat.setVisibility(View.GONE));
                            ivFloat.setOnClickListener(v -> {
                                // handle click
                                if (entity.getJumpType() != null) {
                                    // Any jump first pauses the current video; a null jump type
                                    // does nothing, not even pause.
                                    Jzvd.goOnPlayOnPause();
                                    if (entity.getJumpType() == 1) {
                                        // 跳转到笔记详情
                                        handleNoteById(entity.getJumpNoteId());
                                    } else if (entity.getJumpType() == 2) {
                                        // 跳转到h5页面
                                        if (!TextUtils.isEmpty(entity.getJumpLink()) && (entity.getJumpLink().startsWith("http://") || entity.getJumpLink().startsWith("https://"))) {
                                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(entity.getJumpLink()))));
                                        } else {
                                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + entity.getJumpLink()))));
                                        }
                                    } else if (entity.getJumpType() == 3) {
                                        // 跳转直播页面
                                        EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(LiveListFragment.Companion.newInstance())));
                                    } else if (entity.getJumpType() == 4) {
                                        // 跳转PK页面
                                        queryPKById(entity.getJumpNoteId());
                                    } else if (entity.getJumpType() == 5) {
                                        // 跳转到原生页面
                                        nativePageByUrl(entity.getAndroidJumpLink());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });

    }

    /**
     * Loads the PK by id and opens its vote video screen, marking it active when its end time is
     * still in the future. A response with no entity opens nothing; a load error shows a toast.
     */
    private void queryPKById(final String noteId) {
        ApiHelper.getLifeApi()
                .queryPkById(noteId)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<PKEntity>() {

                    @Override
                    protected void onSuccess(PKEntity entity) {
                        if (isDetached()) return;
                        if (entity != null) {
                            try {
                                // End time is parsed as "yyyy-MM-dd HH:mm:ss" in the device's
                                // default locale and time zone. If it ends at 10:00:00 and the
                                // clock reads 09:59:00, time is 60000 ms, which is positive, so
                                // the screen opens as running.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                Date date = dateFormat.parse(entity.getEndTime());
                                long time = date.getTime() - System.currentTimeMillis();
                                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(VoteVideoFragment.newInstance(noteId, entity.getName(), time > 0))));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (isDetached()) return;
                        ToastUtils.showCustomToast(_mActivity, "数据加载失败啦～");
                    }
                });

    }

    /**
     * Loads a note by id and routes on its type: 1 opens the photo note screen, 2 opens a
     * single-note pager built from the loaded note, and 3 starts the live player with the note id.
     * Other types do nothing.
     */
    private void handleNoteById(final String noteId) {
        ApiHelper.getLifeApi()
                .queryNoteInfoById(noteId, MyApplication.getUserInfo().getUid())
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<NoteRecordEntity>() {

                    @Override
                    protected void onSuccess(NoteRecordEntity entity) {
                        if (isDetached()) return;
                        if (entity.getType() == 1) {
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(noteId))));
                        } else if (entity.getType() == 2) {
                            // The loaded note is passed in the args, so the new pager shows it
                            // without another request.
                            final TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_SINGLE_NOTES);
                            args.setNote(entity);
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(args))));
                        } else if (entity.getType() == 3) {
                            LivePlayer3Activity.startLivePlayerWithId(TikTokFragmentFragment.this, entity.getId());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (isDetached()) return;
                        ToastUtils.showCustomToast(_mActivity, "数据加载失败啦～");
                    }
                });

    }

    /**
     * Loads notes for the configured feed type; type 0 replaces the list and ends the refresh, and
     * any other value appends and ends load-more. The home feed also reloads the floating banner
     * on every call. Most feeds page with "current" and a size of 20.
     */
    private void requestData(final int type) {
        if (tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_HOME_NOTES) {
            loadFloat();
        }
        RegisterUserModel user = MyApplication.getUserInfo();
        // Without a logged-in user nothing is requested, so the refresh started by autoRefresh is
        // not finished here.
        if (user == null) return;
        Map<String, Object> params = new HashMap<>();
        switch (tiktokArgs.getType()) {
            case TiktokArgs.TIKTOK_TYPE_HOME_NOTES:
            case TiktokArgs.TIKTOK_TYPE_DISCOVER_NOTES:
            case TiktokArgs.TIKTOK_TYPE_SORT_BY_NEWEST:
                // Home, discover and newest share one query keyed on the current user's id, with
                // the numeric type 2.
                params.put("userId", user.getUid());
                params.put("type", 2);
                if (tiktokArgs.getNote() != null) {
                    params.put("excludeId", tiktokArgs.getNote().getId());
                }
                // A list of notes replaces any single excluded id with a comma-joined list of all
                // their ids; ids 5, 7 and 9 give "5,7,9" with no trailing comma.
                if (tiktokArgs.getNotes() != null) {
                    StringBuilder buf = new StringBuilder();
                    for (int i = 0; i < tiktokArgs.getNotes().size(); i++) {
                        buf.append(tiktokArgs.getNotes().get(i).getId());
                        if (i < tiktokArgs.getNotes().size() - 1)
                            buf.append(",");
                    }
                    params.put("excludeId", buf);
                }
                // Unlike the other feeds this branch does not reset page for type 0; the refresh
                // listener sets it to 1 before calling.
                params.put("current", page);
                params.put("size", 20);
                // The newest feed adds sortType 2 and browseInvalid 1 on top of the shared
                // parameters.
                if (tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_SORT_BY_NEWEST) {
                    params.put("sortType", 2);
                    params.put("browseInvalid", 1);
                }
                params.put("browse", browse);

                // A music id overrides any sortType set above with the one from the args.
                if (!TextUtils.isEmpty(tiktokArgs.getMusicId())) {
                    params.put("musicId", tiktokArgs.getMusicId());
                    params.put("sortType", tiktokArgs.getSortType());
                }

                ApiHelper.getLifeApi()
                        .queryLifeNotes(params)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<LifeNoteExtDataEntity>() {
                            @Override
                            protected void onSuccess(LifeNoteExtDataEntity entity) {
                                if (isDetached()) return;
                                // A null response empties the list on refresh and, for the home
                                // feed, tells the host pager it cannot scroll; on load-more it
                                // only ends the spinner as failed.
                                if (entity == null) {
                                    if (type == 0) {
                                        mAdapter.setNewData(null);
                                        srl.finishRefresh(false);
                                        if (tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_HOME_NOTES) {
                                            EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_CAN_SCROLL, false));
                                        }
                                    } else {
                                        srl.finishLoadMore(false);
                                    }
                                    return;
                                }
                                // A refresh builds the list in this order: recommended notes, then
                                // the page records, then the passed notes or note in front. With
                                // recommended [r1], records [a, b] and passed notes [n1, n2] on
                                // the home feed the result is [n1, n2, r1, a, b].
                                if (type == 0) {
                                    ArrayList<NoteRecordEntity> list = new ArrayList<>();
                                    if (entity.getRecommendList() != null && !entity.getRecommendList().isEmpty()) {
                                        list.addAll(entity.getRecommendList());
                                    }
                                    if (entity.getNotePageList() != null && !entity.getNotePageList().getRecords().isEmpty()) {
                                        list.addAll(entity.getNotePageList().getRecords());
                                    }
                                    if (tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_HOME_NOTES && tiktokArgs.getNotes() != null) {
                                        list.addAll(0, tiktokArgs.getNotes());
                                    }
                                    if ((tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_DISCOVER_NOTES || tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_SORT_BY_NEWEST) && tiktokArgs.getNote() != null) {
                                        list.add(0, tiktokArgs.getNote());
                                    }
                                    mAdapter.setNewData(list);
                                    srl.finishRefresh(true);
                                    // The end-of-data state is set only once browse is 1; before
                                    // that a short page leads to the browse retry below instead.
                                    if (browse == 1 && list.size() < 20) {
                                        srl.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    // load more
                                    if (entity.getNotePageList() != null && !entity.getNotePageList().getRecords().isEmpty()) {
                                        mAdapter.addData(entity.getNotePageList().getRecords());
                                    }
                                    srl.finishLoadMore(true);
                                    if (browse == 1 && (entity.getNotePageList() == null || entity.getNotePageList().getRecords().size() < 20)) {
                                        srl.finishLoadMoreWithNoMoreData();
                                    }
                                }
                                // Type 0 reports whether the list can scroll with event VIEW_PAGE_CAN_SCROLL and the
                                // other types with event VIEW_PAGE_MAIN_CAN_SCROLL. Both carry canScroll() after the
                                // list has been updated.
                                if (tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_HOME_NOTES) {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_CAN_SCROLL, canScroll()));
                                } else {
                                    EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_MAIN_CAN_SCROLL, canScroll()));
                                }
                                // The first short page switches to browsing history. For example a
                                // refresh returning 12 records sets browse to 1 and page to 0,
                                // then requestData(1) asks for current 0 with browse 1 and appends
                                // the result; the next bottom reach asks for page 1. Because
                                // browse stays 1, this retry happens once per fragment.
                                if (browse != 1 && (entity.getNotePageList() == null || entity.getNotePageList().getRecords().size() < 20)) {
                                    // 检索浏览足迹
                                    browse = 1;
                                    page = 0;
                                    requestData(1);
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (isDetached()) return;
                                // A failed load-more steps page back so the next attempt repeats
                                // the same page number.
                                if (type == 1) {
                                    page--;
                                    srl.finishLoadMore(false);
                                } else {
                                    srl.finishRefresh(false);
                                    // A failed home-feed refresh also tells the host pager that
                                    // scrolling is off.
                                    if (tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_HOME_NOTES) {
                                        EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_CAN_SCROLL, false));
                                    }
                                }
                            }
                        });

                break;
            case TiktokArgs.TIKTOK_TYPE_MEMBER_NOTES:// user's notes

                // Both nUserId and userId are the member whose notes are shown, not the logged-in
                // user, and type is sent as the string "2".
                params.put("nUserId", tiktokArgs.getMemberId());
                params.put("userId", tiktokArgs.getMemberId());

                params.put("type", "2");
                if (tiktokArgs.getNote() != null) {
                    params.put("excludeId", tiktokArgs.getNote().getId());
                }
                // A refresh resets page here as well, so it is 1 even when called without the
                // refresh listener.
                if (type == 0) {
                    page = 1;
                }
                params.put("current", page);
                params.put("size", 20);

                ApiHelper.getLifeApi()
                        .queryNotesByUserId(params)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<LifeNoteDataEntity>() {
                            @Override
                            protected void onSuccess(LifeNoteDataEntity entity) {
                                if (isDetached()) return;
                                // Every loaded record gets the passed note's follow state, so the
                                // follow button matches the note the screen was opened from.
                                if (entity != null && tiktokArgs.getNote() != null) {
                                    for (NoteRecordEntity e : entity.getRecords()) {
                                        e.setFollow(tiktokArgs.getNote().getFollow());
                                    }
                                }
                                if (type == 0) {
                                    // On refresh the passed note goes in front of the fetched
                                    // records, which exclude it through excludeId.
                                    if (tiktokArgs.getNote() != null) {
                                        entity.getRecords().add(0, tiktokArgs.getNote());
                                    }
                                    mAdapter.setNewData(entity.getRecords());
                                    srl.finishRefresh(true);
                                } else {
                                    if (!entity.getRecords().isEmpty()) {
                                        mAdapter.addData(entity.getRecords());
                                    }
                                    srl.finishLoadMore(true);
                                }

                                // A page shorter than 20 records, on refresh or load-more, marks
                                // that there is no more data.
                                if (entity.getRecords().size() < 20) {
                                    srl.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (isDetached()) return;
                                if (type == 1) {
                                    page--;
                                    srl.finishLoadMore(false);
                                } else {
                                    srl.finishRefresh(false);
                                }
                            }
                        });

                break;
            // Praised notes are fetched for the member in the args rather than the logged-in user.
            case TiktokArgs.TIKTOK_TYPE_PRAISE_NOTES:// praised
                params.put("userId", tiktokArgs.getMemberId());
                params.put("type", "2");
                if (tiktokArgs.getNote() != null) {
                    params.put("excludeId", tiktokArgs.getNote().getId());
                }
                if (type == 0) {
                    page = 1;
                }
                params.put("current", page);
                params.put("size", 20);

                ApiHelper.getLifeApi()
                        .queryNotesByPraised(params)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<LifeNoteDataEntity>() {
                            @Override
                            protected void onSuccess(LifeNoteDataEntity entity) {
                                if (isDetached()) return;
                                if (type == 0) {
                                    if (tiktokArgs.getNote() != null) {
                                        entity.getRecords().add(0, tiktokArgs.getNote());
                                    }
                                    mAdapter.setNewData(entity.getRecords());
                                    srl.finishRefresh(true);
                                } else {
                                    if (!entity.getRecords().isEmpty()) {
                                        mAdapter.addData(entity.getRecords());
                                    }
                                    srl.finishLoadMore(true);
                                }

                                if (entity.getRecords().size() < 20) {
                                    srl.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (isDetached()) return;
                                if (type == 1) {
                                    page--;
                                    srl.finishLoadMore(false);
                                } else {
                                    srl.finishRefresh(false);
                                }
                            }
                        });
                break;
            // Followed notes use the logged-in user and, on refresh, report scrollability with the
            // main-pager event.
            case TiktokArgs.TIKTOK_TYPE_FOLLOW_NOTES: // followed notes
                params.put("userId", user.getUid());
                params.put("type", "2");

                if (tiktokArgs.getNote() != null) {
                    params.put("excludeId", tiktokArgs.getNote().getId());
                }
                if (type == 0) {
                    page = 1;
                }
                params.put("current", page);
                params.put("size", 20);
                ApiHelper.getLifeApi()
                        .queryNotesByFollowed(params)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<LifeNoteDataEntity>() {
                            @Override
                            protected void onSuccess(LifeNoteDataEntity entity) {
                                if (isDetached()) return;
                                if (type == 0) {
                                    if (tiktokArgs.getNote() != null) {
                                        entity.getRecords().add(0, tiktokArgs.getNote());
                                    }
                                    mAdapter.setNewData(entity.getRecords());
                                    srl.finishRefresh(true);
                                    EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_MAIN_CAN_SCROLL, canScroll()));
                                } else {
                                    if (!entity.getRecords().isEmpty()) {
                                        mAdapter.addData(entity.getRecords());
                                    }
                                    srl.finishLoadMore(true);
                                }

                                if (entity.getRecords().size() < 20) {
                                    srl.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (isDetached()) return;
                                if (type == 1) {
                                    page--;
                                    srl.finishLoadMore(false);
                                } else {
                                    srl.finishRefresh(false);
                                }
                            }
                        });

                break;
            case TiktokArgs.TIKTOK_TYPE_SINGLE_NOTES: // single note

                // Single-note mode: there is no paging or pull-to-refresh. The passed note is
                // appended as it is, and event VIEW_PAGE_MAIN_CAN_SCROLL reports that the list can scroll.
                srl.setEnableLoadMore(false);
                // Refresh is disabled too, so this branch runs only from the first autoRefresh.
                srl.setEnableRefresh(false);
                if (tiktokArgs.getNote() != null) {
                    mAdapter.addData(tiktokArgs.getNote());
                    EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_MAIN_CAN_SCROLL, true));
                }
                break;
            // The topic query sends "types" rather than "type", along with the sort type and topic
            // id from the args.
            case TiktokArgs.TIKTOK_TYPE_NOTES_BY_TOPIC: // topic's notes
                params.put("userId", user.getUid());
                params.put("types", "2");
                params.put("sortType", tiktokArgs.getSortType());
                params.put("topicId", tiktokArgs.getTopicId());
                if (tiktokArgs.getNote() != null) {
                    params.put("excludeId", tiktokArgs.getNote().getId());
                }
                if (type == 0) {
                    page = 1;
                }
                params.put("current", page);
                params.put("size", 20);
                ApiHelper.getLifeApi()
                        .queryLifeNoteByTopicId(params)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<LifeNoteDataEntity>() {
                            @Override
                            protected void onSuccess(LifeNoteDataEntity entity) {
                                if (isDetached()) return;
                                if (type == 0) {
                                    if (tiktokArgs.getNote() != null) {
                                        entity.getRecords().add(0, tiktokArgs.getNote());
                                    }
                                    mAdapter.setNewData(entity.getRecords());
                                    srl.finishRefresh(true);
                                    EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_MAIN_CAN_SCROLL, canScroll()));
                                } else {
                                    if (!entity.getRecords().isEmpty()) {
                                        mAdapter.addData(entity.getRecords());
                                    }
                                    srl.finishLoadMore(true);
                                }
                                if (entity.getRecords().size() < 20) {
                                    srl.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (isDetached()) return;
                                if (type == 1) {
                                    page--;
                                    srl.finishLoadMore(false);
                                } else {
                                    srl.finishRefresh(false);
                                }
                            }
                        });

                break;
            // Loads one note by id; paging and refresh are turned off and a failed load leaves the
            // page empty.
            case TiktokArgs.TIKTOK_TYPE_NOTES_BY_ID:
                // single note
                srl.setEnableLoadMore(false);
                srl.setEnableRefresh(false);
                if (!TextUtils.isEmpty(tiktokArgs.getNoteId())) {
                    ApiHelper.getLifeApi()
                            .queryNoteInfoById(tiktokArgs.getNoteId(), user.getUid())
                            .compose(Transformer.switchSchedulers())
                            .subscribe(new DataObserver<NoteRecordEntity>() {
                                @Override
                                protected void onSuccess(NoteRecordEntity entity) {
                                    // This handler checks isAdded instead of isDetached before
                                    // touching the adapter.
                                    if (!isAdded()) return;
                                    if (entity != null) {
                                        mAdapter.addData(entity);
                                        // A positive comment id in the args opens the comment
                                        // dialog right after the note is added, for the note id
                                        // from the args.
                                        if (tiktokArgs.getCommentId() > 0) {
                                            // open comment
                                            showCommentDialog(tiktokArgs.getNoteId(), entity.getCommentNum(), entity.getDisable());
                                        }
                                        EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_MAIN_CAN_SCROLL, true));
                                    }
                                }

                                @Override
                                protected void onError(String errorMsg) {

                                }
                            });
                }
                break;
            // Notes using a sound are fetched through the same endpoint as member notes, filtered
            // by musicId and sorted by the args' sort type.
            case TiktokArgs.TIKTOK_TYPE_NOTES_BY_MUSIC: // sound
                params.put("userId", user.getUid());
                params.put("types", "2");
                params.put("sortType", tiktokArgs.getSortType());
                params.put("musicId", tiktokArgs.getMusicId());
                if (tiktokArgs.getNote() != null) {
                    params.put("excludeId", tiktokArgs.getNote().getId());
                }
                if (type == 0) {
                    page = 1;
                }
                params.put("current", page);
                params.put("size", 20);
                ApiHelper.getLifeApi()
                        .queryNotesByUserId(params)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<LifeNoteDataEntity>() {
                            @Override
                            protected void onSuccess(LifeNoteDataEntity entity) {
                                if (isDetached()) return;
                                if (type == 0) {
                                    if (tiktokArgs.getNote() != null) {
                                        entity.getRecords().add(0, tiktokArgs.getNote());
                                    }
                                    mAdapter.setNewData(entity.getRecords());
                                    srl.finishRefresh(true);
                                    EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_MAIN_CAN_SCROLL, canScroll()));
                                } else {
                                    if (!entity.getRecords().isEmpty()) {
                                        mAdapter.addData(entity.getRecords());
                                    }
                                    srl.finishLoadMore(true);
                                }
                                if (entity.getRecords().size() < 20) {
                                    srl.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (isDetached()) return;
                                if (type == 1) {
                                    page--;
                                    srl.finishLoadMore(false);
                                } else {
                                    srl.finishRefresh(false);
                                }
                            }
                        });


                break;
            // Live playback lists the member's notes with type "3" and videoStatus 1.
            case TiktokArgs.TIKTOK_TYPE_LIVE_PLAYBACK:
                params.put("userId", tiktokArgs.getMemberId());

                params.put("type", "3");
                params.put("videoStatus", 1);
                if (tiktokArgs.getNote() != null) {
                    params.put("excludeId", tiktokArgs.getNote().getId());
                }
                if (type == 0) {
                    page = 1;
                }
                params.put("current", page);
                params.put("size", 20);

                ApiHelper.getLifeApi()
                        .queryNotesByUserId(params)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<LifeNoteDataEntity>() {
                            @Override
                            protected void onSuccess(LifeNoteDataEntity entity) {
                                if (isDetached()) return;
                                if (type == 0) {
                                    if (tiktokArgs.getNote() != null) {
                                        entity.getRecords().add(0, tiktokArgs.getNote());
                                    }
                                    mAdapter.setNewData(entity.getRecords());
                                    srl.finishRefresh(true);
                                } else {
                                    if (!entity.getRecords().isEmpty()) {
                                        mAdapter.addData(entity.getRecords());
                                    }
                                    srl.finishLoadMore(true);
                                }

                                if (entity.getRecords().size() < 20) {
                                    srl.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (isDetached()) return;
                                if (type == 1) {
                                    page--;
                                    srl.finishLoadMore(false);
                                } else {
                                    srl.finishRefresh(false);
                                }
                            }
                        });

                break;

            // PK videos are requested with the PK id as pkId and the note id from the args as vid,
            // for the logged-in user.
            case TiktokArgs.TIKTOK_TYPE_PK_VIDEO:
                params.put("pkId", tiktokArgs.getPkId());
                params.put("vid", tiktokArgs.getNoteId());
                params.put("userId", user.getUid());

                params.put("type", "2");
                if (tiktokArgs.getNote() != null) {
                    params.put("excludeId", tiktokArgs.getNote().getId());
                }
                if (type == 0) {
                    page = 1;
                }
                params.put("current", page);
                params.put("size", 20);

                ApiHelper.getLifeApi()
                        .queryNotesByUserId(params)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<LifeNoteDataEntity>() {
                            @Override
                            protected void onSuccess(LifeNoteDataEntity entity) {
                                if (isDetached()) return;
                                if (type == 0) {
                                    if (tiktokArgs.getNote() != null) {
                                        entity.getRecords().add(0, tiktokArgs.getNote());
                                    }
                                    mAdapter.setNewData(entity.getRecords());
                                    srl.finishRefresh(true);
                                } else {
                                    if (!entity.getRecords().isEmpty()) {
                                        mAdapter.addData(entity.getRecords());
                                    }
                                    srl.finishLoadMore(true);
                                }

                                if (entity.getRecords().size() < 20) {
                                    srl.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (isDetached()) return;
                                if (type == 1) {
                                    page--;
                                    srl.finishLoadMore(false);
                                } else {
                                    srl.finishRefresh(false);
                                }
                            }
                        });
                break;
            default:
                // Any type not handled above only shows its number in a toast and loads nothing.
                ToastUtils.showCustomToast(_mActivity, "unknown type = " + tiktokArgs.getType());
                break;
        }
    }

    /**
     * Starts the video in the first attached child, which with one full-screen page per item is
     * the page in view, then reports the note, bumps its view count and refreshes its vote. The
     * position is used only to look up the note; nothing happens before the RecyclerView has a
     * child.
     */
    private void autoPlayVideo(int position) {
        if (mRecyclerView != null && mRecyclerView.getChildAt(0) != null) {
            // Turns off Jzvd's saved-progress resume, so a page always starts its video from the
            // beginning.
            Jzvd.SAVE_PROGRESS = false;
            player = mRecyclerView.getChildAt(0).findViewById(R.id.video_player);
            if (player != null) {
                player.startVideoAfterPreloading();
            }

            // Type 0 reports the shown note with event VIEW_PAGE_TIMELINE_RELOAD and every other
            // type with event VIEW_PAGE_MAIN_TIMELINE_RELOAD. The view count is then bumped and the
            // vote info refreshed for this position.
            final NoteRecordEntity entity = mAdapter.getData().get(position);
            if (tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_HOME_NOTES) {
                EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_TIMELINE_RELOAD, entity));
            } else {
                EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_MAIN_TIMELINE_RELOAD, entity));
            }

            // 更新浏览量
            RegisterUserModel user_ = MyApplication.getUserInfo();
            if (user_ != null) {
                // The view count update ignores both success and failure; it is skipped when no
                // user is logged in.
                ApiHelper.getLifeApi()
                        .updateViewCount("" + entity.getId(), user_.getUid())
                        .compose(Transformer.<DataModel>switchSchedulers())
                        .subscribe(new CommonObserver<DataModel>() {
                            @Override
                            protected void onError(String errorMsg) {

                            }

                            @Override
                            protected void onSuccess(DataModel data) {

                            }
                        });
            }

            // Vote info is fetched each time a page is shown, so a vote changed elsewhere is
            // current when the page comes into view.
            queryVoteByPosition(position);
        }
    }

    @Override
    public void onDestroyView() {
        // Videos are released and the video cache manager shut down before the base class tears
        // down the view.
        Jzvd.releaseAllVideos();
        VideoCacheManager.Companion.getInstance().shutdown();
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tiktok_fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Jzvd.backPress consumes the press while a player is in fullscreen, leaving fullscreen
        // instead of closing the fragment.
        if (Jzvd.backPress()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Stores the fetched vote on the note object captured at call time and rebinds only the vote
     * area at that same index. Errors are shown as a toast.
     */
    private void queryVoteByPosition(int position) {
        final NoteRecordEntity item = mAdapter.getData().get(position);
        ApiHelper.getLifeApi()
                .queryVoteByNoteId(item.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<VoteEntity>() {
                    @Override
                    protected void onSuccess(VoteEntity entity) {
                        item.setVote(entity);
                        mAdapter.notifyItemChanged(position, TikTokAdapter.NOTIFY_CHANGE_VOTE);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showCustomToast(_mActivity, errorMsg);
                    }
                });
    }

    /**
     * Votes for the note at position after three checks: a vote must exist, it must not have ended
     * (hasEnd 1), and remaining tickets must be above 0. On success, with 40 votes and 5
     * remaining, voting 2 gives 42 and 3.
     */
    private void vote(int voteNumber, final int position) {
        final NoteRecordEntity item = mAdapter.getData().get(position);
        if (item.getVote() == null) {
            return;
        }
        if (item.getVote().getHasEnd() == 1) {
            ToastUtils.showCustomToast(_mActivity, "活动已结束");
            return;
        }
        if (item.getVote().getSurplusTicketNum() <= 0) {
            ToastUtils.showCustomToast(_mActivity, "今日票数已用完，请明天再来吧");
            return;
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put("pkId", item.getVote().getPkId());
        params.put("ticketNum", voteNumber);
        // type 0 goes with pkId, ticketNum and videoId in the request body built by
        // RequestBodyFactory.
        params.put("type", 0);
        params.put("videoId", item.getId());
        ApiHelper.getLifeApi()
                .vote(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        item.getVote().setTicketNum(item.getVote().getTicketNum() + voteNumber);
                        item.getVote().setSurplusTicketNum(item.getVote().getSurplusTicketNum() - voteNumber);
                        mAdapter.notifyItemChanged(position, TikTokAdapter.NOTIFY_CHANGE_VOTE);
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Returning true suppresses the observer's default toast; errors are shown
                        // by onError below instead.
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showCustomToast(_mActivity, errorMsg);
                    }
                });
    }

    public boolean canScroll() {
        // True only when the fragment is added and at least one note is loaded; the feed handlers
        // send this value to the host pager.
        return isAdded() && !mAdapter.getData().isEmpty();
    }

    /**
     * Opens the comment dialog and writes the dialog's new count onto the current page's note, not
     * onto the note the dialog was opened for, then rebinds only the comment area.
     */
    private void showCommentDialog(String noteId, int commentNum, int disable) {
        final CommentsDialog dialog = CommentsDialog.Companion.newInstance(noteId, commentNum, disable);
        dialog.setOnCommentUpdateListener(newCommentNum -> {
            if (mCurrentPosition > -1 && mCurrentPosition < mAdapter.getData().size()) {
                NoteRecordEntity note_ = mAdapter.getData().get(mCurrentPosition);
                note_.setCommentNum(newCommentNum);
                mAdapter.notifyItemChanged(mCurrentPosition, TikTokAdapter.NOTIFY_CHANGE_COMMENT);
            }
        });
        dialog.show(getChildFragmentManager(), "comments");
    }

    /**
     * Toggles following the note's author. The button stays disabled until the request finishes
     * either way, which blocks double taps, and on success the follow flag flips between 1 and 0.
     */
    private void follow(final View view, final int position) {
        view.setEnabled(false);
        final NoteRecordEntity item = mAdapter.getData().get(position);
        RegisterUserModel user = MyApplication.getUserInfo();

        final HashMap<String, Object> params = new HashMap<>();
        params.put("praiseId", item.getUserId());
        // praiseId carries the author's user id here, while userId is the logged-in user.
        params.put("userId", user.getUid());

        ApiHelper.getLifeApi()
                .follow(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.<DataModel>switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        view.setEnabled(true);
                        item.setFollow(item.getFollow() == 1 ? 0 : 1);
                        mAdapter.notifyItemChanged(position, TikTokAdapter.NOTIFY_CHANGE_FOLLOW);
                        // Only type 0 posts event VIEW_PAGE_TIMELINE_FOLLOW_CHANGED with the updated note.
                        if (tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_HOME_NOTES) {
                            EventBusUtil.sendEvent(new Event<>(EventCode.VIEW_PAGE_TIMELINE_FOLLOW_CHANGED, item));
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        view.setEnabled(true);
                    }
                });
    }

    /**
     * Toggles praise for the note at position. A note with disable equal to 1 is refused with a
     * toast. Otherwise the button is disabled until the request returns, then the flag flips and
     * the count moves with it: flag 0 and count 7 become 1 and 8.
     */
    private void praise(final View view, final int position) {
        final NoteRecordEntity item = mAdapter.getData().get(position);

        if (item.getDisable() == 1) {
            ToastUtils.showCustomToast(_mActivity, String.format("笔记未通过审核，无法%s哟～", "点赞"));
            return;
        }

        view.setEnabled(false);
        RegisterUserModel user = MyApplication.getUserInfo();
        HashMap<String, Object> params = new HashMap<>();
        params.put("praiseId", item.getId());
        params.put("userId", user.getUid());

        ApiHelper.getLifeApi()
                .praise(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.<DataModel>switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        view.setEnabled(true);
                        // 0取消点赞，1点赞
                        item.setIspraised(item.getIspraised() == 1 ? 0 : 1);
                        item.setPraisedNum(
                                item.getIspraised() == 1 ? item.getPraisedNum() + 1 : item.getPraisedNum() - 1);
                        // This method does not refresh the row itself. The row is updated when this
                        // fragment receives event NOTIFY_LIST_DATA_CHANGE_BY_DETAIL in
                        // receiveEvent, which also syncs other lists showing the same note.
                        EventBusUtil.sendEvent(new Event<>(EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL, item));
                        // Reports "star" after praising and "cancel_star" after removing praise,
                        // based on the flag already flipped above.
                        operationIntegral(item.getIspraised() == 0 ? "cancel_star" : "star");
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        view.setEnabled(true);
                    }
                });

    }

    /**
     * Praise triggered from the adapter's own gesture; same request and result handling as the
     * view variant, but with no button to disable and with errors ignored.
     */
    private void praise(final int position) {
        final NoteRecordEntity item = mAdapter.getData().get(position);

        if (item.getDisable() == 1) {
            ToastUtils.showCustomToast(_mActivity, String.format("笔记未通过审核，无法%s哟～", "点赞"));
            return;
        }

        RegisterUserModel user = MyApplication.getUserInfo();
        HashMap<String, Object> params = new HashMap<>();
        params.put("praiseId", item.getId());
        params.put("userId", user.getUid());

        ApiHelper.getLifeApi()
                .praise(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.<DataModel>switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        // 0取消点赞，1点赞
                        item.setIspraised(item.getIspraised() == 1 ? 0 : 1);
                        item.setPraisedNum(
                                item.getIspraised() == 1 ? item.getPraisedNum() + 1 : item.getPraisedNum() - 1);
                        // The row is refreshed only through event NOTIFY_LIST_DATA_CHANGE_BY_DETAIL, which
                        // receiveEvent handles by matching the note id.
                        EventBusUtil.sendEvent(new Event<>(EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL, item));
                        operationIntegral(item.getIspraised() == 0 ? "cancel_star" : "star");
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });

    }

    /**
     * Deletes the note at position for the logged-in user. Success posts the delete event, shows a
     * toast, and closes the screen once the list is empty; errors are ignored.
     */
    private void deleteNotes(int position) {
        RegisterUserModel user = MyApplication.getUserInfo();
        final NoteRecordEntity item = mAdapter.getData().get(position);
        ApiHelper.getLifeApi()
                .deleteNoteById(item.getId(), user.getUid())
                .compose(Transformer.<DataModel>switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        // Removal from the adapter happens when event NOTE_BY_DELETE_MEMBER reaches receiveEvent. The
                        // emptiness check just below relies on that removal having already run.
                        EventBusUtil.sendEvent(new Event<>(EventCode.NOTE_BY_DELETE_MEMBER, item));
                        com.blankj.utilcode.util.ToastUtils.showShort("删除成功");
                        if (mAdapter.getData().isEmpty()) {
                            // Closing goes through TikTokMainFragment when that is the parent, as
                            // with the back button.
                            if (getParentFragment() instanceof TikTokMainFragment) {
                                ((TikTokMainFragment) getParentFragment()).pop();
                            } else {
                                pop();
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

    /**
     * Share is refused for notes with disable equal to 1. Choices 0 and 2 share a mini program
     * card, 1 builds a picture and shares it, and 3 downloads the video.
     */
    private void showShare(int position) {
        final NoteRecordEntity entity = mAdapter.getData().get(position);
        if (entity.getDisable() == 1) {
            ToastUtils.showCustomToast(_mActivity, String.format("笔记未通过审核，无法%s哟～", "分享"));
            return;
        }
        final ShareDialog sDialog = ShareDialog.Companion.newInstance();
        sDialog.setCallback(choice -> {
            if (choice == 0) {
                shareXCX2WeChat(entity);
            } else if (choice == 1) {
                // share pic
                SharePictureDialog dialog = SharePictureDialog.Companion.newInstance(entity.getId(), entity.getNickName(), entity.getFace(), entity.getTitle(), entity.getCover(), entity.getType());
                dialog.setCallback(b -> {
                    shareImage2Wx(b);
                    // Picture sharing records the share statistic here, because shareImage2Wx does
                    // not record it itself.
                    shareStatics(entity);
                    return null;
                });
                dialog.show(getChildFragmentManager(), "sharePic");
            } else if (choice == 2) {
                shareXCX2WeChat(entity);
            } else if (choice == 3) {
                downloadVideo(entity);
            }
            return null;
        });
        sDialog.show(getChildFragmentManager(), "share");
    }

    /**
     * Records a share of the note for the logged-in user; success and failure are both ignored.
     */
    private void shareStatics(NoteRecordEntity entity) {
        RegisterUserModel user = MyApplication.getUserInfo();
        final HashMap<String, Object> params = new HashMap<>();
        params.put("praiseId", entity.getId());
        params.put("userId", user.getUid());
        ApiHelper.getLifeApi()
                .shareStatics(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.<DataModel>switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {

                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Sends a points action by name through MemberApi and ignores the result.
     */
    private void operationIntegral(String action) {
        RxHttpUtils.createApi(MemberApi.class)
                .operationIntegral(action)
                .compose(Transformer.<DataModel>switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel data) {

                    }
                });
    }


    /**
     * Builds and shows a non-cancelable progress dialog. The layout callback assigns
     * roundProgressBar and tvProgress, so they stay null until the dialog has built its views.
     */
    final void showProgress(int progress) {
        customDialog = CustomDialog.build((AppCompatActivity) _mActivity, R.layout.dialog_tiktok_download, (dialog, v) -> {
            // handle views
            roundProgressBar = v.findViewById(R.id.pb);
            tvProgress = v.findViewById(R.id.tv_progress);
            roundProgressBar.setProgress(progress);
            // The percent text is built from a string resource with the number and a literal "%"
            // as its two arguments.
            tvProgress.setText(getString(R.string.save_percent, progress + "", "%"));
        })
                .setAlign(CustomDialog.ALIGN.DEFAULT)
                .setCancelable(false);
        customDialog.show();
    }

    /**
     * Downloads a note's video after both storage permissions are granted and saves it under the
     * external movies path, named by ProjectUtils.getFileName on the video url. Progress drives a
     * dialog; a denial only shows a toast.
     */
    private void downloadVideo(final NoteRecordEntity entity) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, deniedList, permanentlyDenied) -> {
                    if (allGranted) {
                        RxHttpUtils.downloadFile(entity.getVideoUrl())
                                .subscribe(new DownloadObserver(ProjectUtils.getFileName(entity.getVideoUrl()), PathUtils.getExternalMoviesPath()) {
                                    @Override
                                    protected String setTag() {
                                        return "download";
                                    }

                                    @Override
                                    protected void onError(String msg) {
                                        ToastUtils.showCustomToast(_mActivity, msg);
                                    }

                                    @Override
                                    protected void onSuccess(long bytesReaded, long totalByte, float progress, boolean done, String path) {
                                        // The first progress callback, or one after the dialog
                                        // closed, creates the dialog with the current percent.
                                        if ((customDialog == null || !customDialog.isShow)) {
                                            showProgress((int) progress);
                                        }
                                        // Updates the bar and text in place on each progress
                                        // callback once the views exist.
                                        if (roundProgressBar != null) {
                                            roundProgressBar.setProgress((int) progress);
                                            tvProgress.setText(getString(R.string.save_percent, roundProgressBar.getProgress() + "", "%"));
                                        }

                                        // On completion the dialog closes, the success prompt
                                        // opens, and VideoMarker is started on the saved path with
                                        // the author's user id.
                                        if (done) {
                                            customDialog.doDismiss();
                                            showDownloadSuccessDialog(entity);
                                            VideoMarker.getInstance().start(path, entity.getUserId());
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showCustomToast(_mActivity, "用户拒绝授权，无法保存视频");
                    }

                });

    }

    /**
     * Tells the user the video was saved and offers to send it to a friend; only the confirm
     * button shares.
     */
    final void showDownloadSuccessDialog(NoteRecordEntity entity) {
        AlertDialog dialog = AlertDialog.Companion.newInstance("已保存视频至相册", "取消", "分享微信好友");
        dialog.setCallback(v -> {
            if (v.getId() == R.id.tv_done) {
                // share to one 1v1 wechat
                shareVideo2Wx(entity);
            }
            return null;
        });
        dialog.show(getChildFragmentManager(), "alert");
    }

    /**
     * Shares the note as a mini program card through the Wechat platform, awarding "share" points
     * first and recording the share afterwards.
     */
    private void shareXCX2WeChat(NoteRecordEntity entity) {

        operationIntegral("share");
        Wechat.ShareParams wechatParams = new Wechat.ShareParams();
        wechatParams.setTitle("@" + entity.getNickName() + "发布了一篇笔记，快来看看吧！");
        wechatParams.setText(entity.getTitle());
        wechatParams.setUrl("http://www.app.example");
        wechatParams.setImageUrl(entity.getCover());
        // A video note (type 2) in the PK feed gets the PK id appended to the mini program path as
        // "&pkid=".
        if (entity.getType() == 2 && tiktokArgs != null && tiktokArgs.getType() == TiktokArgs.TIKTOK_TYPE_PK_VIDEO) {
            wechatParams.setWxPath(ProjectUtils.buildMinProgramPath(entity.getId(), entity.getType()) + "&pkid=" + tiktokArgs.getPkId());
        } else {
            wechatParams.setWxPath(ProjectUtils.buildMinProgramPath(entity.getId(), entity.getType()));
        }
        wechatParams.setWxUserName(AppConstants.XCX_KEY);
        // 微信小程序
        wechatParams.setShareType(11);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(wechatParams);
        shareStatics(entity);
    }

    /**
     * Shares a ready bitmap as an image through the Wechat platform after awarding "share" points;
     * the share statistic is recorded by the caller.
     */
    private void shareImage2Wx(Bitmap bitmap) {
        operationIntegral("share");
        Wechat.ShareParams wechatParams = new Wechat.ShareParams();
        wechatParams.setWxUserName(AppConstants.XCX_KEY);
        wechatParams.setShareType(Wechat.SHARE_IMAGE);
        wechatParams.setImageData(bitmap);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(wechatParams);
    }

    /**
     * Shares the video url with the note's cover as a Wechat video message, awarding points and
     * recording the share as the card share does.
     */
    private void shareVideo2Wx(NoteRecordEntity entity) {
        operationIntegral("share");
        Wechat.ShareParams wxShareParams = new Wechat.ShareParams();
        wxShareParams.setWxUserName(AppConstants.XCX_KEY);
        wxShareParams.setShareType(Wechat.SHARE_VIDEO);
        wxShareParams.setTitle("@" + entity.getNickName() + "发布了一篇笔记，快来看看吧！");
        wxShareParams.setImageUrl(entity.getCover());
        wxShareParams.setUrl(entity.getVideoUrl());
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(wxShareParams);
        shareStatics(entity);
    }

    /**
     * Share results from the platform are ignored: completion, error and cancel all do nothing.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
