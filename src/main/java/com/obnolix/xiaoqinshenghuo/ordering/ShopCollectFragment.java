/*
 * Lists the user's collected shops in pages of 20, with pull-to-refresh and load-more. Each
 * request sends the latitude and longitude saved in shared preferences. The factory stores the
 * type argument and init reads it. initRecyclerView routes both refresh gestures back into
 * requestData and starts the first load. requestData resets or advances page, then replaces or
 * appends the adapter data according to the request type. A failed load-more steps page back, so
 * the next attempt asks for the same page.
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
import com.obnolix.xiaoqinshenghuo.ordering.adapter.ShopCollectAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopCollect;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;

import java.util.Objects;

public class ShopCollectFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ShopCollectAdapter mAdapter;

    private int page = 1;
    private int pointType;

    /**
     * The value goes under the key "type". init requires these arguments and throws when they are
     * missing.
     */
    public static ShopCollectFragment newInstance(int pointType) {
        ShopCollectFragment fragment = new ShopCollectFragment();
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
        pointType = Objects.requireNonNull(getArguments()).getInt("type");

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Both listeners point back at this fragment: a pull calls requestData(0) and load-more
        // calls requestData(1).
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.light_gray))
                .sizeResId(R.dimen.dp_0_5).build());
        // The adapter starts with no data until the first response arrives.
        mAdapter = new ShopCollectAdapter( null);
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
    }

    private void requestData(int requestType) {
        // The coordinates are read again on every request, so a refresh picks up whatever was
        // saved last.
        float latitude = SPUtils.getFloatSharePre(_mActivity,"latitude");
        float longitude = SPUtils.getFloatSharePre(_mActivity,"longitude");
        // For example, with page 3 shown, load-more asks for page 4, while a refresh goes back to
        // page 1.
        if (requestType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(OrderingApi.class)
                .getCollectShops(20, page, latitude, longitude, "", "0")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ShopCollect>() {
                    @Override
                    protected void onSuccess(ShopCollect shopCollect) {
                        // The view may already be destroyed by the time the response arrives.
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty first page clears the list, while an empty later page only
                        // shows a "no more" toast and leaves the loaded rows in place.
                        if (shopCollect == null || CheckUtils.isEmpty(shopCollect.getData())) {
                            if (requestType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                        } else {
                            // A first load replaces the rows, and load-more appends them under the
                            // existing ones.
                            if (requestType == 0) {
                                mAdapter.setNewData(shopCollect.getData());
                            } else {
                                mAdapter.addData(shopCollect.getData());
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A failed refresh keeps the current rows and only stops the spinner. A
                        // failed load-more undoes the increment, so page 4 failing leaves page at
                        // 3 for the next try.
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
