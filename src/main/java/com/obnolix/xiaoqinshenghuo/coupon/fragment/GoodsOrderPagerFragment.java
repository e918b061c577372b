/*
 * Shows a paged list backed by OrderGiftpackPagerAdapter with pull-to-refresh and load-more. Each
 * request sends a PromoteData body with page size 20 and the current page to
 * MemberApi.getGeneralize. On a response it stops both refresh indicators. If the result is empty,
 * a refresh clears the adapter so the empty view appears, and a load-more shows a "no more" toast.
 * A failed load-more steps the page number back so it can be retried.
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

/**
 * 描述:禮包订单
 */
public class GoodsOrderPagerFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created with no data; only the empty-result path in onSuccess calls setNewData on it.
     */
    private OrderGiftpackPagerAdapter mAdapter;
    /**
     * 页数
     */
    private int page = 1;
    /**
     * Takes no arguments, so every instance issues the same requests.
     */
    public static GoodsOrderPagerFragment newInstance() {
        
        Bundle args = new Bundle();
        
        GoodsOrderPagerFragment fragment = new GoodsOrderPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_giftpack_order_pager;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // A transparent divider 10dp tall, used only as spacing between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_10)
                .build());
        mAdapter = new OrderGiftpackPagerAdapter(null);
        // The empty view is added to the RecyclerView's parent.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // The first page is requested as soon as the list is set up.
        requestData(0);
    }

    /**
     * 0 means refresh from page 1; anything else means the next page. For example, the third
     * load-more after a refresh asks for page 4.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page += 1;
        }
        // Request body with a fixed page size of 20 and the page number just computed.
        PromoteData data = new PromoteData();
        data.setPage_size(20);
        data.setPage_no(page);
        RxHttpUtils.createApi(MemberApi.class)
                .getGeneralize(data)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Promote>() {
                    @Override
                    protected void onError(String string) {
                        // Skips all view updates once the fragment has been destroyed.
                        if (hasDestroy()) {
                            return;
                        }
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // Rolls back the increment so a retried load-more asks for the
                                // same page.
                                page -= 1;
                                mRefreshLayout.finishLoadMore();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(Promote data) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // The null check comes first, so getGeneralize_vo() is only called on a
                        // non-null response.
                        if (data == null || CheckUtils.isEmpty(data.getGeneralize_vo().getData())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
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
