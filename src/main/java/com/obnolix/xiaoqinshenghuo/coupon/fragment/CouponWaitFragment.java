/*
 * Lists coupons that can still be claimed and lets the user claim one by tapping it. The list
 * loads as soon as the fragment initialises and pages 20 coupons at a time through requestData,
 * with pull-to-refresh mapped to mode 0 and load-more to mode 1. A tap sends a claim request for
 * that row's coupon id. On success the list reloads from page 1 and a coupon refresh event goes
 * out on the event bus.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.CouponWaitAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.WaitCoupon;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as both refresh listeners, so both gestures go through requestData.
 */
public class CouponWaitFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private CouponWaitAdapter mAdapter;
    /**
     * Last page requested. It is 1 after a refresh and one higher after each load-more.
     */
    private int page = 1;

    /**
     * Rows shown in the list, and the source of the coupon id for a tap, indexed by adapter
     * position.
     */
    private List<WaitCoupon.DataDTO> couponList = new ArrayList<>();

    /**
     * Takes no parameters; the empty Bundle only gives getArguments a non-null value.
     */
    public static CouponWaitFragment newInstance() {
        CouponWaitFragment fragment = new CouponWaitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupon_wait;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // No detail has to load first here, so the list is set up and the first page is requested
        // straight away.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CouponWaitAdapter(null);
        // Shown while the list is empty, including after an empty first page.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Claims the coupon of the tapped row. A failed claim gets no message, because
                // onError is empty.
                RxHttpUtils.createApi(GiftsApi.class)
                        .receivCeoupon(couponList.get(position).getCoupon_id())
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<DataModel>() {
                            @Override
                            protected void onSuccess(DataModel model) {
                                // Skips the toast, the reload and the event once the fragment has
                                // been destroyed.
                                if (hasDestroy()) {
                                    return;
                                }
                                // Reloads page 1 so the list reflects the claim, then posts event
                                // code REFRESH_MY_COUPON for receivers elsewhere.
                                ToastUtils.showShort("领取成功!");
                                requestData(0);
                                EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_MY_COUPON));
                            }

                            @Override
                            protected void onError(String errorMsg) {

                            }
                        });
            }
        });
    }

    /**
     * Mode 0 restarts at page 1 and replaces the rows; other modes ask for the next page and
     * append. For example, a refresh followed by one load-more requests page 1 and then page 2,
     * leaving up to 40 rows.
     */
    private void requestData(final int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Requests 20 coupons on the current page.
        RxHttpUtils.createApi(GiftsApi.class)
                .waitCoupon(20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<WaitCoupon>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed load-more gives its page back so the next attempt asks again.
                        if (type != 0 && page > 1) {
                            page--;
                        }
                        // The page counter is corrected before this check, so it stays right even
                        // when the fragment is gone and no UI work is done.
                        if (hasDestroy()) {
                            return;
                        }
                        // Ends only the indicator of the gesture that started this request.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                mRefreshLayout.finishLoadMore();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(WaitCoupon model) {
                        if (hasDestroy()) {
                            return;
                        }
                        // On success both indicators are ended, regardless of mode.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty first page clears the rows so the empty view shows. An empty
                        // later page only shows the no-more toast, and page keeps its increment,
                        // so the next load-more asks for the page after it.
                        if (model == null || CheckUtils.isEmpty(model.getData())) {
                            switch (type) {
                                case 0:
                                    couponList.clear();
                                    mAdapter.setNewData(null);
                                    break;
                                default:
                                    ToastUtils.showShort(R.string.nomore);
                                    break;
                            }
                            return;
                        }
                        // Both branches hand the changed couponList to the adapter, so tap
                        // positions line up with couponList.
                        if (type == 0) {
                            couponList.clear();
                            couponList.addAll(model.getData());
                            mAdapter.setNewData(couponList);
                        } else {
                            couponList.addAll(model.getData());
                            mAdapter.setNewData(couponList);
                        }
                    }

                });
    }

    /**
     * Load-more maps to mode 1 of requestData and refresh to mode 0.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }
}
