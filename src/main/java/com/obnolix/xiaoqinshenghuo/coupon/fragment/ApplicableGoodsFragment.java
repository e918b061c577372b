/*
 * Shows the items a gift pack applies to and lets the user redeem the pack. init reads the
 * serialized pack and a flag from the arguments, fills the header by gift type, disables or hides
 * the use button, then starts a paged list that loads 20 items per page from GiftsApi, where
 * refresh restarts at page 1 and load-more moves to the next page. Tapping use opens one of two
 * bottom dialogs, chosen by shop type, and their callbacks write the chosen shop, address,
 * shipping and goods into static fields of CouponStants. createOrder then builds a PayOrder from
 * those fields and posts it. If the reply has no trade number, a refresh event is sent and the
 * fragment closes; otherwise the main screen is asked over the event bus to open a payment page.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.ApplicableGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnOperatingSuccessListenter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedJMListenter;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.ChooseShopAndDeliveryStyleDialog;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.JiamengDialog;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigPack;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContentOther;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;
import com.obnolix.xiaoqinshenghuo.coupon.model.PayOrder;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Registers itself on its own refresh layout, so both the refresh and load-more gestures end up in
 * requestData.
 */
public class ApplicableGoodsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based index of the page last requested: a refresh resets it to 1, and a load-more raises
     * it before sending the request and lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Read from the arguments in init; requests, dialogs and item clicks all use its ids, so init
     * must run before any of them.
     */
    private BigPack.DataDTO bigPackData;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    ActionBarCommon toolbar;

    @BindView(R.id.use_time)
    TextView useTime;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.use)
    TextView use;

    @BindView(R.id.use_layout)
    LinearLayout use_layout;

    /**
     * Stores the pack and flag under the keys that init reads back, so they survive fragment
     * recreation; the pack goes in through putSerializable, so its type must be Serializable.
     */
    public static ApplicableGoodsFragment newInstance(BigPack.DataDTO dataDTO, boolean isActivitionCodePage) {

        ApplicableGoodsFragment fragment = new ApplicableGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataDTO", dataDTO);
        bundle.putBoolean("isActivitionCodePage", isActivitionCodePage);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_applicable_goods;
    }

    @OnClick({R.id.use})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.use:
                // Shop type 0 opens the shop-and-delivery dialog; any other value opens
                // JiamengDialog, which returns a list of selected goods.
                if (bigPackData.getShop_type() == 0) {
                    CouponStants.isLibaoShop = false;
                    ChooseShopAndDeliveryStyleDialog chooseShopAndDeliveryStyleDialog = ChooseShopAndDeliveryStyleDialog.newInstance(_mActivity, -1, bigPackData.getGift_id(), true);
                    chooseShopAndDeliveryStyleDialog.setOutCancel(false)
                            .setGravity(Gravity.BOTTOM)
                            .show(getFragmentManager());
                    // On a confirmed choice the single-shop fields are stored and jmGoodsList is
                    // emptied, which makes createOrder take its branch with a single shipping
                    // entry.
                    chooseShopAndDeliveryStyleDialog.setResultListener(new OnOperatingSuccessListenter() {
                        @Override
                        public void onSuccess(int shopid, String shopname, int addrid, String addrname, double shipping, String zitiTime, String deliveryType) {
                            CouponStants.shopid = shopid;
                            CouponStants.shopname = shopname;
                            CouponStants.addrid = addrid;
                            CouponStants.addrname = addrname;
                            CouponStants.shipping = shipping;
                            CouponStants.deliveryType = deliveryType;
                            CouponStants.zitiTime = zitiTime;
                            CouponStants.jmGoodsList.clear();
                            createOrder();
                        }
                    });
                } else {
                    JiamengDialog jiamengDialog = JiamengDialog.newInstance(_mActivity, CouponStants.selsetedlibaoIndex, bigPackData.getId(), true, bigPackData.getGift_id());
                    jiamengDialog.setOutCancel(false)
                            .setGravity(Gravity.BOTTOM)
                            .show(getFragmentManager());
                    // Stores the address, shipping and selected goods; a non-empty selectedList
                    // makes createOrder build one shipping entry per item, while an empty one
                    // falls through to the single-shop fields left from an earlier choice.
                    jiamengDialog.setSelectedSuccessListenter(new OnSelectedJMListenter() {
                        @Override
                        public void onSuccess(List<JMGoods> selectedList, int addrid, double shipping) {
                            CouponStants.jmAddrid = addrid;
                            // Cleared before addAll so the list holds only this selection and no
                            // goods from an earlier dialog.
                            CouponStants.jmGoodsList.clear();
                            CouponStants.shipping = shipping;
                            CouponStants.jmGoodsList.addAll(selectedList);
                            createOrder();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments() must be non-null here, which holds when the fragment is built through
        // newInstance.
        isActivitionCodePage = getArguments().getBoolean("isActivitionCodePage");
        bigPackData = (BigPack.DataDTO) getArguments().getSerializable("dataDTO");

        // MyApplication.isNotMyGiftpack is a one-shot switch: when true, the header shows the
        // validity length in days, otherwise the end time. It is reset right after, so the next
        // pack opened shows the end time unless a caller sets the flag again.
        if(MyApplication.isNotMyGiftpack){
            useTime.setText("大礼包有效期:"+bigPackData.getDay()+"天");
        }else{
            useTime.setText("大礼包有效期至:"+bigPackData.getEnd_time());
        }
        MyApplication.isNotMyGiftpack = false;
        useTime.setVisibility(View.VISIBLE);

        // A pack that can no longer be used gets a gray, disabled button carrying the used label.
        if (!bigPackData.isCan_use()) {
            use.setText("已使用");
            use.setBackground(getResources().getDrawable(R.drawable.shape_bg_gary_20));
            use.setEnabled(false);
            use.setClickable(false);
        }

        // On the activation-code page the whole use row is hidden, so no redemption can start from
        // here.
        if (isActivitionCodePage) {
            use_layout.setVisibility(View.GONE);
        }

        // Gift types 0 to 3 choose the toolbar title and intro line; any other value keeps the
        // texts from the layout.
        switch (bigPackData.getGift_type()) {
            case 0:
                toolbar.getTitleTextView().setText("适用活动");
                content.setText("以下为大礼包适用的活动:");
                break;
            case 1:
                toolbar.getTitleTextView().setText("适用乐园");
                content.setText("以下为大礼包适用的乐园:");
                break;
            case 2:
                toolbar.getTitleTextView().setText("适用饮品");
                content.setText("以下为大礼包适用的饮品:");
                break;
            case 3:
                toolbar.getTitleTextView().setText("适用商品");
                content.setText("以下为大礼包适用的商品:");
                break;
        }

        // Runs last because it sends the first request, which needs bigPackData to be set.
        initRecyclerView();
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ApplicableGoodsAdapter mAdapter;
    private boolean isActivitionCodePage;

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));

        // The adapter starts with no data, so the empty view stays until a page arrives with
        // items.
        mAdapter = new ApplicableGoodsAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);

        // Loads page 1 as a refresh, which resets page before the request.
        requestData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions line up with applicableGoodsList because that same list is what
                // setNewData hands the adapter; a null sku id is passed on as 0.
                CouponUtils.goFragment(ApplicableGoodsFragment.this, bigPackData.getGift_type(), applicableGoodsList.get(position).getGoods_id(), applicableGoodsList.get(position).getSku_id() == null ? 0 : applicableGoodsList.get(position).getSku_id());
            }
        });

    }

    /**
     * Type 0 refreshes from page 1 and any other value loads the next page. The page changes
     * before the request is sent; for example, after two load-mores page is 3, and a failed third
     * load-more moves it to 4 and back to 3.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page += 1;
        }

        // Asks for 20 items of the pack's gift id at the current page; switchSchedulers lets the
        // callbacks below touch views.
        RxHttpUtils.createApi(GiftsApi.class)
                .getBigpackOtherContent(bigPackData.getGift_id(), 20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BigpackContentOther>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Once the fragment is destroyed its views are gone, so the callback does
                        // nothing.
                        if (hasDestroy())
                            return;
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                page -= 1;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(BigpackContentOther data) {
                        if (hasDestroy())
                            return;
                        // Both are finished, so the callback does not need to know which gesture
                        // started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        // An empty reply on refresh clears the list so the empty view shows; on
                        // load-more the existing items stay and a no-more toast is shown.
                        if (data == null || CheckUtils.isEmpty(data.getData())) {
                            if (type == 0) {
                                applicableGoodsList.clear();
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }

                        // A refresh replaces the contents and a load-more appends, and both hand
                        // the same list instance back to the adapter.
                        if (type == 0) {
                            applicableGoodsList.clear();
                            applicableGoodsList.addAll(data.getData());
                            mAdapter.setNewData(applicableGoodsList);
                        } else {
                            applicableGoodsList.addAll(data.getData());
                            mAdapter.setNewData(applicableGoodsList);
                        }
                    }
                });
    }

    /**
     * Backing list shared with the adapter through setNewData and indexed by item clicks.
     */
    private List<BigpackContentOther.DataDTO> applicableGoodsList = new ArrayList<>();

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    /**
     * Reads only the static CouponStants fields that the dialog callbacks fill, so it must run
     * after one of those callbacks.
     */
    private void createOrder() {

        PayOrder pay = new PayOrder();
        pay.setId(bigPackData.getId());
        List<PayOrder.ShippingTypesDTO> shippingTypesDTOList = new ArrayList<>();
        // With selected goods, each item becomes one entry using its seller id as shop id, and
        // jmAddrid is the address; for example, goods from sellers 5 and 8 give two entries with
        // shop ids 5 and 8. Otherwise one entry is built from the single-shop fields.
        if (CouponStants.jmGoodsList.size() > 0) {
            pay.setAddress_id(CouponStants.jmAddrid);
            for (int i = 0; i < CouponStants.jmGoodsList.size(); i++) {
                PayOrder.ShippingTypesDTO shippingTypesDTO = new PayOrder.ShippingTypesDTO();
                shippingTypesDTO.setShop_id(CouponStants.jmGoodsList.get(i).getSeller_id());
                shippingTypesDTO.setType(CouponStants.jmGoodsList.get(i).getShipping_type());
                shippingTypesDTO.setSelf_time(CouponStants.jmGoodsList.get(i).getZitiTime());
                shippingTypesDTOList.add(shippingTypesDTO);
            }
        } else {
            pay.setAddress_id(CouponStants.addrid);
            PayOrder.ShippingTypesDTO shippingTypesDTO = new PayOrder.ShippingTypesDTO();
            shippingTypesDTO.setShop_id(CouponStants.shopid);
            shippingTypesDTO.setType(CouponStants.deliveryType);
            shippingTypesDTO.setSelf_time(CouponStants.zitiTime);
            shippingTypesDTOList.add(shippingTypesDTO);
        }
        pay.setShipping_types(shippingTypesDTOList);

        // The base class's progress dialog stays up until the request succeeds or fails, and both
        // callbacks dismiss it.
        mDialog.show();

        RxHttpUtils.createApi(GiftsApi.class)
                .useBigpack(pay)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy())
                            return;

                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        if (hasDestroy())
                            return;

                        mDialog.dismiss();

                        // No trade number means nothing is left to pay: the goods list is told to
                        // refresh, a redeemed toast is shown and the fragment pops.
                        if (data == null || data.getTrade_sn() == null) {
                            EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_GOOGSLIST));
                            ToastUtils.showLong("您已兑换成功，请前往商品礼包订单查看");

                            pop();
                            return;
                        }

                        // A payment is due: the pay URL is built from the total price, the first
                        // order's sn, the trade sn, the fixed "TRADE" and 7 arguments, and the
                        // coupon and point prices, and the main screen is asked to open it in
                        // StoreHtmlFragment.
                        EventBusUtil.sendEvent(
                                new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl(String.valueOf(data.getPrice_detail().getTotal_price()), data.getOrder_list().get(0).getSn(), data.getTrade_sn(), "TRADE", 7 + "", String.valueOf(data.getPrice_detail().getCoupon_price()), String.valueOf(data.getPrice_detail().getPoint_price()), "商品")))
                                )
                        );

                    }
                });
    }

}
