/*
 * Shows a paged list of monthly figures in one of two modes, chosen by the member_id argument.
 * With no member_id the screen shows the user's own history through QZHistoryAdapter, and with a
 * member_id it shows that member's team figures through TeamDetailAdapter, titled with
 * member_name. initRecyclerView() fixes the mode once and attaches one adapter. requestData(type)
 * then fills whichever adapter is attached, with refresh, load-more and the same rollback of the
 * page number on failure.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.QZHistoryAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.income.TeamDetailAdapter;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.income.QZStatistics;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import per.goweii.actionbarex.common.ActionBarCommon;

public class TeamMemberDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(R.id.content)
    TextView content;

    private TeamDetailAdapter mAdapter;
    /**
     * Both are read from the arguments in initRecyclerView(); whether member_id is empty decides
     * the mode for the fragment's whole lifetime.
     */
    private String member_id,member_name;
    private QZHistoryAdapter qzHistoryAdapter;
    /**
     * One-based page counter; requestData sets it to 1 on refresh, increments it on load-more and
     * decrements it again when a load-more fails.
     */
    private int page = 1;

    /**
     * The arguments must be set through this factory, because initRecyclerView() reads them from
     * getArguments() without a null check.
     */
    public static TeamMemberDetailFragment newInstance(String member_id,String member_name) {
        TeamMemberDetailFragment fragment = new TeamMemberDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("member_id",member_id);
        bundle.putString("member_name",member_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        member_id = getArguments().getString("member_id");
        member_name = getArguments().getString("member_name");

        // TextUtils.isEmpty covers both null and "", so a null member_id selects the user's own
        // history mode.
        if(TextUtils.isEmpty(member_id)){
            toolbar.getTitleTextView().setText("亲钻历史收益");
            content.setText("以下为您注册以来每月的亲钻数据：");
        }else {
            toolbar.getTitleTextView().setText(member_name);
            content.setText("以下为该粉丝注册以来每月的团队亲钻数据：");
        }

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_10)
                .build());
        // Both adapters are always created, but only the one for the current mode is attached;
        // requestData must use the same member_id test to write to the attached one.
        mAdapter = new TeamDetailAdapter(null);
        qzHistoryAdapter = new QZHistoryAdapter(null);
        // Each mode gets its own empty-view layout, attached to the RecyclerView's parent.
        if(TextUtils.isEmpty(member_id)){
            qzHistoryAdapter.setEmptyView(R.layout.layout_empty_qz, (ViewGroup) mRecyclerView.getParent());
        }else {
            mAdapter.setEmptyView(R.layout.layout_empty_fs, (ViewGroup) mRecyclerView.getParent());
        }

        if(TextUtils.isEmpty(member_id)){
            mRecyclerView.setAdapter(qzHistoryAdapter);
        }else {
            mRecyclerView.setAdapter(mAdapter);
        }

        // The first page is requested only after the adapter is attached, so the callback always
        // has an adapter to fill.
        requestData(0);
    }

    /**
     * type 0 means refresh and type 1 means load-more; the page size is fixed at 20 for both.
     */
    private void requestData(final int type) {

        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        // member_id is passed as-is, null or empty in the own-history mode, so which data comes
        // back depends on the server treating an absent id as the current user.
        RxHttpUtils.createApi(MemberApi.class)
                .getQZMonth(member_id,20,page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<QZStatistics>() {

               @Override
               protected void onError(String errorMsg) {
                   if (hasDestroy()) {
                       return;
                   }
                   switch (type) {
                       case 0:
                           //刷新
                           mRefreshLayout.finishRefresh();
                           break;
                       case 1:
                           //更多
                           page--;
                           mRefreshLayout.finishLoadMore();
                           break;
                   }
               }

               @Override
               protected void onSuccess(QZStatistics data) {
                   if (hasDestroy()) {
                       return;
                   }
                   // Both indicators are finished on any successful response, whichever action
                   // started it.
                   mRefreshLayout.finishRefresh();
                   mRefreshLayout.finishLoadMore();
                   if (data == null || CheckUtils.isEmpty(data.getData())) {
                       if (type == 0) {
                           // The intro text is hidden only when a refresh returns no data.
                           content.setVisibility(View.GONE);
                           if(TextUtils.isEmpty(member_id)){
                               qzHistoryAdapter.setNewData(null);
                           }else {
                               mAdapter.setNewData(null);
                           }
                       } else {
                           ToastUtils.showShort(R.string.nomore);
                       }
                   } else {
                       if (type == 0) {
                           // The intro text reappears on a refresh that returns data, undoing an
                           // earlier empty refresh that hid it.
                           content.setVisibility(View.VISIBLE);
                           if(TextUtils.isEmpty(member_id)) {
                               // A refresh replaces the adapter's data with the response list,
                               // discarding any pages loaded before.
                               qzHistoryAdapter.setNewData(data.getData());
                           }else{
                               mAdapter.setNewData(data.getData());
                           }
                       } else {
                           if(TextUtils.isEmpty(member_id)) {
                               // Load-more appends through addData, so the adapter's own list
                               // holds all pages and no separate backing list is kept.
                               qzHistoryAdapter.addData(data.getData());
                           }else{
                               mAdapter.addData(data.getData());
                           }
                       }
                   }
               }
           }
                );
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_team_member;
    }
}
