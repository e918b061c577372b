/*
 * Shows the user's collected goods as a paged list. init reads the type argument, then
 * initRecyclerView wires the refresh layout and the adapter and loads the first page. Every fetch
 * goes through requestData: pull to refresh passes 0 and load more passes 1, and the shared page
 * counter decides which page is requested. A reply either replaces the adapter's rows or is
 * appended to them, and both kinds of request end the refresh layout's spinners.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.GoodsCollectAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.model.GoodsCollect;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.Objects;

/**
 * Collected goods list (the goods tab of CollectFragment); a tap opens the goods page by its type, 20 per page, with pull to refresh and load more.
 */
public class GoodsCollectFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private GoodsCollectAdapter mAdapter;

    private int page = 1;
    private int pointType;

    /**
     * The value is stored under the "type" key so init can read it back, including after the
     * system recreates the fragment from its arguments.
     */
    public static GoodsCollectFragment newInstance(int pointType) {
        GoodsCollectFragment fragment = new GoodsCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", pointType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qb_record;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment was built without newInstance and so has no
        // arguments.
        pointType = Objects.requireNonNull(getArguments()).getInt("type");

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.light_gray))
                .sizeResId(R.dimen.dp_0_5).build());
        // The adapter starts with no data; the first reply fills it through setNewData.
        mAdapter = new GoodsCollectAdapter( null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsCollect.DataDTO item = mAdapter.getItem(position);
            if (item != null) {
                // The item's type and its goods id, turned into a string, are handed on, with an
                // empty last argument.
                jumpYPByCategory(this, item.getType(), String.valueOf(item.getGoods_id()), "");
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Page 1 is loaded right away, before any pull gesture.
        requestData(0);
    }

    /**
     * requestType 0 restarts from page 1 and replaces the list; 1 moves to the next page and
     * appends it. For example, after two load-mores page is 3, and a refresh sets it back to 1.
     */
    private void requestData(int requestType) {
        if (requestType == 0) {
            page = 1;
        } else {
            page++;
        }
        // Asks for 20 rows of the current page; the Transformer switches threads so the observer
        // can update views.
        RxHttpUtils.createApi(OrderingApi.class)
                .getCollectGoods(20, page, "", "")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<GoodsCollect>() {
                    @Override
                    protected void onSuccess(GoodsCollect goodsCollect) {
                        // The reply may arrive after the fragment's views are gone, so it is
                        // dropped instead of touching them.
                        if (hasDestroy()) {
                            return;
                        }
                        // Both spinners are ended, whichever kind of request this was.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty first page clears the list; an empty later page only shows the
                        // no-more toast and keeps the rows already shown.
                        if (goodsCollect == null || CheckUtils.isEmpty(goodsCollect.getData())) {
                            if (requestType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                        } else {
                            if (requestType == 0) {
                                mAdapter.setNewData(goodsCollect.getData());
                            } else {
                                mAdapter.addData(goodsCollect.getData());
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A failed load more steps page back, so the next try asks for the same
                        // page again: page 3 fails, page returns to 2, and the retry asks for 3. A
                        // failed refresh leaves page at 1 and keeps the old rows.
                        switch (requestType) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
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
