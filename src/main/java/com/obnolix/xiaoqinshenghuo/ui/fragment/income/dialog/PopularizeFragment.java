/*
 * Lists promotion income records for one status, with pull-to-refresh, load-more and a search
 * filter. init reads status, wires the refresh listeners and the adapter, and loads page 1.
 * onRefresh and setSearchContent reload from page 1, while onLoadMore asks for the next page.
 * requestData owns the page counter and the promoteIncomeData list shared by all responses. A
 * reload replaces the list, a load-more appends to it, and a failed load-more rolls the counter
 * back.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income.dialog;

import android.os.Bundle;
import android.view.ViewGroup;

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
import com.obnolix.xiaoqinshenghuo.adapter.income.PopularizeAdapter;
import com.obnolix.xiaoqinshenghuo.api.LifeApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.income.PromoteIncomeData;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的推广收益
 */
public class PopularizeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private PopularizeAdapter mAdapter;
    /**
     * Read from the arguments in init. It is sent with every request and also given to the
     * adapter.
     */
    private String status;
    /**
     * Sent with every request. It is empty until setSearchContent is called.
     */
    private String searchContent = "";
    /**
     * A 1-based page number. It is moved before the request is sent, not after the response
     * arrives.
     */
    private int page = 1;
    private List<PromoteIncomeData.DataDTO> promoteIncomeData = new ArrayList<>();

    public static PopularizeFragment newInstance(String status) {

        PopularizeFragment fragment = new PopularizeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qb_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Throws NullPointerException if the fragment was created without arguments, that is, not
        // through newInstance.
        status = Objects.requireNonNull(getArguments()).getString("status");

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.transparent)).sizeResId(R.dimen.dp_10).build());
        mAdapter = new PopularizeAdapter(null, status);
        // The empty view appears whenever the adapter has no rows, for example after
        // setNewData(null) on an empty reload.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
    }

    /**
     * Stores the filter and reloads from page 1, so later load-mores page through the filtered
     * results.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        requestData(0);
    }

    /**
     * Type 0 means reload and any other value means next page. Example: with pages 1 and 2 loaded,
     * page is 2; a load-more sets it to 3, and if that request fails onError sets it back to 2.
     */
    private void requestData(int type) {

        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        // Asks for 20 records per page.
        RxHttpUtils.createApi(LifeApi.class)
                .queryPopularizeIncomeData(status, searchContent, 20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PromoteIncomeData>() {
                    @Override
                    protected void onSuccess(PromoteIncomeData promoteIncomeDataEntity) {

                        // The response can arrive after the fragment is destroyed; touching the
                        // views then is skipped.
                        if (hasDestroy()) return;

                        // Both indicators are stopped whichever one started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        if (promoteIncomeDataEntity != null && !CheckUtils.isEmpty(promoteIncomeDataEntity.getData())) {

                            // In both branches the same list instance is handed to the adapter: a
                            // reload replaces its contents, and a load-more appends the new page
                            // to it.
                            if (type == 0) {
                                promoteIncomeData.clear();
                                promoteIncomeData.addAll(promoteIncomeDataEntity.getData());
                                mAdapter.setNewData(promoteIncomeData);
                            } else {
                                promoteIncomeData.addAll(promoteIncomeDataEntity.getData());
                                mAdapter.setNewData(promoteIncomeData);
                            }
                        } else {
                            // An empty reload clears the list so the empty view shows. An empty
                            // load-more keeps the current rows and only shows the "no more" toast.
                            if (type == 0) {
                                promoteIncomeData.clear();
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // Only the load-more branch undoes the page step. A reload always restarts
                        // at 1, so it has nothing to undo.
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else if (type == 1) {
                            page--;
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                })
        ;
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
