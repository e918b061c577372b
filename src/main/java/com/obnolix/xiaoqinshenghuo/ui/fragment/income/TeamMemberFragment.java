/*
 * Shows the user's team members as a paged list, 10 per page from MemberApi.getTeamMemberData2,
 * with pull-to-refresh and load-more. Tapping a member opens that member's detail screen through
 * an event bus post. init builds the list and loads page 1. onRefresh and onLoadMore both go
 * through requestData, which sets the shared page counter before each request and rolls it back if
 * a load-more fails.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.TeamAdapter;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.income.Team;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;

/**
 * Acts as its own refresh and load-more listener, so both gestures reach requestData and differ
 * only in the type flag they pass.
 */
public class TeamMemberFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Bound to the layout's content text view only so setup can hide it; nothing else in this
     * class reads it.
     */
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private TeamAdapter mAdapter;
    /**
     * One-based index of the page last requested: a refresh resets it to 1, a load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null even though it holds no
     * keys.
     */
    public static TeamMemberFragment newInstance() {
        TeamMemberFragment fragment = new TeamMemberFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_team_member;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The content view is hidden for good here; only the list and its empty view are shown.
        content.setVisibility(View.GONE);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // A transparent 10dp divider only adds vertical spacing between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_10)
                .build());
        // Starts with no data; the empty view is inflated into the RecyclerView's parent and shows
        // while the list has no rows.
        mAdapter = new TeamAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // The first load replaces the rows from page 1; the click listener below reads whatever
        // rows the adapter holds at tap time.
        requestData(0);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Takes the tapped row from the adapter itself. It then posts START_FRAGMENT_IN_MAIN
            // with a StartBrotherEvent that carries the detail fragment, built from the member id
            // as a string and the nickname, for the event bus subscriber to open.
            Team.DataDTO memberDTO = mAdapter.getData().get(position);
            EventBusUtil.sendEvent( new Event<>(EventCode.START_FRAGMENT_IN_MAIN,new StartBrotherEvent(TeamMemberDetailFragment.newInstance
                    (String.valueOf(memberDTO.getMember_id()),memberDTO.getNickname()))));
        });
    }

    /**
     * type 0 is a refresh (page 1, rows replaced) and type 1 is a load-more (next page, rows
     * appended); any other value leaves page unchanged.
     */
    private void requestData(final int type) {
        switch (type) {
            case 0:
                page = 1;
                break;
            case 1:
                page++;
                break;
            default:
                break;
        }
        // Asks for 10 members per page; the same 10 is used below to decide whether more pages
        // exist.
        RxHttpUtils.createApi(MemberApi.class).getTeamMemberData2(10,page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Team>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Skips every view update once hasDestroy() is true, because the response
                        // can arrive after the fragment is gone.
                        if (hasDestroy()) {
                            return;
                        }
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // Undoes the earlier increment so the next load-more asks for the
                                // same page: with page 3 loaded, a failed try at 4 leaves page at
                                // 3.
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(Team teams) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (type == 0) {
                            mAdapter.setNewData(teams.getData());
                            // A short page marks the end of the list. For example, 7 rows against
                            // a size of 10 sets the no-more-data state, while exactly 10 keeps
                            // load-more enabled, so a last page of exactly 10 rows leads to one
                            // more request.
                            if (teams.getData().size()<10){
                                mRefreshLayout.finishRefreshWithNoMoreData();
                            }else {
                                mRefreshLayout.finishRefresh();
                            }
                        } else {
                            mAdapter.addData(teams.getData());
                            if (teams.getData().size()<10){
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }
}
