/*
 * Plays live rooms in a vertical pager. Each page shows a blurred cover, and one shared container
 * holding the video player is moved to whichever page settles in view, while the room fragment is
 * entered and exited to match. Records come either from one room fetched by liveId, or from a
 * paged list of live notes with an optional starting record placed first. onCreate builds the
 * views, logs the user into the live-room SDK with a signature from the server, and triggers the
 * first refresh. The page transformer then posts a delayed load that attaches the container, plays
 * the stream and enters the room, while the page being left is exited and stopped.
 */
package com.obnolix.xiaoqinshenghuo.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.interceptor.Transformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.FutureTarget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.ugckit.utils.TCUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.live.TIMSigEntity;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.EasyBlur;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ConfirmDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveStopDialog;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePlayer3Activity extends AppCompatActivity implements OnRefreshListener, OnLoadMoreListener {

    private static final String TGA = "LivePlayer3Activity";

    private LivePagerAdapter livePagerAdapter;

    /**
     * The 1-based page sent as "current": refresh resets it to 1, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int page = 1;

    private SmartRefreshLayout srl;
    private VerticalViewPager viewPager;
    /**
     * The position last reported by onPageSelected; the scroll decider and the page transformer
     * both compare against it.
     */
    private int currentPosition = 0;

    /**
     * Inflated once and moved between page views, so only one player view exists at a time.
     */
    private RelativeLayout mRoomContainer;

    /**
     * Position of the page that currently hosts the room container, or whose room load is pending.
     * -1 means none, so the first settle at position 0 still triggers a load.
     */
    private int mRoomId = -1;

    /**
     * The room load posted by the page transformer and not run yet.
     */
    private Runnable mPendingLoad;

    /**
     * Becomes true once the room fragment has been added, so the fragment is added only on the
     * first room load.
     */
    private boolean mInit = false;

    /**
     * Created with the activity and reused for every room; enterLiveRoom and exitLiveRoom switch
     * which room it serves.
     */
    private final LiveRoomFragment liveRoomFragment = LiveRoomFragment.newInstance();

    private SuperPlayerView superPlayerView;

    /**
     * Empty when no user info is stored; that empty id is still sent with every query.
     */
    private String mUserId;

    /**
     * A liveId makes queryLiveRoom fetch that single room instead of the paged list.
     */
    public static void startLivePlayerWithId(Fragment fragment, String liveId) {
        fragment.startActivity(new Intent(fragment.getContext(), LivePlayer3Activity.class)
                .putExtra("liveId", liveId));
    }

    /**
     * The record is placed first in the list, and the server's copy with the same id is skipped.
     */
    public static void startLivePlayerWithLive(Fragment fragment, NoteRecordEntity live) {
        fragment.startActivity(new Intent(fragment.getContext(), LivePlayer3Activity.class)
                .putExtra("live", live));
    }

    private String liveId;

    private NoteRecordEntity live;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TCUtils.transparencyBar(this);
        setContentView(R.layout.activity_live_player3);

        mUserId = MyApplication.getUserInfo() != null ? MyApplication.getUserInfo().getUid() : "";

        liveId = getIntent().getStringExtra("liveId");
        live = getIntent().getParcelableExtra("live");

        // initViews must run before autoRefresh, because the refresh callback uses the adapter and
        // views it creates.
        initViews();

        // The login runs alongside the first refresh; its result only sets isLoginTim.
        loginTim();

        // autoRefresh calls onRefresh through the listener set in initViews, which resets page to
        // 1 and queries.
        srl.autoRefresh();

        // Registered last, so events only arrive once the views exist.
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case EventCode.APP_STATE_CHANGED:
                if (event.getData() != null && !isDestroyed()) {
                    // Data for code APP_STATE_CHANGED must be a Boolean. True pauses playback and false resumes
                    // it.
                    boolean interrupt = (boolean) event.getData();
                    if (superPlayerView != null) {
                        if (interrupt) {
                            superPlayerView.onPause();
                        } else {
                            superPlayerView.onResume();
                        }
                    }
                }
                break;
            // Code LOGOUT closes the player.
            case EventCode.LOGOUT:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryLiveRoom();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        queryLiveRoom();
    }

    private void queryLiveRoom() {
        // A non-empty liveId selects single-room mode; an empty or null one selects the paged
        // list.
        if (!TextUtils.isEmpty(liveId)) {
            ApiHelper.getLifeApi()
                    .queryNoteInfoById(liveId,mUserId)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<NoteRecordEntity>() {
                        @Override
                        protected void onSuccess(NoteRecordEntity data) {
                            if (!LivePlayer3Activity.this.checkActivity()) return;

                            if (data != null){
                                // Only a room with islive 1 becomes a page. Any other value stops
                                // playback and shows the stop dialog with code 0.
                                if (data.getIslive() == 1) {
                                    List<NoteRecordEntity> datas = new ArrayList<>();
                                    datas.add(data);

                                    livePagerAdapter.addData(datas);
                                } else {
                                    showLiveStopDialog(0,"is live = 0");
                                }
                            }

                            srl.finishRefresh();
                            // In single-room mode, pull-to-refresh and load-more are switched off
                            // after the first reply, even when the data was null.
                            srl.setEnableRefresh(false);
                            srl.setEnableLoadMore(false);
                        }

                        @Override
                        protected void onError(String msg) {
                            if (!LivePlayer3Activity.this.checkActivity()) return;
                            // On failure refresh and load-more are left enabled, so pulling again
                            // retries.
                            srl.finishRefresh();
                        }
                    });
        } else {
            HashMap<String, Object> params = new HashMap<>();
            // A fixed size of 20 per page.
            params.put("current", page);
            params.put("size", 20);
            params.put("userId", mUserId);
            params.put("type", 3);
            params.put("videoStatus", 0);
            ApiHelper.getLifeApi()
                    .queryLiveList(params)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<LifeNoteDataEntity>() {
                        @Override
                        protected void onSuccess(LifeNoteDataEntity data) {
                            if (!LivePlayer3Activity.this.checkActivity()) return;
                            // Page 1 rebuilds the whole list; later pages append to it.
                            if (page == 1) {
                                List<NoteRecordEntity> datas = new ArrayList<>();
                                if (live != null) {
                                    datas.add(live);
                                }
                                for (NoteRecordEntity record : data.getRecords()) {
                                    if (live != null) {
                                        // The server's copy of the starting record is skipped by
                                        // id, so that record appears only once, at position 0;
                                        // live.getId() must not be null.
                                        if (!live.getId().equals(record.getId())) {
                                            datas.add(record);
                                        }
                                    } else {
                                        datas.add(record);
                                    }
                                }

                                // Clearing before adding makes a refresh replace the list rather
                                // than extend it. The clear drops every page, the one hosting the
                                // room too, so the room is loaded again on the new first page.
                                mRoomId = -1;
                                livePagerAdapter.clear();
                                livePagerAdapter.addData(datas);

                                srl.finishRefresh();

                                // Fewer than 10 records ends paging. A reply of 7 shows no more
                                // data, while a reply of 15 out of the 20 asked for still allows
                                // load-more.
                                if (data.getRecords().size() < 10) {
                                    srl.finishRefreshWithNoMoreData();
                                }
                            } else {
                                livePagerAdapter.addData(data.getRecords());
                                srl.finishLoadMore();

                                if (data.getRecords().size() < 10) {
                                    srl.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }

                        @Override
                        protected void onError(String msg) {
                            if (!LivePlayer3Activity.this.checkActivity()) return;
                            if (page == 1) {
                                // Ends the refresh and marks it as failed.
                                srl.finishRefresh(false);
                            } else {
                                // Undoes the increment from onLoadMore, so a failed load of page 3
                                // leaves page at 2 and the next load-more asks for page 3 again.
                                --page;
                                srl.finishLoadMore();
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the user's profile and copies its nickname and face into the stored user info.
     * Whatever that reply says, it then requests the signature; a network error on the first call
     * ends the chain in onError. The profile step runs first because the login info below reads
     * the nickname and face from the stored user info.
     */
    private void loginTim() {
        ApiHelper.getLifeApi()
                .queryMemberById(mUserId,mUserId)
                .flatMap(response -> {
                    if (response.isSuccess() && response.getData() != null
                            && MyApplication.getUserInfo() != null) {
                        MyApplication.getUserInfo().setNickname(response.getData().getNickName());
                        MyApplication.getUserInfo().setFace(response.getData().getFace());
                    }
                    return ApiHelper.getLifeApi().queryTIMSig(mUserId);
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<TIMSigEntity>() {
                    @Override
                    protected void onError(String msg) {
                        if (!LivePlayer3Activity.this.checkActivity()) return;
                        ToastUtils.showCustomToast(LivePlayer3Activity.this, msg);
                    }

                    @Override
                    protected void onSuccess(TIMSigEntity data) {
                        if (!LivePlayer3Activity.this.checkActivity()) return;
                        LoginInfo loginInfo = new LoginInfo();
                        // sdkappid arrives as a string and must parse as an int. The stored user
                        // info must be non-null here, unlike in onCreate, where a null gives an
                        // empty id.
                        loginInfo.sdkAppID = Integer.parseInt(data.getSdkappid());
                        loginInfo.userID = MyApplication.getUserInfo().getUid();
                        loginInfo.userSig = data.getUsersig();
                        loginInfo.userAvatar = MyApplication.getUserInfo().getFace();
                        loginInfo.userName = MyApplication.getUserInfo().getNickname();
                        MLVBLiveRoom.sharedInstance(LivePlayer3Activity.this).login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
                            @Override
                            public void onSuccess() {
                                isLoginTim = true;
                            }

                            // A login failure is ignored and leaves isLoginTim false.
                            @Override
                            public void onError(int errCode, String errInfo) {

                            }
                        });
                    }
                });
    }

    private void initViews() {
        srl = findViewById(R.id.srl);
        viewPager = findViewById(R.id.vp_live);
        // Inflated with no parent so it can later be added to any page view.
        mRoomContainer = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_live_room_container,null);
        superPlayerView = mRoomContainer.findViewById(R.id.anchor_video_view);
        // Player errors only raise a toast; playback state is left to the player.
        superPlayerView.setPlayerViewErrorCallback((playResult, reason) -> {
            ToastUtils.showCustomToast(LivePlayer3Activity.this,reason);
        });

        srl.setOnRefreshListener(this);
        srl.setOnLoadMoreListener(this);

        // Pull-down refresh works only on the first page and load-more only on the last: with 5
        // pages, load-more starts only when currentPosition is 4.
        srl.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canLoadMore(View content) {
                return currentPosition == livePagerAdapter.getCount() - 1;
            }

            @Override
            public boolean canRefresh(View content) {
                return currentPosition == 0;
            }
        });

        livePagerAdapter = new LivePagerAdapter();

        viewPager.setAdapter(livePagerAdapter);

        // Keeps one page on each side instantiated, so the transformer also sees the neighbouring
        // pages.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selection is reported before the page settles; the transformer waits for this
                // page to reach offset 0 before it loads the room.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Pages are tagged with their position as view id; the shared room container follows the settled page
        viewPager.setPageTransformer(false, (page, position) -> {
            ViewGroup contentView = (ViewGroup) page;
            // A page moved to a negative offset that is not the selected one loses the room
            // container, and the room is exited and playback stopped.
            if (position < 0 && contentView.getId() != currentPosition) {
                View child = contentView.findViewById(R.id.room_container);
                if (child != null && child.getParent() != null && child.getParent() instanceof ViewGroup) {
                    ((ViewGroup) child.getParent()).removeView(child);
                    exitChatRoom();
                }
            }

            // Loads only when the selected page sits exactly at offset 0 and is not already the
            // room's page. Swiping from page 0 to 1 sets currentPosition to 1; when page 1 reaches
            // 0 while mRoomId is 0, the load for page 1 is posted.
            if (contentView.getId() == currentPosition && position == 0 && currentPosition != mRoomId) {

                // The container is detached from any earlier page, and that room is exited, so the
                // container never has two parents.
                if (mRoomContainer.getParent() != null && mRoomContainer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mRoomContainer.getParent()).removeView(mRoomContainer);
                    exitChatRoom();
                }

                // A load still pending for another page is dropped. mRoomId is set when the load is
                // posted, so further calls at offset 0 for this page post nothing more.
                viewPager.removeCallbacks(mPendingLoad);
                mRoomId = currentPosition;
                mPendingLoad = () -> {
                    loadVideoAndChatRoom(contentView,contentView.getId());
                };
                // The 500 ms delay lets the swipe finish; a settle on another page within that
                // time cancels this load.
                viewPager.postDelayed(mPendingLoad,500);
            }
        });
    }

    /**
     * Attaches the shared container to the page, adds the room fragment on first use, then plays
     * the record's stream and enters its room. The position is the page's view id; one beyond the
     * list, as after a clear, attaches the container but plays nothing.
     */
    private void loadVideoAndChatRoom(ViewGroup contentView,int position) {
        contentView.addView(mRoomContainer);

        if (!mInit) {
            // commitNow adds the fragment at once, so isAdded is already true for the check below.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,liveRoomFragment).commitNow();
            mInit = true;
        }

        if (superPlayerView != null) {
            if (position < livePagerAdapter.getData().size()) {
                NoteRecordEntity note = livePagerAdapter.getData().get(position);
                String playUrl = note.getVideoLiveUrl();
                superPlayerView.play(playUrl);
                if (liveRoomFragment.isAdded()) {
                    liveRoomFragment.enterLiveRoom(note);
                } else {
                    Log.e(TGA,"LiveRoomFragment not add,please check!");
                }
            }
        }

        // Matches the value the transformer set when it posted this load, so mRoomId names the
        // page now holding the container.
        mRoomId = position;
    }

    /**
     * Leaves the room when the fragment has been added, then stops playback in either case.
     */
    private void exitChatRoom() {
        if (liveRoomFragment.isAdded()) {
            liveRoomFragment.exitLiveRoom();
        } else {
            Log.e(TGA,"LiveRoomFragment not add,please check!");
        }

        stopPlay();
    }

    private void stopPlay() {
        if (superPlayerView != null) {
            superPlayerView.stopPlay();
        }
    }

    /**
     * Releases and resets the player; only onDestroy calls it.
     */
    private void destroyPlay() {
        if (superPlayerView != null) {
            superPlayerView.release();
            superPlayerView.resetPlayer();
        }
    }

    /**
     * Keeps the records in order. Each page view gets its position as its view id, which the
     * transformer and destroyItem use to find it.
     */
    class LivePagerAdapter extends PagerAdapter {

        private final List<NoteRecordEntity> data = new ArrayList<>();

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_live_room_item, null);
            // The view id doubles as the position, so page ids run 0, 1, 2 and so on.
            contentView.setId(position);

            // The cover view id comes from another module's R class, so the item layout must
            // contain that id.
            ImageView ivCover = contentView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);

            NoteRecordEntity note = data.get(position);

            loadCover(contentView.getContext(),note.getCover(),ivCover);

            container.addView(contentView);

            return contentView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page is found by its position id rather than through object.
            View contentView = container.findViewById(position);
            container.removeView(contentView);
        }

        public List<NoteRecordEntity> getData() {
            return data;
        }

        /**
         * A null list adds nothing but still notifies the pager.
         */
        public void addData(List<NoteRecordEntity> data) {
            if (data != null) {
                this.data.addAll(data);
            }
            // getItemPosition keeps the pages that are already instantiated while the list is not
            // empty, so only the count changes.
            notifyDataSetChanged();
        }

        /**
         * Pages are dropped only once clear() has emptied the list, so a refresh rebuilds them from
         * the new records.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return data.isEmpty() ? POSITION_NONE : POSITION_UNCHANGED;
        }

        public void clear() {
            this.data.clear();
            notifyDataSetChanged();
        }

        /**
         * Decodes the cover through Glide and blurs it with radius 10. target.get() blocks until
         * the bitmap is ready. Any failure reaches onError and leaves the cover unset.
         */
        private void loadCover(Context context, String path, ImageView ivCover) {
            Observable.just(path)
                    .map(new Function<String, Bitmap>() {
                        @Override
                        public Bitmap apply(String s) throws Exception {
                            FutureTarget<Bitmap> target = Glide.with(context)
                                    .asBitmap()
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .load(s)
                                    .submit();
                            Bitmap bitmap = target.get();
                            EasyBlur easyBlur = EasyBlur.with(context)
                                    .bitmap(bitmap)
                                    .radius(10);
                            Bitmap blurred = easyBlur.blur();
                            // The blur is a new bitmap, so the decoded one is handed back to Glide.
                            Glide.with(context).clear(target);
                            return blurred;
                        }
                    })
                    .compose(Transformer.<Bitmap>switchSchedulers())
                    .subscribe(new CommonObserver<Bitmap>() {
                        @Override
                        protected void onSuccess(Bitmap data) {
                            ivCover.setImageBitmap(data);
                        }

                        @Override
                        protected void onError(String msg) {

                        }
                    });
        }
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
        // A room load still pending would add the fragment to a destroyed manager, so it is dropped.
        viewPager.removeCallbacks(mPendingLoad);
        // Leaves the room and releases the player before unregistering, then sends event REFRESH_LIVE_LIST while
        // still registered.
        if (liveRoomFragment.isAdded()) {
            liveRoomFragment.exitLiveRoom();
        }
        destroyPlay();
        EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_LIVE_LIST));
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Stops playback and shows the stop dialog, with the code and message as its arguments. The
     * done button asks the live list to refresh and then closes the player.
     */
    public void showLiveStopDialog(int code, String error) {
        stopPlay();
        LiveStopDialog liveStopDialog = new LiveStopDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("error", error);
        liveStopDialog.setArguments(bundle);
        liveStopDialog.setCallback((v) -> {
            switch (v.getId()) {
                case com.tencent.liteav.audiosettingkit.R.id.tv_done:
                    EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_LIVE_LIST));
                    finish();
                    break;
            }
            return null;
        });
        liveStopDialog.show(getSupportFragmentManager(), "liveStopDialog");
    }

    /**
     * The same flow as the stop dialog, using a confirm dialog with the given message and a fixed
     * button label.
     */
    public void showErrorAndQuitDialog(String errorMsg) {
        stopPlay();
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance(errorMsg, "返回");
        confirmDialog.setCallback((v) -> {
            switch (v.getId()) {
                case com.tencent.liteav.audiosettingkit.R.id.tv_done:
                    EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_LIVE_LIST));
                    finish();
                    break;
            }
            return null;
        });
        confirmDialog.show(getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * Checked at the start of each async callback, since replies can arrive after the screen has
     * closed.
     */
    private boolean checkActivity() {
        return !isDestroyed();
    }

    /**
     * Set true only by the login success callback.
     */
    public boolean isLoginTim = false;
}
