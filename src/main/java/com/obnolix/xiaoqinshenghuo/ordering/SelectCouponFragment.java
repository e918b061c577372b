/*
 * Shows the coupons that can be used on an order, marks the ones passed in as already chosen, and
 * hands back the coupons the user has checked. The factories pack the goods, seller, amount,
 * picker flag, goods type and preselected coupon ids into the arguments, and init reads them back
 * before building the list. requestData loads coupons in one of two ways: for a single goods item
 * and its seller, or, when no goods id is given, for the current ordering shop. If the first load
 * is empty, the list area is replaced by a recommended gift-pack view. The done button either
 * posts the checked ids to the server and then returns, or, for a non-picker goods flow, returns
 * the checked coupons directly.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.RecommendDataView;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.CouponAdapter2;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.model.SetCouponBody;
import com.obnolix.xiaoqinshenghuo.ordering.model.SetCouponBody2;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.actionbarex.ActionBarEx;

/**
 * @描述 选择优惠券
 */
public class SelectCouponFragment extends BaseFragment {

    /**
     * These view fields are assigned by SelectCouponFragment_ViewBinding from the layout given by
     * getLayoutResId.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.toolbar)
    ActionBarEx toolbar;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_recommend)
    LinearLayout layoutRecommend;
    @BindView(R.id.recyclerView_recommend)
    RecyclerView mRecyclerViewRecommend;
    @BindView(R.id.new_coupon)
    TextView new_coupon;
    @BindView(R.id.coupon_center)
    RelativeLayout coupon_center;
    @BindView(R.id.fl_done)
    FrameLayout flDone;
    @BindView(R.id.tv_done)
    TextView tvDone;
    /**
     * The adapter is built once in initRecyclerView from amount and holds the check state that
     * every done path reads through getCheckedCoupons.
     */
    private CouponAdapter2 mAdapter;

    private int page = 1;

    /**
     * Preselected coupon ids are kept as strings and compared with String.valueOf of each loaded
     * coupon's mc id, so a coupon with id 12 matches the entry "12".
     */
    private final ArrayList<String> mcIds = new ArrayList<>();
    /**
     * When goodsId is above 0, requestData queries that goods item together with sellerId;
     * otherwise it queries the ordering shop. The done button separately branches on goodsId == 0.
     */
    private int goodsId = 0, sellerId = 0;
    /**
     * Passed to the adapter's constructor when the list is built.
     */
    private double amount = 0;
    /**
     * A value of -1 means unset. The type sent is then 4 for pickers and 3 otherwise.
     */
    private int goodsType = -1;
    /**
     * Changes both the back button (dispatchBack instead of pop) and the goods-mode done path (a
     * server post that finishes the host activity).
     */
    private boolean isPicker;
    /**
     * Stays the same instance handed to the adapter; each successful load clears and refills it.
     */
    private List<Coupon.DataDTO> couponList = new ArrayList<>();

    /**
     * Shop mode with nothing preselected and an amount of 0.
     */
    public static SelectCouponFragment newInstance(){
        return newInstance(new ArrayList<>(), 0);
    }

    /**
     * Shop mode (goodsId 0, sellerId 0, goodsType unset) with the given coupons preselected.
     */
    public static SelectCouponFragment newInstance(ArrayList<Coupon.DataDTO> couponList, double amount) {
        return newInstance(0, -1, 0, amount, false, couponList, new ArrayList<>());
    }

    /**
     * Goods mode, not a picker, with goodsType left unset, so the type is later derived as 3.
     */
    public static SelectCouponFragment newInstance(int goodsId,int sellerId, double amount, ArrayList<Coupon.DataDTO> couponList) {
        return newInstance(goodsId, -1, sellerId, amount, false, couponList, new ArrayList<>());
    }

    public static SelectCouponFragment newInstance(int goodsId, int goodsType, int sellerId, double amount, ArrayList<Coupon.DataDTO> couponList) {
        return newInstance(goodsId, goodsType, sellerId, amount, false, couponList, new ArrayList<>());
    }

    /**
     * Picker with no preselection and an unset goodsType, so the type is later derived as 4.
     */
    public static SelectCouponFragment newInstance(int goodsId, int sellerId, double amount, boolean isPicker) {
        return newInstance(goodsId, -1, sellerId, amount, isPicker);
    }

    public static SelectCouponFragment newInstance(int goodsId, int goodsType, int sellerId, double amount, boolean isPicker) {
        return newInstance(goodsId, goodsType, sellerId, amount, isPicker, new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Every other factory ends here, and both lists must be non-null. If mcIds is empty, the
     * preselection comes from the mc ids of couponDataList; otherwise mcIds is used and
     * couponDataList is ignored. For example, coupons with ids 5 and 9 plus an empty mcIds store
     * ["5","9"].
     */
    public static SelectCouponFragment newInstance(int goodsId, int goodsType, int sellerId, double amount, boolean isPicker, ArrayList<Coupon.DataDTO> couponDataList, ArrayList<String> mcIds) {
        SelectCouponFragment fragment = new SelectCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        bundle.putInt("sellerId", sellerId);
        bundle.putDouble("amount", amount);
        bundle.putBoolean("isPicker", isPicker);
        bundle.putInt("goodsType", goodsType);
        if (mcIds.isEmpty()) {
            ArrayList<String> mcIds_= new ArrayList<>(couponDataList.size());
            for (Coupon.DataDTO coupon : couponDataList) {
                mcIds_.add(String.valueOf(coupon.getMc_id()));
            }
            bundle.putStringArrayList("mcIds", mcIds_);
        } else {
            bundle.putStringArrayList("mcIds", mcIds);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // A refresh event from elsewhere reloads from the first page and applies the preselection
        // from mcIds again.
        if (event.getCode() == EventCode.REFRESH_MY_COUPON) {
            requestData(0);
        }
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults, which means shop mode.
        if (getArguments() != null) {
            goodsId = getArguments().getInt("goodsId", 0);
            sellerId = getArguments().getInt("sellerId", 0);
            amount = getArguments().getDouble("amount", 0);
            isPicker = getArguments().getBoolean("isPicker", false);
            // newInstance always stores this list, so a fragment that was not built through
            // newInstance would pass null to addAll.
            mcIds.addAll(getArguments().getStringArrayList("mcIds"));
            goodsType = getArguments().getInt("goodsType", -1);
        }
        // This must run after the arguments are read, because the adapter takes amount and the
        // first load uses goodsId, sellerId and goodsType.
        initRecyclerView();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // A picker leaves through dispatchBack, while other uses pop back to the previous
        // fragment.
        toolbar.getTitleBar().findViewById(per.goweii.actionbarex.R.id.abtn_left).setOnClickListener(view -> {
            if (isPicker) {
                dispatchBack();
            } else {
                pop();
            }
        });
        coupon_center.setOnClickListener(view -> start(CouponCenterFragment.newInstance(false)));
        // The done button starts out visible; an empty first load hides it.
        flDone.setVisibility(View.VISIBLE);
        // If goodsId is 0, the choice is posted for the shop. A goods picker posts and finishes
        // the activity. A non-picker goods flow returns the checked coupons under "data" without
        // calling the server.
        tvDone.setOnClickListener(view -> {
            if (goodsId == 0) {
                setOrderingCoupon();
            } else {
                if (isPicker) {
                    setOrderingCoupon2();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mAdapter.getCheckedCoupons());
                    setFragmentResult(Activity.RESULT_OK, bundle);
                    pop();
                }
            }
        });
    }

    private void initRecyclerView() {
        // Pull gestures are off; loads only come from init and event REFRESH_MY_COUPON, both with requestType 0.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new CouponAdapter2(true, amount);
        // The empty layout is attached to the RecyclerView's parent so the adapter can show it
        // while it has no items.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }



    /**
     * Posts the checked coupon ids for the current ordering shop's buy-now order. Success
     * broadcasts the checked coupons and then pops with an empty OK result.
     */
    private void setOrderingCoupon() {
        ArrayList<Integer> mcIds = new ArrayList<>();
        for (Coupon.DataDTO coupon : mAdapter.getCheckedCoupons()) {
            mcIds.add(coupon.getMc_id());
        }

        // The request always carries at least one id: checked ids 7 and 8 send [7, 8], and nothing
        // checked sends [0].
        if (mcIds.isEmpty()) {
            mcIds.add(0);
        }

        RxHttpUtils.createApi(OrderingApi.class)
                .setOrderingCoupon(new SetCouponBody(OrderingStants.goods_type.intValue(), mcIds, MyApplication.ordering_shop_id,"BUY_NOW"))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Event SELECTED_COUPON carries the checked coupons and is sent before the result is
                        // set and the fragment popped.
                        EventBusUtil.sendEvent(new Event<>(EventCode.SELECTED_COUPON, mAdapter.getCheckedCoupons()));
                        setFragmentResult(Activity.RESULT_OK, new Bundle());
                        pop();
                    }

                    // On failure the fragment stays open and the selection is kept.
                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }
    /**
     * Posts the checked ids for one goods item and its seller. Success hands the checked coupons
     * to the host activity under "data" and finishes it, rather than popping.
     */
    private void setOrderingCoupon2() {
        ArrayList<Integer> mcIds = new ArrayList<>();
        for (Coupon.DataDTO coupon : mAdapter.getCheckedCoupons()) {
            mcIds.add(coupon.getMc_id());
        }

        // Same rule as the shop path: an empty selection is sent as [0].
        if (mcIds.isEmpty()) {
            mcIds.add(0);
        }
        // This is only reached when isPicker is true, so the type sent is goodsType when set and 4
        // otherwise.
        RxHttpUtils.createApi(OrderingApi.class)
                .setOrderingCoupon3(new SetCouponBody2("NATIVE", goodsId, goodsType > -1 ? goodsType : isPicker ? 4 : 3, mcIds, sellerId,"BUY_NOW"))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody data) {
                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("data", mAdapter.getCheckedCoupons()));
                        getActivity().finish();
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * A requestType of 0 is a first load, where an empty result switches to recommendations. Any
     * other value is treated as load-more, where an empty result only shows a toast.
     */
    private void requestData(int requestType) {
        if (requestType == 0) {
            page = 1;
        } else {
            page++;
        }
        // Goods mode asks for coupons for one goods item and seller; otherwise the request uses
        // the shop id and goods type held in MyApplication and OrderingStants.
        if (goodsId > 0) {
            // The body is a one-element JSON array; for example, goodsId 15 and sellerId 3 give
            // [{"goods_id":15,"seller_id":3}].
            JSONArray array = new JSONArray();
            try {
                JSONObject goodsInfo = new JSONObject();
                goodsInfo.put("goods_id", goodsId);
                goodsInfo.put("seller_id", sellerId);
                array.put(goodsInfo);
                // Without an explicit goods type, pickers query type 4, others type 3
                ApiHelper.getServerGoodsApi()
                        .queryCoupons(goodsType > -1 ? goodsType : isPicker ? 4 : 3,"BUY_NOW", RequestBodyFactory.buildRequestBody(array.toString()))
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new CommonObserver<List<Coupon.DataDTO>>() {
                            @Override
                            protected void onSuccess(List<Coupon.DataDTO> dataList) {
                                // The response can arrive after the view is destroyed, and
                                // touching the bound views then would fail.
                                if (hasDestroy()) {
                                    return;
                                }
                                mRefreshLayout.finishRefresh();
                                mRefreshLayout.finishLoadMore();
                                // An empty first load clears the list, hides done, and loads
                                // recommendations whose items open gift-pack details.
                                if (dataList == null || CheckUtils.isEmpty(dataList)) {
                                    if (requestType == 0) {
                                        mAdapter.setNewData(null);
                                        flDone.setVisibility(View.GONE);
                                        layoutData.setVisibility(View.GONE);
                                        layoutRecommend.setVisibility(View.VISIBLE);
                                        RecommendDataView recommendDataView = new RecommendDataView(_mActivity, mRecyclerViewRecommend, coupon -> start(GiftPackDetailFragment.newInstance(coupon.getId().intValue())));
                                        recommendDataView.loadRecommendData();
                                    } else {
                                        ToastUtils.showShort(R.string.nomore);
                                    }
                                } else {
                                    layoutData.setVisibility(View.VISIBLE);
                                    layoutRecommend.setVisibility(View.GONE);
                                    flDone.setVisibility(View.VISIBLE);
                                    // Each preselected coupon is checked and its index recorded.
                                    // With several matches the last index is kept. For example,
                                    // mcIds ["9"] and loaded ids 5, 9 mark index 1.
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (mcIds.contains(String.valueOf(dataList.get(i).getMc_id()))) {
                                            dataList.get(i).setIs_check(true);
                                            mAdapter.setLastCheckedPosition(i);
                                        }
                                    }
                                    // The contents are copied into couponList, so the adapter
                                    // keeps receiving the same list instance.
                                    couponList.clear();
                                    couponList.addAll(dataList);
                                    mAdapter.setNewData(couponList);
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                if (hasDestroy()) {
                                    return;
                                }
                            }
                        });
            } catch (JSONException e) {
                // A JSON failure is only logged, and no request is sent.
                e.printStackTrace();
            }
        } else {
            RxHttpUtils.createApi(OrderingApi.class)
                    .getMyCoupon(OrderingStants.goods_type, MyApplication.ordering_shop_id, "BUY_NOW")
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<List<Coupon.DataDTO>>() {
                        // Same handling as the goods branch: a destruction guard, recommendations
                        // on an empty first load, and otherwise preselection followed by refilling
                        // couponList.
                        @Override
                        protected void onSuccess(List<Coupon.DataDTO> dataList) {
                            if (hasDestroy()) {
                                return;
                            }
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                            if (dataList == null || CheckUtils.isEmpty(dataList)) {
                                if (requestType == 0) {
                                    mAdapter.setNewData(null);
                                    flDone.setVisibility(View.GONE);
                                    layoutData.setVisibility(View.GONE);
                                    layoutRecommend.setVisibility(View.VISIBLE);
                                    RecommendDataView recommendDataView = new RecommendDataView(_mActivity, mRecyclerViewRecommend, coupon -> start(GiftPackDetailFragment.newInstance(coupon.getId().intValue())));
                                    recommendDataView.loadRecommendData();
                                } else {
                                    ToastUtils.showShort(R.string.nomore);
                                }
                            } else {
                                layoutData.setVisibility(View.VISIBLE);
                                layoutRecommend.setVisibility(View.GONE);
                                flDone.setVisibility(View.VISIBLE);
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (mcIds.contains(String.valueOf(dataList.get(i).getMc_id()))) {
                                        dataList.get(i).setIs_check(true);
                                        mAdapter.setLastCheckedPosition(i);
                                    }
                                }
                                couponList.clear();
                                couponList.addAll(dataList);
                                mAdapter.setNewData(couponList);
                            }
                        }

                        @Override
                        protected void onError(String errorMsg) {
                            if (hasDestroy()) {
                                return;
                            }
                        }
                    });
        }
    }
}
