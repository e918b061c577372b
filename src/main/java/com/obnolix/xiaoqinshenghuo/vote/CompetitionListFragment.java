/*
 * Shows one page-loaded list of competitions, either ongoing or past according to the inTime
 * argument. init wires pull-to-refresh and load-more to getData, builds ActAdapter and loads page
 * 1. getData requests 20 records per page and, on success, replaces or extends dataLists. Each
 * time, it passes that same list to the adapter. A row click publishes an event asking the main
 * screen to open VoteVideoFragment for that competition.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.vote.model.PKList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 竞赛活动列表(true 进行中，false 往期)
 */

public class CompetitionListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ActAdapter mAdapter;
    /**
     * Also passed to ActAdapter as inTime, so the past list shows end times.
     */
    private boolean inTime;//true 进行中，false 往期
    /**
     * One-based page number of the last page requested; getData resets it to 1 on refresh and
     * increments it on load-more.
     */
    private int page = 1;

    /**
     * Always handed to the adapter as its data, so the click handler can index it with the adapter
     * position.
     */
    private List<PKList.RecordsDTO> dataLists = new ArrayList<>();//数据加载

    public static CompetitionListFragment newInstance(boolean inTime) {
        CompetitionListFragment fragment = new CompetitionListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("inTime", inTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Throws when the fragment was created without arguments. newInstance always supplies
        // them.
        inTime = Objects.requireNonNull(getArguments()).getBoolean("inTime");

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        // The adapter starts with no data, so the empty view shows until the first response
        // arrives.
        mAdapter = new ActAdapter(null, inTime);
        mAdapter.setEmptyView(R.layout.layout_home_empty_view, (ViewGroup) mRecyclerView.getParent());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));

        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent)).sizeResId(R.dimen.dp_10).build());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The background is stored in a static on VoteConstans before the event is sent, so
            // the opened screen can read it from there.
            VoteConstans.videoBg = dataLists.get(position).getBgImg();

            EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(VoteVideoFragment.newInstance(String.valueOf(dataLists.get(position).getId()), dataLists.get(position).getName(), inTime))));

        });
        // Initial load, handled like a refresh.
        getData(0);
    }

    /**
     * Type 0 reloads from page 1 and replaces the list. Any other value, and 1 in practice,
     * fetches the next page and appends it.
     */
    private void getData(int type) {

        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        ApiHelper.getLifeApi().loadTZSList(page, 20, inTime)
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<PKList>() {
            @Override
            protected void onError(String errorMsg) {

                // A response can arrive after the fragment is destroyed, and touching its views
                // then is skipped.
                if (hasDestroy()) {
                    return;
                }

                switch (type) {
                    case 0:
                        mRefreshLayout.finishRefresh();
                        break;
                    case 1:
                        // Rolls back the increment so a retry asks for the same page. For example,
                        // page goes from 2 to 3, the request fails, and page returns to 2.
                        page--;
                        mRefreshLayout.finishLoadMore();
                        break;
                }
            }

            @Override
            protected void onSuccess(PKList pkList) {
                if (hasDestroy()) {
                    return;
                }

                // Both indicators are stopped because either a refresh or a load-more may be
                // running.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                // A null body or an empty record list clears the list on refresh and, on
                // load-more, only shows a "no more" toast while keeping the rows.
                if (null == pkList || CheckUtils.isEmpty(pkList.getRecords())) {

                    if (type == 0) {
                        dataLists.clear();
                        mAdapter.setNewData(null);
                    } else {
                        ToastUtils.showShort(R.string.nomore);
                    }

                    return;
                }

                if (type == 0) {
                    dataLists.clear();
                    dataLists.addAll(pkList.getRecords());
                    // Replacing the adapter data with the full list rebinds every row.
                    mAdapter.setNewData(dataLists);
                } else {
                    dataLists.addAll(pkList.getRecords());
                    mAdapter.setNewData(dataLists);

                }
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_com_list;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }
}
