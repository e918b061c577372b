/*
 * Shows a searchable, paged list of income records together with a summary of totals, with
 * pull-to-refresh, load-more and a back button. init() wires the search box, refresh layout and
 * RecyclerView, then starts two independent requests: one for the summary figures and one for the
 * first page of records. requestData(type) is the single paging path: type 0 restarts at page 1
 * and replaces the list, type 1 fetches the next page and appends. liveIncomeList mirrors what the
 * adapter shows, and the item-click handler indexes into it. Every network callback checks
 * hasDestroy() before touching views.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.ShareincomeAdapter;
import com.obnolix.xiaoqinshenghuo.api.LifeApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.live.LiveIncome;
import com.obnolix.xiaoqinshenghuo.model.live.LiveStatistics;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.dialog.GoodsListDialog;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

public class ShareIncomeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.fxsy_search)
    SearchEditText search;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.yjs)
    TextView yjs;
    @BindView(R.id.djs)
    TextView djs;


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private ShareincomeAdapter mAdapter;

    /**
     * Current search filter sent with every page request; an empty string is sent when no search
     * is active.
     */
    private String searchContent = "";
    /**
     * Backing list handed to the adapter on every success; it must stay index-aligned with the
     * adapter rows because item clicks look records up by adapter position.
     */
    private List<LiveIncome.DataDTO> liveIncomeList = new ArrayList<>();
    /**
     * One-based number of the last page requested; requestData moves it before the call, and a
     * failed load-more rolls it back.
     */
    private int page = 1;


    /**
     * The bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static ShareIncomeFragment newInstance() {
        ShareIncomeFragment fragment = new ShareIncomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                // searchContent is assigned before the blank check, so a rejected blank search
                // still leaves later refreshes and load-mores unfiltered.
                searchContent = search.getText().toString().trim();
                if (StringUtils.isEmpty(searchContent)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return;
                }
                requestData(0);
            }

            @Override
            public void onClearClick() {
                // Clearing drops the filter and reloads from page 1, so the list returns to the
                // full unfiltered set.
                searchContent = "";
                requestData(0);
                hideSoftInput();
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.light_gray))
                .sizeResId(R.dimen.dp_10)
                .build());
        // The adapter starts with no data; the empty-view layout is attached to the RecyclerView's
        // parent so it shows whenever the adapter ends up with no rows.
        mAdapter = new ShareincomeAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);

        // Both requests run after the adapter exists, so their callbacks never find mAdapter null;
        // the summary and list requests do not depend on each other.
        getLiveIncomeStatistics();
        requestData(0);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record id comes from liveIncomeList at the clicked position, which relies on
                // that list being exactly the data the adapter displays.
                GoodsListDialog.newInstance(_mActivity, liveIncomeList.get(position).getId())
                        .setOutCancel(false)
                        .setGravity(Gravity.BOTTOM)
                        .show(getFragmentManager());

            }
        });
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                _mActivity.onBackPressed();
                break;
        }
    }

    /**
     * Fills the summary: amount gets the total as returned, while yjs and djs get a label and
     * currency prefix in front of their values.
     */
    private void getLiveIncomeStatistics() {
        RxHttpUtils.createApi(LifeApi.class)
                .queryLiveIncomeStatistics()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveStatistics>() {
                               @Override
                               protected void onError(String errorMsg) {
                                   // A failed summary request leaves the text views with whatever
                                   // they already showed; the guard only avoids work after
                                   // destruction.
                                   if (hasDestroy()) {
                                       return;
                                   }
                               }

                               @Override
                               protected void onSuccess(LiveStatistics data) {
                                   if (hasDestroy()) {
                                       return;
                                   }
                                   amount.setText(data.getTotal());
                                   yjs.setText("已结算:  ¥" + data.getYjs());
                                   djs.setText("待结算:  ¥" + data.getDjs());
                               }
                           }

                );
    }


    /**
     * type 0 means refresh, any other value means load-more; only 0 and 1 are handled in the error
     * branch.
     */
    private void requestData(final int type) {

        // For example, with page at 3 a refresh sets it to 1 and requests page 1, while a
        // load-more sets it to 4 and requests page 4, each with a page size of 20.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        RxHttpUtils.createApi(LifeApi.class)
                .queryLiveIncomeData(searchContent, 20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveIncome>() {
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
                               protected void onSuccess(LiveIncome data) {
                                   if (hasDestroy()) {
                                       return;
                                   }
                                   // Both indicators are finished whichever action started the
                                   // request, so neither spinner is left running.
                                   mRefreshLayout.finishRefresh();
                                   mRefreshLayout.finishLoadMore();
                                   // An empty refresh clears both the backing list and the adapter
                                   // so the empty view appears; an empty load-more keeps the rows
                                   // and only shows a toast.
                                   if (data == null || CheckUtils.isEmpty(data.getData())) {
                                       if (type == 0) {
                                           liveIncomeList.clear();
                                           mAdapter.setNewData(null);
                                       } else {
                                           ToastUtils.showShort(R.string.nomore);
                                       }
                                   } else {
                                       if (type == 0) {
                                           liveIncomeList.clear();
                                           liveIncomeList.addAll(data.getData());
                                           // The same list instance is passed each time, so the
                                           // adapter and liveIncomeList stay one list and
                                           // positions keep matching.
                                           mAdapter.setNewData(liveIncomeList);
                                       } else {
                                           // Load-more appends to the existing list and resubmits
                                           // it, so the earlier pages stay above the new rows.
                                           liveIncomeList.addAll(data.getData());
                                           mAdapter.setNewData(liveIncomeList);
                                       }
                                   }
                               }
                           }
                );
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from page 1 with the current searchContent.
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more fetches the next page with the same filter.
        requestData(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shareincome;
    }
}
