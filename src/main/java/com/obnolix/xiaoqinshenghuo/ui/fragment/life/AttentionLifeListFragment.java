/*
 * Shows a paged two-column grid of notes from followed accounts inside a pull-to-refresh layout.
 * It also shows an optional floating image whose tap routes by jump type to a note, a web page,
 * the live list, a PK vote or a native page. init wires the grid, its decoration, the
 * recommendation list inside the empty view and the click handlers. onLazyInitView then starts the
 * first requestData, and refresh or load-more call it again with type 0 or 1. The field page is
 * shared by requestData and its callbacks: it moves forward before each load-more and back when
 * one fails, while praise and follow requests toggle flags on the clicked entity.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.DiscoverTypeAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.life.RecommendAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.GridDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.live.LiveListFragment;
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeFloatEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeRecommendEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.PKEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.FriendMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.vote.VoteVideoFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Feed of notes from followed users, two per row, loaded 20 per page. When the first page comes
 * back empty it shows the recommendation list instead. Events NOTIFY_LIST_DATA_CHANGE_BY_DETAIL and
 * NOTE_BY_DELETE_MEMBER keep the rows in step with praise changes and removals made on other
 * screens.
 */
public class AttentionLifeListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_notes)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Grid adapter. It is created after the decoration below is added, which works because the
     * decoration only reads it during layout, and layout happens after setAdapter.
     */
    private DiscoverTypeAdapter mAdapter;
    /**
     * One-based number of the last page requested. requestData resets it to 1 on a refresh and
     * raises it before a load-more; if that load-more fails it is lowered again, so the next
     * attempt asks for the same page.
     */
    private int page = 1;
    @BindView(R.id.fl_float)
    FrameLayout flFloat;
    @BindView(R.id.iv_float)
    ImageView ivFloat;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Recommendation list found inside emptyView, so it is only on screen while the followed feed
     * is empty.
     */
    private RecyclerView rvRecommend;
    private RecommendAdapter recommendAdapter;
    @BindView(R.id.empty_view)
    NestedScrollView emptyView;


    /**
     * The arguments bundle is empty, and nothing in this fragment reads arguments.
     */
    public static AttentionLifeListFragment newInstance() {
        Bundle bundle = new Bundle();

        AttentionLifeListFragment fragment = new AttentionLifeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_attention_life_list;
    }


    /**
     * Only wires views and listeners; the first network load waits for onLazyInitView.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Two columns, so the parity of a position tells the decoration below whether an item sits
        // in the left or the right column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.addItemDecoration(new GridDecoration(_mActivity, 6, getResources().getColor(R.color.transparent)) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int itemPosition) {
                // Flags start all false, so an empty adapter gets no offsets. For a non-empty one,
                // even positions set flags 0 and 1 and odd positions set flags 1 and 2; position
                // 5, for example, gives {false, true, true, false}.
                boolean[] offsets = {false, false, false, false};
                if (!mAdapter.getData().isEmpty()) {
                    switch (itemPosition % 2) {
                        case 0:
                            offsets[1] = true;
                            offsets[0] = true;
                            break;
                        case 1:
                            offsets[1] = true;
                            offsets[2] = true;
                            break;
                    }
                }
                return offsets;
            }
        });
        mAdapter = new DiscoverTypeAdapter();
        // The button in the empty view opens FriendMainFragment in the main container, passing
        // true to getInstance.
        emptyView.findViewById(R.id.tv_more).setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(FriendMainFragment.Companion.getInstance(true)))));
        rvRecommend = emptyView.findViewById(R.id.rv_recommend);
        ((SimpleItemAnimator) rvRecommend.getItemAnimator()).setSupportsChangeAnimations(false);
        rvRecommend.setAdapter(recommendAdapter = new RecommendAdapter());
        //关注
        recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The id is compared against the R class of the com.tencent.qcloud.xiaozhibo package,
            // so the follow button in the row layout has to carry that id.
            if (view.getId() == com.tencent.qcloud.xiaozhibo.R.id.tv_follow) {
                follow(view, position);
            }
        });
        // Tapping a recommended user opens that user's timeline, looked up by position in the
        // adapter's current data.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(recommendAdapter.getData().get(position).getUserId()))));
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NoteRecordEntity entity = mAdapter.getItem(position);
            // Positions with no item are ignored before any id is checked.
            if (entity == null) {
                return;
            }
            if (view.getId() == R.id.tv_attention) {//点赞
                fabulous(view, position);
            } else if (view.getId() == R.id.ll_live) {
                // Live rows open the player only when the note carries a non-empty live id.
                if (!TextUtils.isEmpty(entity.getLiveId())) {
                    LivePlayer3Activity.startLivePlayerWithId(this, entity.getLiveId());
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoteRecordEntity entity = mAdapter.getItem(position);
            if (entity == null) {
                return;
            }
            // Type 1 opens the photo detail by note id, while types 2 and 3 pass the whole entity
            // to TikTokMainFragment in follow-notes mode. Any other type is ignored.
            switch (entity.getType()) {
                case 1:
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(entity.getId()))));
                    break;
                case 2:
                case 3:
                    TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_FOLLOW_NOTES);
                    args.setNote(entity);
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(args))));
                    break;
            }

        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Type 0, so the first load resets page to 1 and replaces the adapter data.
        requestData(0);
    }


    /**
     * @param type 0初始化 1加载更多
     */
    private void requestData(int type) {
        // Checked before page is reset or advanced, so it tests the page of the previous request.
        // It fires on the first load and on the first load-more, both of which start from page 1.
        // A refresh made while page is 3 does not query the float.
        if (page == 1) {
            loadFloat();
        }
        RegisterUserModel user = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        // userId comes from the cached user info, and types is sent as the fixed string "1,2".
        params.put("userId", user.getUid());
        params.put("types", "1,2");
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // current is the one-based page and size is fixed at 20. Both callbacks compare the
        // returned count against this 20 to decide whether more pages exist.
        params.put("current", page);
        params.put("size", 20);
        ApiHelper.getLifeApi().queryNotesByFollowed(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeNoteDataEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Results are dropped once the fragment reports it is destroyed, before
                        // any bound view is touched.
                        if (hasDestroy()) {
                            return;
                        }
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // Undoes the increment made in requestData, so the next load-more
                                // retries this page rather than skipping it.
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(final LifeNoteDataEntity data) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (type == 0) {
                            // A refresh replaces the whole list, and fewer than 20 records marks
                            // the end. For example, 7 records stop load-more, while exactly 20
                            // leave it enabled.
                            mAdapter.setNewData(data.getRecords());
                            if (data.getRecords().size() < 20) {
                                mRefreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                            // An empty first page swaps the grid for emptyView and fetches
                            // recommendations to fill it; a non-empty page swaps back.
                            if (data.getRecords().isEmpty()) {
                                mRecyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                loadRecommend();
                            } else {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            // Load-more appends, and a short page, for example 12 records, reports
                            // that there is no more data.
                            mAdapter.addData(data.getRecords());
                            if (data.getRecords().size() < 20) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    private void loadFloat() {
        HashMap<String, Object> params = new HashMap<>();
        // Requests the float with type 1 and position 1. A failure leaves flFloat in whatever
        // state it already had.
        params.put("type", 1);
        params.put("position", 1);
        ApiHelper.getLifeApi().queryFloat(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeFloatEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(LifeFloatEntity data) {
                        // Only a non-null result shows flFloat, and each success binds the image
                        // and both click listeners again.
                        if (data != null) {
                            flFloat.setVisibility(View.VISIBLE);
                            // The side is the screen width divided by 5.5, truncated: a 1080 px
                            // wide screen gives 196.36, so a 196 px square. The 15 dp top and 18
                            // dp right margins are converted to pixels.
                            int imgAdSize = (int) (ScreenUtils.getScreenWidth(_mActivity) / 5.5f);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imgAdSize, imgAdSize);
                            layoutParams.topMargin = ScreenUtils.dp2px(_mActivity, 15);
                            layoutParams.rightMargin = ScreenUtils.dp2px(_mActivity, 18);
                            ivFloat.setLayoutParams(layoutParams);
                            GlideLoader.loadUrlImage(_mActivity, data.getPicture(), ivFloat);
                            // Close only hides the frame; a later successful loadFloat makes it
                            // visible again.
                            ivClose.setOnClickListener(v -> flFloat.setVisibility(View.GONE));
                            ivFloat.setOnClickListener(v -> {
                                // A null jump type, or one outside 1 to 5, makes the tap do
                                // nothing.
                                if (data.getJumpType() != null) {
                                    if (data.getJumpType() == 1) {//1笔记 2链接 3直播列表 4PK 5原生页面
                                        handleNoteById(data.getJumpNoteId());
                                    } else if (data.getJumpType() == 2) {
                                        if (!TextUtils.isEmpty(data.getJumpLink()) && (data.getJumpLink().startsWith("http://") || data.getJumpLink().startsWith("https://"))) {
                                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(data.getJumpLink()))));
                                        } else {
                                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#" + data.getJumpLink()))));
                                        }
                                    } else if (data.getJumpType() == 3) {
                                        EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(LiveListFragment.Companion.newInstance())));
                                    } else if (data.getJumpType() == 4) {
                                        // The PK case reuses the jump note id field as the PK id.
                                        queryPKById(data.getJumpNoteId());
                                    } else if (data.getJumpType() == 5) {
                                        // The native case reads the Android-specific jump link
                                        // rather than getJumpLink.
                                        nativePageByUrl(data.getAndroidJumpLink());
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void queryPKById(String id) {
        ApiHelper.getLifeApi().queryPkById(id).compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<PKEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Both callbacks ignore the result once the fragment is detached.
                        if (isDetached()) {
                            return;
                        }
                        ToastUtils.showCustomToast(_mActivity, "数据加载失败啦～");
                    }

                    @Override
                    protected void onSuccess(PKEntity data) {
                        if (isDetached()) {
                            return;
                        }
                        if (data != null) {
                            try {
                                // The end time must match yyyy-MM-dd HH:mm:ss in the device's
                                // default time zone. The flag passed on is whether that instant is
                                // still after the current time.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                Date date = format.parse(data.getEndTime());
                                long currentTime = date.getTime();
                                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(VoteVideoFragment.newInstance(id, data.getName(), currentTime > System.currentTimeMillis()))));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void handleNoteById(String id) {

        // Looks the note up with the current user's id, then routes on the returned type.
        ApiHelper.getLifeApi().queryNoteInfoById(id, MyApplication.getUserInfo().getUid())
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<NoteRecordEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showCustomToast(_mActivity, "数据加载失败啦～");
                    }

                    @Override
                    protected void onSuccess(NoteRecordEntity data) {
                        // Type 1 opens the photo detail with the requested id, not the returned
                        // one. Type 3 starts the live player with the returned id. Other types do
                        // nothing.
                        if (data.getType() == 1) {
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(id))));
                        } else if (data.getType() == 2) {
                            TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_SINGLE_NOTES);
                            args.setNote(data);
                            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TikTokMainFragment.Companion.newInstance(args))));
                        } else if (data.getType() == 3) {
                            LivePlayer3Activity.startLivePlayerWithId(AttentionLifeListFragment.this, data.getId());
                        }
                    }
                });
    }

    private void fabulous(View view, int position) {
        // The button stays disabled until the praise request returns, whether it succeeds or
        // fails, so repeated taps cannot send a second toggle in the meantime.
        view.setEnabled(false);
        // The entity is captured at click time, so the callback updates that object even if the
        // list is refreshed before the response arrives.
        NoteRecordEntity entity = mAdapter.getData().get(position);
        RegisterUserModel user = MyApplication.getUserInfo();

        HashMap<String, Object> params = new HashMap<>();
        params.put("praiseId", entity.getId());
        params.put("userId", user.getUid());
        ApiHelper.getLifeApi().praise(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        view.setEnabled(true);
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        view.setEnabled(true);
                        // Flips the flag and moves the count by one in the direction of the new
                        // flag. A row not praised with 5 praises becomes praised with 6; the
                        // reverse gives 4.
                        entity.setIspraised(entity.getIspraised() == 1 ? 0 : 1);
                        entity.setPraisedNum(entity.getIspraised() == 1 ? entity.getPraisedNum() + 1 : entity.getPraisedNum() - 1);
                        // This fragment also receives code NOTIFY_LIST_DATA_CHANGE_BY_DETAIL, and its
                        // receiveEvent redraws the row; nothing here notifies the adapter directly.
                        EventBusUtil.sendEvent(new Event<>(EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL, entity));
                    }
                });
    }

    private void follow(View view, int position) {
        view.setEnabled(false);
        // Follow posts the recommended user's id under the key praiseId, together with the current
        // user's id.
        LifeRecommendEntity entity = recommendAdapter.getData().get(position);
        RegisterUserModel user = MyApplication.getUserInfo();

        HashMap<String, Object> params = new HashMap<>();
        params.put("praiseId", entity.getUserId());
        params.put("userId", user.getUid());
        ApiHelper.getLifeApi().follow(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        view.setEnabled(true);
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        view.setEnabled(true);
                        // Toggles the follow flag locally and redraws only that row; unlike a
                        // praise, no event is sent.
                        entity.setFollow(entity.getFollow() == 1 ? 0 : 1);
                        recommendAdapter.notifyItemChanged(position);
                    }
                });
    }

    private void loadRecommend() {
        RegisterUserModel user = MyApplication.getUserInfo();
        // Without cached user info no request is made and the recommendation list keeps its
        // previous data. Failures are ignored in the same way.
        if (user != null) {
            ApiHelper.getLifeApi().queryRecommend(user.getUid())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<List<LifeRecommendEntity>>() {
                        @Override
                        protected void onError(String errorMsg) {
                        }

                        @Override
                        protected void onSuccess(List<LifeRecommendEntity> entities) {
                            recommendAdapter.setNewData(entities);
                        }
                    });
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from page 1.
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more advances to the next page.
        requestData(1);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registering makes receiveEvent below receive the praise and delete events.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Base handling runs first; codes not matched below are left to it.
        super.receiveEvent(event);
        int code = event.getCode();
        // Code NOTIFY_LIST_DATA_CHANGE_BY_DETAIL copies the praise flag and count onto the first
        // row whose note id matches, then redraws that row.
        if (code == EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL) {
            if (event.getData() != null) {
                NoteRecordEntity entity = (NoteRecordEntity) event.getData();
                // Both branches return early on an empty list and compare ids with equals, so only
                // the first row with the same id is touched.
                if (mAdapter.getData().isEmpty()) {
                    return;
                }
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    NoteRecordEntity entity1 = mAdapter.getData().get(i);
                    if (entity.getId().equals(entity1.getId())) {
                        entity1.setIspraised(entity.getIspraised());
                        entity1.setPraisedNum(entity.getPraisedNum());
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else if (event.getCode() == EventCode.NOTE_BY_DELETE_MEMBER) {
            if (event.getData() != null) {
                NoteRecordEntity entity = (NoteRecordEntity) event.getData();
                if (mAdapter.getData().isEmpty()) {
                    return;
                }
                // pos stays -1 when no row matches, so deleting a note that is not shown here
                // changes nothing; otherwise the row is removed through the adapter.
                int pos = -1;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    NoteRecordEntity entity1 = mAdapter.getData().get(i);
                    if (entity.getId().equals(entity1.getId())) {
                        pos = i;
                        break;
                    }
                }
                if (pos > -1 && pos < mAdapter.getData().size()) {
                    mAdapter.remove(pos);
                }
            }
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
}
