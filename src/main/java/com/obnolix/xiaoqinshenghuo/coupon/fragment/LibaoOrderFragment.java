/*
 * Lists gift-pack orders from GiftsApi in pages of 20, filtered by a search keyword, with
 * pull-to-refresh, load-more and reloads driven by events. requestData keeps the page counter and
 * packorderList in step with the adapter: a refresh replaces the rows and a load-more appends
 * them. Item clicks and child clicks use the adapter position as an index into packorderList to
 * open the detail, repurchase, payment or cancel screens, or to confirm a call to the service
 * phone. Cancel-order and pay-success events reload the list from page 1.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.OrderGiftpackAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.PackOrder;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;
import com.obnolix.xiaoqinshenghuo.widget.superdialog.SuperDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LibaoOrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.search)
    SearchEditText search;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private OrderGiftpackAdapter mAdapter;
    /**
     * Keyword sent with every list request. It starts empty and is emptied again by the search
     * box's clear action.
     */
    private String searchName = "";
    /**
     * Page of the latest request. requestData sets it to 1 on refresh and advances it on
     * load-more.
     */
    private int page = 1;
    /**
     * Rows loaded so far across all pages. The click handlers read order data from it by position,
     * so it must hold the same rows in the same order as the adapter.
     */
    private List<PackOrder.DataDTO> packorderList = new ArrayList<>();


    public static LibaoOrderFragment newInstance() {
        LibaoOrderFragment fragment = new LibaoOrderFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_giftpack_order;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Blank or whitespace-only input is refused with a toast and leaves searchName and
                // the list unchanged.
                String keyWord = Objects.requireNonNull(search.getText()).toString().trim();
                if (StringUtils.isEmpty(keyWord)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return;
                }
                searchName = keyWord;
                requestData(0);
            }

            @Override
            public void onClearClick() {
                // Clearing drops the filter, reloads from page 1 and hides the keyboard.
                searchName = "";
                requestData(0);
                hideSoftInput();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new OrderGiftpackAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.agin:
                    // Opens the gift pack detail for this row's gift type id. The flag passed is
                    // true only when is_point equals 1.
                    start(GiftPackDetailFragment.newInstance(packorderList.get(i).getGift_type_id().intValue(), packorderList.get(i).getIs_point() == 1));
                    break;
                case R.id.pay:
                    // Builds a pay URL from the row's order price, order number and trade number
                    // plus the fixed extra arguments as written, and opens it in
                    // StoreHtmlFragment.
                    start(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl(String.valueOf(packorderList.get(i).getOrder_price()),
                            packorderList.get(i).getOrder_sn(), packorderList.get(i).getTrade_sn(), "TRADE", "7", "0.00", "0.00", "礼包")));
                    break;
                case R.id.cancel:
                    // The row position is passed along with the order number.
                    start(CancelOrderFagment.newInstance(packorderList.get(i).getOrder_sn(),i));
                    break;
                case R.id.call:
                    // The dialog dials CouponStants.SERVICE_PHONE only from the positive button.
                    // The negative button is given no listener.
                    new SuperDialog.Builder(_mActivity)
                            .setMessage("您将呼叫商家电话", Color.parseColor("#333333"), ConvertUtils.sp2px(16))
                            .setBackgroundColor(Color.WHITE)
                            .setPositiveButton("继续呼叫", Color.parseColor("#F08300"), view1 -> CouponUtils.callPhone(_mActivity, CouponStants.SERVICE_PHONE))
                            .setNegativeButton("取消", Color.parseColor("#666666"), null)
                            .build();
                    break;
            }
        });
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Tapping a row opens its order detail, keyed by order number and position.
            start(libaoOrderDetailFragment.newInstance(packorderList.get(i).getOrder_sn(), i));
        });
    }

    @OnClick({R.id.back, R.id.search_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                pop();
                break;
            case R.id.search_content:
                // Unlike the search action, this path does not check for empty text, so it can
                // reload with an empty keyword, which removes the filter.
                searchName = search.getText().toString().trim();
                requestData(0);
                break;
        }
    }


    /**
     * 请求数据
     */
    private void requestData(int type) {
        // A refresh restarts at page 1, and a load-more advances the page, e.g. from 2 to 3.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Sends page size 20, the current page and the current keyword.
        RxHttpUtils.createApi(GiftsApi.class).getPackOrderList(20, page, searchName)
                .compose
                        (Transformer.switchSchedulers())
                .subscribe(new DataObserver<PackOrder>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Once the fragment is destroyed nothing more happens, and that includes
                        // the load-more page rollback below.
                        if (hasDestroy()) {
                            return;
                        }
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // Moves the failed advance back so the next load-more retries the
                                // same page, e.g. 3 back to 2.
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(PackOrder data) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // On a null or empty reply, a refresh clears both packorderList and the
                        // adapter so the empty view shows. A load-more keeps the rows and shows
                        // the no-more toast, and the page counter stays advanced.
                        if (data == null || CheckUtils.isEmpty(data.getData())) {
                            if (type == 0) {
                                packorderList.clear();
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }

                        switch (type) {
                            case 0:
                                // The same list object is cleared and refilled rather than
                                // replaced, and it is handed to the adapter each time.
                                packorderList.clear();
                                packorderList.addAll(data.getData());
                                mAdapter.setNewData(packorderList);

                                break;
                            case 1:
                                // A load-more appends the new page to the loaded rows and passes
                                // the whole list to the adapter again.
                                packorderList.addAll(data.getData());
                                mAdapter.setNewData(packorderList);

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

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(@NonNull Event event) {
        super.receiveEvent(event);
        // gift-pack order refresh events
        switch (event.getCode()) {
            // A cancelled order or a successful payment reloads from page 1 with the current
            // keyword, which replaces packorderList.
            case EventCode.CANCEL_ORDER:
                requestData(0);
                break;
            case EventCode.PAY_SUCCESS:
                requestData(0);
                break;
        }
    }
}
