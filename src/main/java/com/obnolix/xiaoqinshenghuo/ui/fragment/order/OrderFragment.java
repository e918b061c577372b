/*
 * Builds an orders screen with three parts. Badge counters sit on the order shortcuts, a
 * horizontal row of items comes from getMemberHome, and a two-column grid of recommended goods
 * comes from getMarkData. init sets up the badges and the horizontal row and calls getOrderInfo,
 * then initGoodsRecycler sets up the grid and fires requestGoodsData and getIncomeRecord. Each
 * adapter is created before the request that fills it, since the asynchronous onSuccess callbacks
 * write straight into the adapters and badge views. Taps on shortcuts, row items or grid items
 * call start with another fragment, either a native screen or a StoreHtmlFragment web page.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.order;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.LifeOrderAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.store.StoreTagFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.LibaoOrderFragment;
import com.obnolix.xiaoqinshenghuo.decoration.VerticalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsTagModel;
import com.obnolix.xiaoqinshenghuo.model.income.MemberHomeModel;
import com.obnolix.xiaoqinshenghuo.model.income.OrderQuantity;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderRefundListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrdersFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeTextView;

import java.util.List;

public class OrderFragment extends BaseFragment {

    /**
     * Adapter for the horizontal rvLife row; getOrderInfo fills it with the banners from the
     * member home response.
     */
    private LifeOrderAdapter lifeOrderAdapter;

    /**
     * Adapter for the recommended goods grid; requestGoodsData fills it.
     */
    private StoreTagFragmentAdapter mAdapter;
    /**
     * Badge counters on the order shortcuts; getIncomeRecord sets or hides their numbers.
     */
    @BindView(R.id.physical_goods_unpay)
    BGABadgeTextView physicalGoodsUnpay;
    @BindView(R.id.physical_goods_unreceive)
    BGABadgeTextView physicalGoodsUnreceive;
    @BindView(R.id.physical_goods_unevaluation)
    BGABadgeTextView physicalGoodsUnevaluation;
    @BindView(R.id.physical_goods_service)
    BGABadgeTextView physicalGoodsService;
    @BindView(R.id.service_goods_unpay)
    BGABadgeTextView serviceGoodsUnpay;
    @BindView(R.id.service_goods_unevaluation)
    BGABadgeTextView serviceGoodsUnevaluation;
    @BindView(R.id.service_goods_accounting)
    BGABadgeTextView serviceGoodsAccounting;
    @BindView(R.id.rv_life)
    RecyclerView rvLife;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    /**
     * Arguments are set to an empty Bundle, because nothing is passed in.
     */
    public static OrderFragment newInstance() {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Each badge is made non-draggable, so it can't be swiped away, and is pinned to the
        // top-right corner.
        physicalGoodsUnpay.getBadgeViewHelper().setDraggable(false);
        physicalGoodsUnpay.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);

        physicalGoodsUnreceive.getBadgeViewHelper().setDraggable(false);
        physicalGoodsUnreceive.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);

        physicalGoodsUnevaluation.getBadgeViewHelper().setDraggable(false);
        physicalGoodsUnevaluation.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);


        serviceGoodsUnpay.getBadgeViewHelper().setDraggable(false);
        serviceGoodsUnpay.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);

        serviceGoodsUnevaluation.getBadgeViewHelper().setDraggable(false);
        serviceGoodsUnevaluation.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);

        serviceGoodsAccounting.getBadgeViewHelper().setDraggable(false);
        serviceGoodsAccounting.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);


        // Two vertical columns of staggered height.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A horizontal row that is not reversed.
        rvLife.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The divider colour is transparent, so the decoration only leaves a 15dp gap between row
        // items.
        rvLife.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(_mActivity)
                        .color(getResources().getColor(R.color.transparent))
                        .sizeResId(R.dimen.dp_15)
                        .build());
        // Starts with no data until getOrderInfo returns.
        lifeOrderAdapter = new LifeOrderAdapter(null);
        lifeOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberHomeModel.BannerInfo info = lifeOrderAdapter.getItem(position);
            // getItem can return null for a position outside the list, so the click is ignored in
            // that case.
            if (info != null) {
                // An item whose name equals this literal opens the fixed LY_ORDER_URL page. Any
                // other item opens BASE_WEB_URL with its link appended as is and no separator
                // added, so link "x/y" gives BASE_WEB_URL + "x/y".
                if ("乐园类".equals(info.getName())) {
                    start(StoreHtmlFragment.newInstance(ApiUrl.LY_ORDER_URL));
                } else {
                    start(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + info.getLink()));
                }
            }
        });
        rvLife.setAdapter(lifeOrderAdapter);
        // getOrderInfo runs before the grid is set up; it only touches lifeOrderAdapter, which
        // already exists at this point.
        getOrderInfo();
        initGoodsRecycler();
    }

    /**
     * Sets up the goods grid and then fires both requestGoodsData and getIncomeRecord; mAdapter
     * must be assigned before requestGoodsData, because its onSuccess writes to it.
     */
    private void initGoodsRecycler() {
        // Turns off nested scrolling for this list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Adds a 7dp gap below every grid item.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration());
        mAdapter = new StoreTagFragmentAdapter(null);
        // The empty view shows while the adapter holds no items; it is inflated against the
        // RecyclerView's parent.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsTagModel goodsTagModel = mAdapter.getItem(position);
            if (goodsTagModel != null) {
                // Type 3 opens the native service detail, and type 4 opens the native goods detail
                // with its sku. Any other type opens a web page, so goods_id 42 gives
                // COMMODITY_DETAILS_URL + "?goods_id=42&id=1".
                if (goodsTagModel.getType() == 3) {
                    start(ServiceInfoFragment.Companion.newInstance(goodsTagModel.getGoods_id()));
                } else if (goodsTagModel.getType() == 4) {
                    start(GoodsInfoFragment.Companion.newInstance(goodsTagModel.getGoods_id(), goodsTagModel.getSku_id()));
                } else {
                    start(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + goodsTagModel.getGoods_id() + "&id=1"));
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        requestGoodsData();
        getIncomeRecord();
    }

    /**
     * Maps each bound id to a destination: physical order views open fixed ApiUrl web pages, and
     * service order views open ServiceOrdersFragment with a tab index. Ids not listed in the
     * switch do nothing.
     */
    @OnClick({R.id.order_pack, R.id.order_goods, R.id.physical_goods_all, R.id.physical_goods_unpay, R.id.physical_goods_unreceive, R.id.physical_goods_unevaluation
            , R.id.physical_goods_service, R.id.service_goods_all, R.id.service_goods_unpay, R.id.service_goods_unevaluation, R.id.service_goods_accounting
            , R.id.service_goods_refund
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_pack:
                //礼包
                start(LibaoOrderFragment.newInstance());
                break;
            case R.id.order_goods:
                start(StoreHtmlFragment.newInstance(ApiUrl.PHYSICAL_OERDER_GIFTPACK));
                break;
            case R.id.physical_goods_all:
                start(StoreHtmlFragment.newInstance(ApiUrl.PHYSICAL_OERDER_ALL));
                break;
            case R.id.physical_goods_unpay:
                start(StoreHtmlFragment.newInstance(ApiUrl.PHYSICAL_OERDER_UNPAY));
                break;
            case R.id.physical_goods_unreceive:
                start(StoreHtmlFragment.newInstance(ApiUrl.PHYSICAL_OERDER_UNRECEIVE));
                break;
            case R.id.physical_goods_unevaluation:
                start(StoreHtmlFragment.newInstance(ApiUrl.PHYSICAL_OERDER_UNEVULUATION));
                break;
            case R.id.physical_goods_service:
                start(StoreHtmlFragment.newInstance(ApiUrl.PHYSICAL_OERDER_SERVICE));
                break;
            case R.id.service_goods_all:
                // Tab indexes: all 0, unpaid 1, accounting 2, unevaluated 3; the cases below are
                // not in index order.
                start(ServiceOrdersFragment.Companion.newInstance(0));
                break;
            case R.id.service_goods_unpay:
                start(ServiceOrdersFragment.Companion.newInstance(1));
                break;
            case R.id.service_goods_accounting:
                start(ServiceOrdersFragment.Companion.newInstance(2));
                break;
            case R.id.service_goods_unevaluation:
                start(ServiceOrdersFragment.Companion.newInstance(3));
                break;
            case R.id.service_goods_refund:
                start(ServiceOrderRefundListFragment.Companion.newInstance());
                break;
        }
    }

    /**
     * Requests 10 items for the "recommend" mark; an error shows its message as a short toast.
     */
    private void requestGoodsData() {
        RxHttpUtils.createApi(GoodsApi.class)
                .getMarkData("recommend", 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<GoodsTagModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);

                    }

                    @Override
                    protected void onSuccess(List<GoodsTagModel> data) {
                        // Replaces the whole grid; with no items the empty view set in
                        // initGoodsRecycler shows.
                        mAdapter.setNewData(data);
                    }
                });
    }

    /**
     * Fetches the order counts and sets the badges; the service unevaluated and physical service
     * badges are not touched here.
     */
    private void getIncomeRecord() {
        RxHttpUtils.createApi(MemberApi.class)
                .getOrderQuantity()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<OrderQuantity>() {
                    @Override
                    protected void onSuccess(OrderQuantity data) {
                        // Only the whole response is null-checked; getGoods() and getService() are
                        // used without checks.
                        if (data == null) return;
                        // A count below 1, zero or negative, hides the badge; otherwise the count
                        // shows as text, so dfk_count 3 gives "3".
                        if (data.getGoods().getDfk_count() < 1) {
                            physicalGoodsUnpay.hiddenBadge();
                        } else {
                            physicalGoodsUnpay.showTextBadge(data.getGoods().getDfk_count() + "");
                        }
                        if (data.getGoods().getDsh_count() < 1) {
                            physicalGoodsUnreceive.hiddenBadge();
                        } else {
                            physicalGoodsUnreceive.showTextBadge(data.getGoods().getDsh_count() + "");
                        }
                        if (data.getGoods().getDpj_count() < 1) {
                            physicalGoodsUnevaluation.hiddenBadge();
                        } else {
                            physicalGoodsUnevaluation.showTextBadge(data.getGoods().getDpj_count() + "");
                        }
                        // Service counts map as dfk to serviceGoodsUnpay and dsh to
                        // serviceGoodsAccounting.
                        if (data.getService().getDfk_count() < 1) {
                            serviceGoodsUnpay.hiddenBadge();
                        } else {
                            serviceGoodsUnpay.showTextBadge(data.getService().getDfk_count() + "");
                        }
                        if (data.getService().getDsh_count() < 1) {
                            serviceGoodsAccounting.hiddenBadge();
                        } else {
                            serviceGoodsAccounting.showTextBadge(data.getService().getDsh_count() + "");
                        }
                    }

                    // Errors are ignored, so the badges keep whatever state they had before.
                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Loads the member home data only to fill the horizontal row.
     */
    private void getOrderInfo() {
        RxHttpUtils.createApi(MemberApi.class)
                .getMemberHome()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MemberHomeModel>() {
                    @Override
                    protected void onSuccess(MemberHomeModel data) {
                        if (data == null) return;
                        // The banner list replaces the row's contents.
                        lifeOrderAdapter.setNewData(data.getBanner());
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * A non-static inner class, so each instance holds a reference to the enclosing fragment; it
     * sets only the bottom offset and leaves the other sides as passed in.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // dp2px scales by screen density, so on a density of 3 this is 21px.
            outRect.bottom = ConvertUtils.dp2px(7);

        }
    }
}
