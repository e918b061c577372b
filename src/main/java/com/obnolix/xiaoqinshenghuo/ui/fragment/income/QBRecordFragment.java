/*
 * Shows a paged history of point records of one kind, chosen by the int that newInstance stores in
 * the arguments. init reads that int and then sets up the list, which makes the first request.
 * Pull-to-refresh reloads page 1 and replaces the list. Load-more fetches the next page of 50 and
 * appends it. The page counter is shared between these calls and is rolled back when a load-more
 * fails.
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
import com.obnolix.xiaoqinshenghuo.adapter.income.PointAdapter;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.income.PointsHistory;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

public class QBRecordFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private PointAdapter mAdapter;
    private int page = 1;
    /**
     * Sent as the first argument of getPointsHistory. init replaces the default 0 with the value
     * from the arguments.
     */
    private int pointType = 0;

    /**
     * Stores pointType under the key "type", which init reads back.
     */
    public static QBRecordFragment newInstance(int pointType) {
        QBRecordFragment fragment = new QBRecordFragment();
        Bundle args = new Bundle();
        args.putInt("type", pointType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A fragment created without newInstance has no arguments bundle, so getArguments()
        // returns null here.
        pointType = getArguments().getInt("type");
        initRecyclerView();
    }


    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Turns off nested scrolling, so the list's scrolls are not passed to nested-scrolling
        // parents.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Separates rows with a 0.5dp light gray line.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.light_gray)).sizeResId(R.dimen.dp_0_5).build());
        mAdapter = new PointAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
    }

    /**
     * type 0 reloads page 1 and replaces the list. type 1 increments the page before sending and
     * appends the result. The increment is undone if the request fails.
     */
    private void requestData(final int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        RxHttpUtils
                .createApi(MemberApi.class)
                .getPointsHistory(pointType, 50, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<PointsHistory>() {
                    @Override
                    protected void onError(String error) {
                        // Skips the UI work if the fragment is already destroyed when the response
                        // arrives.
                        if (hasDestroy()) return;
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // Steps the page back so the next load-more asks for the same page
                                // again.
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(PointsHistory model) {
                        if (hasDestroy()) return;
                        // Finishes whichever of refresh or load-more started this request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // For an empty result, a reload clears the list and shows the empty view,
                        // and a load-more shows the nomore toast.
                        if (model != null && !CheckUtils.isEmpty(model.getData())) {
                            if (type == 0) {
                                mAdapter.setNewData(model.getData());
                            } else {
                                mAdapter.addData(model.getData());
                            }
                        } else {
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
    public void onRefresh(RefreshLayout refreshlayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        requestData(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qb_record;
    }


}
