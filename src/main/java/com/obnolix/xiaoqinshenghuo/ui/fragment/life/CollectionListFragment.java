/*
 * Shows the notes a given user has praised in a two-column grid, fetched page by page from the
 * life API for the user id passed to newInstance. Each time the fragment becomes visible, or a
 * RELOAD_BY_UID event brings a new user id, requestData(0) reloads from page 1. Scrolling to the
 * end calls requestData(1) for the next page, and the page and totalPage fields carry paging state
 * between those calls. Tapping a type 1 or 2 card opens a photo or video view through an event.
 * Tapping its praise control sends a praise request, then flips the card's praised flag and count
 * locally.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.DiscoverTypeAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.SimpleGridDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CollectionListFragment extends BaseFragment {

    /**
     * Bundle key for the user id; newInstance writes it and init reads it back.
     */
    private static final String ARG_TAG = "arg_tag";

    /**
     * Must stay true, or onEventBusCome never gets code RELOAD_BY_UID and the user can't be switched.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    public static CollectionListFragment newInstance(String fid) {

        Bundle args = new Bundle();
        args.putString(ARG_TAG, fid);
        CollectionListFragment fragment = new CollectionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.ivEmpty) ImageView ivEmpty;
    private DiscoverTypeAdapter mAdapter;
    /**
     * User id whose praised notes are listed; while it is empty, requestData sends nothing.
     */
    private String fid = "";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_collection_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment was created without newInstance's arguments; a
        // missing key yields null, which requestData treats like empty.
        fid = Objects.requireNonNull(getArguments()).getString(ARG_TAG);

        initRecycler();
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mRecyclerView.addItemDecoration(new SimpleGridDecoration(_mActivity, 6, ContextCompat.getColor(_mActivity, R.color.transparent), 2));
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Change animations are turned off so the notifyItemChanged in praise redraws the card in
        // place; the cast assumes the default animator is a SimpleItemAnimator.
        Objects.requireNonNull(itemAnimator);
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        mAdapter = new DiscoverTypeAdapter(false);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_attention child toggles praise; other child clicks are ignored.
            if (view.getId() == R.id.tv_attention) {
                praise(view, position);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoteRecordEntity noteRecordEntity = mAdapter.getItem(position);
            if (null == noteRecordEntity) return;

            // Type 1 opens DiscoverTypePhotoFragment for the note id, and type 2 opens the video
            // pager with the tapped note and fid as member id; any other type does nothing.
            switch (noteRecordEntity.getType()) {
                case 1://图文
                    EventBusUtil.sendEvent(new Event<>(eventCode(), new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(noteRecordEntity.getId()))));
                    break;
                case 2://视频
                    TiktokArgs tiktokArgs = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_PRAISE_NOTES);
                    tiktokArgs.setMemberId(fid);
                    tiktokArgs.setNote(noteRecordEntity);
                    EventBusUtil.sendEvent(new Event<>(eventCode(), new StartBrotherEvent(TikTokFragmentFragment.newInstance(tiktokArgs))));
                    break;
                default:
                    break;
            }
        });

        // Reaching the list end asks for the next page; a full refresh only happens through
        // requestData(0) from onSupportVisible and onEventBusCome.
        mAdapter.setOnLoadMoreListener(() -> requestData(1), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, so the list is refetched from page 1 and replaced
        // each time.
        requestData(0);
    }

    /**
     * page is the last page requested, starting at 1; totalPage is recomputed only when page 1
     * loads.
     */
    private int page = 1;
    private int totalPage = 1;

    /**
     * Type 0 restarts at page 1 and replaces the list; any other value fetches the next page and
     * appends. The empty-fid check comes first, so page is left untouched when nothing is sent.
     */
    private void requestData(int type) {
        if (TextUtils.isEmpty(fid)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", fid);
        map.put("types", "1,2,3");
        if (type == 0) {
            page = 1;
        } else {
            // page is advanced before the call, so onError must step it back for a retry to ask
            // for the same page.
            page++;
        }
        map.put("current", page);
        map.put("size", 20);
        ApiHelper.getLifeApi()
                .queryNotesByPraised(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeNoteDataEntity>() {

                    @Override
                    protected void onError(String message) {
                        if (type == 1) {
                            // the failed page is requested again on retry
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected void onSuccess(LifeNoteDataEntity data) {
                        if (type == 0) {
                            mAdapter.setNewData(data.getRecords());
                            // For example, if totalPage comes out as 3, the load-more calls for
                            // pages 2 and 3 append, and the call for page 3 ends loading because 3
                            // <= 3.
                            totalPage = ProjectUtils.getTotalPageSize(data.getTotal());
                            // If page 1 is already the last page, load more is ended at once.
                            if (totalPage <= page) {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            mAdapter.addData(data.getRecords());
                            if (totalPage <= page) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // The empty image follows the adapter's whole list after either path, not
                        // just this response.
                        if (mAdapter.getData().isEmpty()) {
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends a praise request for the note at position as the logged-in user; the same call serves
     * praising and unpraising, and the card changes only after success.
     */
    private void praise(View clickView, int position) {
        // The control stays disabled until the request ends either way, so repeated taps can't
        // send overlapping requests.
        clickView.setEnabled(false);
        NoteRecordEntity item = mAdapter.getData().get(position);
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("praiseId", item.getId());
        map.put("userId", userInfo.getUid());
        ApiHelper.getLifeApi()
                .praise(RequestBodyFactory.buildRequestBody(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String message) {
                        clickView.setEnabled(true);
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        clickView.setEnabled(true);
                        // The flag is flipped first and the count then follows its new value:
                        // ispraised 1 with 5 praises becomes 0 with 4, and 0 with 5 becomes 1 with
                        // 6.
                        item.setIspraised(item.getIspraised() == 1 ? 0 : 1);
                        item.setPraisedNum(item.getIspraised() == 1 ? item.getPraisedNum() + 1 : item.getPraisedNum() - 1);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Code RELOAD_BY_UID carries a new user id. The old list is cleared at once so it isn't shown while
        // the new first page loads.
        if (event.getCode() == EventCode.RELOAD_BY_UID) {
            // The event data must be a String user id, or this cast throws.
            fid = (String) event.getData();
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            requestData(0);
        }
    }
}
