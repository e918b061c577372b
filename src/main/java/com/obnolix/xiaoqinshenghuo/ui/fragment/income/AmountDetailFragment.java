/*
 * Shows the income detail list for a scope that a host can change through getFifterData. init sets
 * up the list and the refresh callbacks and loads page 1 at once. Pull-to-refresh and load-more
 * both go through requestData, which keeps the page number in a field and asks for 20 rows of the
 * current scope. Replies replace or extend the adapter data, and a reply that arrives after the
 * view is destroyed is dropped.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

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
import com.obnolix.xiaoqinshenghuo.adapter.store.IncomeDetailAdapter;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.income.RevenueDetail;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

/**
 * 收益明细（金额明细）：按时间范围分页，每页 20 条，收入为 +，支出为 -
 */
public class AmountDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private IncomeDetailAdapter mAdapter;
    /**
     * 筛选范围，getFifterData 设置之前为 0
     */
    private int scope = 0;
    /**
     * Page of the last request. It moves forward before a load-more call and moves back when that
     * call fails.
     */
    private int page = 1;

    public static AmountDetailFragment newInstance() {
        AmountDetailFragment fragment = new AmountDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更换筛选范围后从第一页重新加载
     */
    public void getFifterData(int scope) {
        this.scope = scope;
        // mAdapter is set in init, so a scope given before the view exists is only stored, and
        // init's first load then uses it.
        if (mAdapter != null) {
            requestData(0);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.light_gray))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        mAdapter = new IncomeDetailAdapter(null);
        // The empty layout shows whenever the list has no rows, including after a refresh that
        // returns nothing.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // Page 1 loads right away without a pull gesture, using whatever scope is already set.
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    /**
     * type 0 刷新第一页，1 加载下一页
     */
    private void requestData(final int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Arguments are scope, page size 20, then page. Example: the third load-more after a
        // refresh asks for page 4, which is rows 61 to 80.
        RxHttpUtils.createApi(MemberApi.class).getRevenueDetail(scope, 20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RevenueDetail>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The bound views may already be cleared when a late reply arrives.
                        if (hasDestroy()) {
                            return;
                        }
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            // Steps back so the next load-more asks for the same page again.
                            page--;
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(RevenueDetail detail) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are stopped whichever request this was.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty reply on refresh clears the list. On load-more it keeps the
                        // rows already shown and tells the user there is no more.
                        if (detail == null || CheckUtils.isEmpty(detail.getData())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }
                        if (type == 0) {
                            mAdapter.setNewData(detail.getData());
                        } else {
                            // The new page goes below the rows already shown.
                            mAdapter.addData(detail.getData());
                        }
                    }
                });
    }
}
