/*
 * Runs the order checkout screen for one shop's cart. `init` stores the shop id in
 * `MyApplication.ordering_shop_id`, sets up the list and its footer, then `getOrderDetails` loads
 * the cart groups and totals. Later changes re-request the same order details endpoint with the
 * current `jf_layout` text as the points argument and refresh the totals. These changes are a
 * points pick from `jfPopupWindow`, an address choice, and the `UPDATE_ORDERING_INFO` or
 * `SELECTED_COUPON` events. Row indexes and choices pass between this fragment and other screens
 * through static fields in `OrderingStants`. `submitOrder` checks rows with `goods_type` 2, posts
 * a `CreateOrder`, opens the payment page, broadcasts a cart update and pops itself.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedAddressListenter;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressListDialog;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.SubmitOrderAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.model.CreateOrder;
import com.obnolix.xiaoqinshenghuo.ordering.model.SubmitOrder;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 提交订单
 */
@Deprecated
public class SubmitOrderPageFragment extends BaseFragment {
    /**
     * Assigned by `SubmitOrderPageFragment_ViewBinding` before `init` runs, and set back to null
     * on unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Inflated once in `init` and added as the adapter footer; the price `TextView`s below are
     * looked up inside it.
     */
    private View footerView;
    private SubmitOrderAdapter submitOrderAdapter;

    @BindView(R.id.yyh)
    TextView yyh;
    @BindView(R.id.total_submit_price)
    TextView total_submit_price;

    /**
     * Footer views; they are null until `init` finds them, and every response handler writes to
     * them.
     */
    private TextView total_price;
    private TextView shipping;
    private TextView coupon_price;
    private RoundTextView jf_layout;
    private TextView jf;
    private TextView pay_price;
    private TextView xuzhi;
    /**
     * Built in `init` with 1000; choosing an item writes it into `jf_layout`, whose text becomes
     * the points argument of later requests and of `CreateOrder`.
     */
    private JFPopupWindow jfPopupWindow;

    /**
     * Stays null until the first details response; the `jf_layout` click handler refuses to open
     * the popup while it is null.
     */
    private Integer pointValue;
    private String payPrice;
    /**
     * Holds "" or "1" and is sent as the `isDrink` value in the payment URL; `getOrderDetails`
     * sets it to "1" when any group has `goods_type` 2.
     */
    private String hasYP = "";

    /**
     * The only place that fills the arguments; `init` needs the "shop_id" entry.
     */
    public static SubmitOrderPageFragment newInstance(String shop_id) {
        SubmitOrderPageFragment addressPageFragment = new SubmitOrderPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shop_id);
        addressPageFragment.setArguments(bundle);
        return addressPageFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_submit_order_page;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Fails fast with `NullPointerException` when the fragment was created without
        // `newInstance`.
        Objects.requireNonNull(getArguments());
        // Stored first, because every request below reads the shop id from this static field
        // rather than from the arguments.
        MyApplication.ordering_shop_id = getArguments().getString("shop_id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Starts empty; `getOrderDetails` later hands it `dataList`, so adapter positions index
        // straight into that list.
        submitOrderAdapter = new SubmitOrderAdapter(null);
        mRecyclerView.setAdapter(submitOrderAdapter);
        // Passing the parent only supplies layout params; attachToRoot is false because the
        // adapter inserts the view as its footer.
        footerView = getLayoutInflater().inflate(R.layout.layout_footer_submitorder_page, (ViewGroup) mRecyclerView.getParent(), false);
        submitOrderAdapter.setFooterView(footerView);
        submitOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.choose_coupon:
                        // Records the row's type and index in statics before opening the picker,
                        // so the `SELECTED_COUPON` handler in `receiveEvent` knows which row to
                        // update.
                        OrderingStants.goods_type = dataList.get(position).getGoods_type();
                        OrderingStants.coupon_position = position;
                        // open the coupon picker as a sibling fragment
                        EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(SelectCouponFragment.newInstance())));
                        break;
                    case R.id.layout_delivery_style:
                        // The listener is attached after `show`; it only fires once the user picks
                        // an address.
                        AddressListDialog dialog = AddressListDialog.newInstance(getActivity());
                        dialog.setGravity(Gravity.BOTTOM)
                                .setOutCancel(false)
                                .show(getFragmentManager());
                        dialog.setSelectAddressListenter(new OnSelectedAddressListenter() {
                            @Override
                            public void onSuccess(Address address) {
                                // Builds two lines of row text, for example name "A" and mobile
                                // "1" give "A    1" with four spaces, then a newline, then
                                // province, city, county and addr joined with no separator.
                                String addressInfo = address.getName() + "    " + address.getMobile() + "\n" + address.getProvince() + address.getCity() + address.getCounty() + address.getAddr();
                                dataList.get(position).setAddr(addressInfo);
                                submitOrderAdapter.notifyItemChanged(position);
                                // Saves the choice on the server; its success callback re-queries
                                // the totals.
                                setDeliveryAddress(address.getAddr_id());
                            }
                        });
                        break;
                }
            }
        });

        total_price = footerView.findViewById(R.id.total_price);
        shipping = footerView.findViewById(R.id.shipping);
        coupon_price = footerView.findViewById(R.id.coupon_price);
        jf_layout = footerView.findViewById(R.id.jf_layout);
        jf = footerView.findViewById(R.id.jf);
        pay_price = footerView.findViewById(R.id.pay_price);
        xuzhi = footerView.findViewById(R.id.xuzhi);

        // The value 1000 passed here is the same cut-off the click handler below checks.
        jfPopupWindow = new JFPopupWindow(_mActivity, 1000);
        jfPopupWindow.setOnFilterItemClick(new JFPopupWindow.OnFilterItemClick() {
            @Override
            public void onClick(String item) {
                jf_layout.setText(item);
                setFooterViewData();
            }
        });
        jf_layout.setOnClickListener(v -> {
            // The popup shows only when points are known and above 1000: with 1000 it stays
            // closed, with 1001 it opens.
            if (jfPopupWindow == null || pointValue == null || pointValue <= 1000) return;
            jfPopupWindow.showAsDropDown(jf_layout);
        });

        xuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getXieyi();
            }
        });

        getOrderDetails();

    }

    /**
     * Fetches the "C_PURCHASE_INSTRUCTIONS" config entry and shows its `cfg_value` as HTML in a
     * cancelable custom dialog.
     */
    private void getXieyi() {
        RxHttpUtils.createApi(OrderingApi.class).
                getPayXieyi("C_PURCHASE_INSTRUCTIONS")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_agreement_dialog, (dialog, v) -> {
                            // A tap anywhere on the content area closes the dialog.
                            v.findViewById(R.id.cl_content).setOnClickListener(view -> dialog.doDismiss());
                            TextView contentTv = v.findViewById(R.id.tv_content);
                            contentTv.setText(Html.fromHtml(dataModel.getCfg_value()));

                            TextView titleTv = v.findViewById(R.id.tv_title);
                            titleTv.setText("购买须知");
                        })
                                .setAlign(CustomDialog.ALIGN.DEFAULT)
                                .setCancelable(true)
                                .show();
                    }
                });
    }

    /**
     * Initial load with "0" as the points argument; it replaces the rows and fills the footer, the
     * bottom bar and the popup's point count.
     */
    private void getOrderDetails() {
        RxHttpUtils.createApi(OrderingApi.class)
                .getOrderDetails(MyApplication.ordering_shop_id, "CART", "0", "1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SubmitOrder>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Each callback returns early when the fragment is already destroyed, so
                        // no view is touched after teardown.
                        if (hasDestroy()) return;

                    }

                    @Override
                    protected void onSuccess(SubmitOrder data) {
                        if (hasDestroy()) return;
                        // Clearing and refilling keeps the same list instance that the adapter and
                        // the coupon, table and address handlers index into.
                        dataList.clear();
                        dataList.addAll(data.getCart_view_list());
                        submitOrderAdapter.setNewData(dataList);
                        pointValue = data.getPoint();
                        // Passes the server point count to the popup; until this runs,
                        // `pointValue` is null and the popup cannot be opened.
                        jfPopupWindow.setPoint(pointValue);
                        total_price.setText(data.getTotal_price());
                        shipping.setText(data.getFreight_price());
                        // Amounts are shown with a leading minus, for example a coupon price of
                        // "5.00" shows as "-5.00".
                        coupon_price.setText("-" + data.getCoupon_price());
                        jf.setText("-" + data.getPoint_price());
                        total_price.setText(data.getTotal_price());
                        yyh.setText("已优惠" + data.getDiscount() + "元");

                        total_submit_price.setText(data.getTotal());
                        pay_price.setText(data.getTotal());
                        payPrice = data.getTotal();

                        // Reset before the scan so a reload reflects only the current cart; a
                        // single group with `goods_type` 2 is enough to set "1".
                        hasYP = "";
                        for (int i = 0; i <data.getCart_view_list().size() ; i++) {
                            if (data.getCart_view_list().get(i).getGoods_type()==2){
                                hasYP = "1";
                            }
                        }
                    }
                });
    }

    /**
     * Re-queries the totals with the chosen points. When `GOODS_TYPE_POSITION` is set, it also
     * updates the first group of `goods_type` 4 in the response at the same index of `dataList`.
     * Because it indexes `dataList` with response positions, it relies on both lists having the
     * same order.
     */
    private void setFooterViewData() {
        RxHttpUtils.createApi(OrderingApi.class)
                .getOrderDetails(MyApplication.ordering_shop_id, "CART", jf_layout.getText().toString(), "1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SubmitOrder>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(SubmitOrder data) {
                        if (hasDestroy()) return;
                        total_price.setText(data.getTotal_price());
                        shipping.setText(data.getFreight_price());
                        coupon_price.setText("-" + data.getCoupon_price());
                        jf.setText("-" + data.getPoint_price());
                        total_price.setText(data.getTotal_price());
                        yyh.setText("已优惠" + data.getDiscount() + "元");

                        total_submit_price.setText(data.getTotal());
                        pay_price.setText(data.getTotal());
                        // Without a chosen sku position, only the totals are refreshed and the
                        // rows stay as they are.
                        if (OrderingStants.GOODS_TYPE_POSITION == null) return;
                        for (int i = 0; i < data.getCart_view_list().size(); i++) {
                            if (data.getCart_view_list().get(i).getGoods_type() == 4) {
                                dataList.get(i).setIs_peisong(true);
                                dataList.get(i).setAddr(OrderingStants.defaultAdderessName);
                                String freight_price = data.getCart_view_list().get(i).getCart_view().getTotal_price().getFreight_price();
                                // Finds the first `dataList` group with `goods_type` 4 and sets
                                // its freight, plus the delivery type of the sku at
                                // `GOODS_TYPE_POSITION` in its first cart entry. It refreshes row
                                // i and returns, so at most one group is changed per response.
                                for (int j = 0; j < dataList.size(); j++) {
                                    if (dataList.get(j).getGoods_type() == 4) {
                                        dataList.get(j).getCart_view().getTotal_price().setFreight_price(freight_price);
                                        dataList.get(j).getCart_view().getCart_list().get(0).
                                                getSku_list().get(OrderingStants.GOODS_TYPE_POSITION).setDelivery_type(OrderingStants.GOODS_DELIVERY_TYPE);
                                        submitOrderAdapter.notifyItemChanged(i);
                                        return;
                                    }

                                }
                            }
                        }

                    }
                });
    }

    /**
     * Same request as `setFooterViewData` but it only rewrites the totals; the coupon row itself
     * was already updated in `receiveEvent`.
     */
    private void setFooterViewDataCoupon() {
        RxHttpUtils.createApi(OrderingApi.class)
                .getOrderDetails(MyApplication.ordering_shop_id, "CART", jf_layout.getText().toString(), "1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SubmitOrder>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;

                    }

                    @Override
                    protected void onSuccess(SubmitOrder data) {
                        if (hasDestroy()) return;
                        total_price.setText(data.getTotal_price());
                        shipping.setText(data.getFreight_price());
                        coupon_price.setText("-" + data.getCoupon_price());
                        jf.setText("-" + data.getPoint_price());
                        total_price.setText(data.getTotal_price());
                        yyh.setText("已优惠" + data.getDiscount() + "元");

                        total_submit_price.setText(data.getTotal());
                        pay_price.setText(data.getTotal());
                    }
                });
    }

    /**
     * Backing rows for the adapter; `OrderingStants.coupon_position` and `table_position` are
     * indexes into it.
     */
    private List<SubmitOrder.CartViewListDTO> dataList = new ArrayList<>();

    /**
     * The handler branches read `OrderingStants` statics that the posting screen is expected to
     * fill before sending the event.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case EventCode.UPDATE_ORDERING_INFO:
                setFooterViewData();
                OrderingStants.GOODS_DELIVERT_STYPE.equals("self");
                break;
            case EventCode.SELECTED_COUPON:
                // `coupon_position` was stored when the coupon row was tapped, and `coupon_name`
                // carries the picker's choice.
                dataList.get(OrderingStants.coupon_position).setCoupon_name(OrderingStants.coupon_name);
                submitOrderAdapter.notifyItemChanged(OrderingStants.coupon_position);
                setFooterViewDataCoupon();
                break;
            case EventCode.SELECTED_TABLE:
                dataList.get(OrderingStants.table_position).setDesktop_num(OrderingStants.table_name);
                break;

        }
    }

    /**
     * Sends the chosen address id to the server; on success it re-queries the totals through
     * `setFooterViewData`.
     */
    private void setDeliveryAddress(Integer addr_id) {
        RxHttpUtils.createApi(OrderingApi.class).setDeliveryAddress(addr_id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        setFooterViewData();
                    }
                });
    }

    /**
     * Checks each group before submitting. A group with `goods_type` 2 needs `YP_STYLE` chosen,
     * and when that style is 1 it also needs a non-empty `table_name`. The first failed check
     * shows a toast and returns before any request is sent.
     */
    private void submitOrder() {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoods_type() == 2) {
                if (OrderingStants.YP_STYLE == null) {
                    ToastUtils.showShort("请选择饮品配送方式");
                    return;
                }
                if (OrderingStants.YP_STYLE == 1) {
                    if (TextUtils.isEmpty(OrderingStants.table_name)) {
                        ToastUtils.showShort("请填写桌号");
                        return;
                    }
                }
            } else if (dataList.get(i).getGoods_type() == 4) {
                for (int j = 0; j < dataList.get(i).getCart_view().getCart_list().size(); j++) {
                }
            }
        }

        // Shown only after all checks pass, and dismissed in both the error and success callbacks.
        mDialog.show();
        CreateOrder createOrder = new CreateOrder();
        createOrder.setClient("NATIVE");
        // The same points text sent in the footer requests, so the order matches the totals shown.
        createOrder.setPoint(jf_layout.getText().toString());
        createOrder.setTable_no(OrderingStants.table_name);
        createOrder.setWay("CART");
        createOrder.setSeller_id(MyApplication.ordering_shop_id);

        RxHttpUtils.createApi(OrderingApi.class)
                .createOrder("", createOrder)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        mDialog.dismiss();
                        // The payment page gets the displayed `pay_price` text, the server's
                        // `trade_sn` and `hasYP` as `isDrink`. The cart refresh event is then
                        // posted, and `pop` removes this page from the stack.
                        start(StoreHtmlFragment.newInstance("http://h5.shop.example/#/pages/shopping/Cart/payment?jine=" + pay_price.getText().toString() + "&trade_sn=" + dataModel.getTrade_sn() + "&type=TRADE&idtype=8&isDrink="+hasYP));
                        EventBusUtil.sendEvent(new Event<>(EventCode.UPDATE_SHOPPINCART));
                        pop();
                    }
                });
    }

    /**
     * Bound by `SubmitOrderPageFragment_ViewBinding` through a debouncing listener, which drops
     * rapid repeat taps.
     */
    @OnClick({R.id.submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit) {
            submitOrder();
        }
    }
}
