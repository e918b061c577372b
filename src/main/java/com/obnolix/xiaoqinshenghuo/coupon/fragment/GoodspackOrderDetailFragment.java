/*
 * Shows a paged vertical list of promotion records fetched from MemberApi, with pull-to-refresh
 * and load-more both going through requestData. A type of 0 restarts at the first page and a type
 * of 1 moves one page forward, and the shared page counter is moved back when a load-more request
 * fails. Replies that arrive after the fragment is destroyed are ignored, and an empty first page
 * clears the adapter so its empty view shows.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.OrderGiftpackPagerAdapter;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.PromoteData;
import com.obnolix.xiaoqinshenghuo.model.income.Promote;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

public class GoodspackOrderDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private OrderGiftpackPagerAdapter mAdapter;
    /**
     * Page number of the most recent request, starting at 1; requestData resets or advances it
     * before each call.
     */
    private int page = 1;

    public static GoodspackOrderDetailFragment newInstance() {
        GoodspackOrderDetailFragment fragment = new GoodspackOrderDetailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_goodspack_order_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_10)
                .build());
        // The adapter starts with no rows, and the empty view is placed in the RecyclerView's
        // parent so it can stand in for the list.
        mAdapter = new OrderGiftpackPagerAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // The first page is loaded as soon as the views are set up, as a refresh.
        requestData(0);

    }


    /**
     * 请求数据
     */
    private void requestData(int type) {
        // Type 0 is a refresh and restarts at page 1; any other type counts as load-more.
        if (type == 0) {
            page = 1;
        } else {
            // The net effect is one increment, so page 3 becomes 4.
            page = ++page;
        }
        PromoteData promoteData=new PromoteData();
        // Each request asks for 20 records of the current page.
        promoteData.setPage_size(20);
        promoteData.setPage_no(page);
        RxHttpUtils.createApi(MemberApi.class)
                .getGeneralize(promoteData)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Promote>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // This undoes the load-more advance so the next attempt asks for the same
                        // page, e.g. 4 back to 3. It runs before the destroyed check, so the
                        // counter is restored even when the view is gone.
                        if (type != 0) {
                            page--;
                        }
                        // The view bindings null the view fields on unbind, so the refresh layout
                        // must not be touched after destruction.
                        if (hasDestroy()) {
                            return;
                        }
                        // Only the indicator that matches the kind of request is stopped.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(Promote data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are stopped, because either kind of request may have
                        // started this one.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // A null reply or an empty generalize_vo data list counts as no results. A
                        // refresh empties the adapter, and a load-more keeps the current rows and
                        // shows the no-more toast.
                        if (data == null || CheckUtils.isEmpty(data.getGeneralize_vo().getData())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(1);
    }
}
