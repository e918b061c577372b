/*
 * Shows a paged list of big gift packs fetched from GiftsApi, with pull-to-refresh and load-more
 * both driving one request routine. requestData keeps the page counter in step with what was
 * loaded: type 0 restarts at page 1, any other type advances it and rolls it back on failure or an
 * empty page. An empty first page hides the list area and loads a recommendation list instead.
 * Tapping an item opens a goods or other screen based on its gift type, and a REFRESH_GOOGSLIST
 * event reloads page 1.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.RecommendDataView;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.BigGiftpackAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigPack;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大礼包
 */
public class BigGiftpackFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private BigGiftpackAdapter mAdapter;
    /**
     * 1-based page of the latest request; incremented before each load-more request and
     * decremented again if that request fails or returns no data.
     */
    private int page = 1;
    /**
     * Backing list for the adapter; every successful response passes this same list to setNewData,
     * so its indices match the adapter positions used by the click listener.
     */
    private List<BigPack.DataDTO> bigpackList = new ArrayList<>();

    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_recommend)
    LinearLayout layoutRecommend;
    @BindView(R.id.recyclerView_recommend)
    RecyclerView mRecyclerViewRecommend;


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static BigGiftpackFragment newInstance() {
        BigGiftpackFragment fragment = new BigGiftpackFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_big_giftpack;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new BigGiftpackAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Loads page 1 during setup, so the list fills without the user pulling to refresh.
        requestData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped pack's gift type is written to a static field on CouponStants before
                // navigating; gift type 3 opens ApplicableGoodsFragment with false as the second
                // argument, and any other type opens ApplicableOtherFragment.
                CouponStants.applicableContent = bigpackList.get(position).getGift_type();
                if (bigpackList.get(position).getGift_type() == 3) {
                    start(ApplicableGoodsFragment.newInstance(bigpackList.get(position), false));
                } else {
                    start(ApplicableOtherFragment.newInstance(bigpackList.get(position)));
                }
            }

        });
    }

    /**
     * type 0 means refresh and any other value means load more. Example: with pages 1 and 2
     * loaded, page is 2; a load-more sets it to 3, and if that call errors or returns nothing page
     * drops back to 2, so the next attempt asks for page 3 again.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        RxHttpUtils
                .createApi(GiftsApi.class)
                .getMyGiftspack(20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BigPack>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The rollback happens before the destroyed check, so the counter is
                        // corrected even when no UI work follows.
                        if (type != 0) {
                            page--;
                        }
                        if (hasDestroy()) {
                            return;
                        }
                        // Only types 0 and 1 stop an indicator; any other nonzero type still had
                        // its page rolled back above.
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else if (type == 1) {
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(BigPack bigPack) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are finished whatever the type, so the gesture that
                        // started this request ends either way.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        if (bigPack == null || CheckUtils.isEmpty(bigPack.getData())) {

                            if (type == 0) {

                                // An empty first page clears the list and switches to
                                // recommendations; tapping a recommended item opens its gift pack
                                // detail by its id as an int.
                                mAdapter.setNewData(null);
                                layoutData.setVisibility(View.GONE);
                                layoutRecommend.setVisibility(View.VISIBLE);

                                new RecommendDataView(_mActivity
                                        , mRecyclerViewRecommend
                                        , data -> {
                                    start(GiftPackDetailFragment.newInstance(data.getId().intValue()));
                                }).loadRecommendData();

                            } else {
                                // An empty later page undoes the increment and shows the no-more
                                // toast, leaving the rows already loaded in place.
                                page--;
                                ToastUtils.showShort(R.string.nomore);
                            }

                        } else {

                            layoutData.setVisibility(View.VISIBLE);
                            layoutRecommend.setVisibility(View.GONE);

                            if (type == 0) {
                                // A refresh replaces the contents while a load-more appends; both
                                // then hand the same list object to the adapter.
                                bigpackList.clear();
                                bigpackList.addAll(bigPack.getData());
                                mAdapter.setNewData(bigpackList);
                            } else {
                                bigpackList.addAll(bigPack.getData());
                                mAdapter.setNewData(bigpackList);
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Only this code reloads page 1; every other event is left to the base class.
        if (event.getCode() == EventCode.REFRESH_GOOGSLIST)
            requestData(0);
    }
}
