/*
 * Builds the order confirmation screen for one shop's cart. It loads the cart through OrderingApi
 * and shows up to three sections, drinks, services and goods, keyed by goods_type 2, 3 and 4, each
 * with its items, coupon label and totals. The user can pick coupons, an address, a jf_layout
 * value and a drink delivery option, and then the order is created and the payment page opens. The
 * drink style and table number are held in static OrderingStants fields: init resets them, the
 * radio listener and setYinPingDineType write them, and submitOrder checks them. After each later
 * choice, setFooterViewData requests the cart again and refreshes only the price footer, while
 * results from the coupon and delivery screens come back as EventBus events to receiveEvent.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedAddressListenter;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressListDialog;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.SPAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.model.CreateOrder;
import com.obnolix.xiaoqinshenghuo.ordering.model.SubmitOrder;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseFragment for init, getLayoutResId, _mActivity, mDialog, hasDestroy, start and pop;
 * the ButterKnife fields below are the views those calls fill and read.
 */
public class CreateOrderingFragment extends BaseFragment {
    @BindView(R.id.yp_recyclerView)
    RecyclerView yp_recyclerView;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.shipping)
    TextView shipping;
    @BindView(R.id.coupon_price)
    TextView coupon_price;
    @BindView(R.id.jf)
    TextView jf;
    @BindView(R.id.yyh)
    TextView yyh;
    @BindView(R.id.xuzhi)
    TextView xuzhi;
    @BindView(R.id.total_submit_price)
    TextView total_submit_price;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.yp_delivery_style)
    RadioGroup yp_delivery_style;//yin ping pei song style
    @BindView(R.id.yp_ziti)
    RadioButton yp_ziti;
    @BindView(R.id.yp_packet)
    RadioButton yp_packet;
    @BindView(R.id.yp_peisong)
    RadioButton yp_peisong;
    @BindView(R.id.yp_zh_layout)
    LinearLayout yp_zh_layout;
    @BindView(R.id.yp_zh)
    EditText yp_zh;
    private SPAdapter ypAdapter;
    private SPAdapter spAdapter;
    private SPAdapter fwAdapter;
    @BindView(R.id.yp_layout)
    LinearLayout yp_layout;//饮品layout
    @BindView(R.id.jf_layout)
    RoundTextView jf_layout;
    @BindView(R.id.yp_coupon_name)
    TextView yp_coupon_name;
    @BindView(R.id.fw_coupon)
    TextView fw_coupon;
    @BindView(R.id.fw_recyclerView)
    RecyclerView fw_recyclerView;
    @BindView(R.id.sp_recyclerView)
    RecyclerView sp_recyclerView;
    @BindView(R.id.sp_address)
    TextView sp_address;
    @BindView(R.id.sp_address_layout)
    LinearLayout sp_address_layout;
    @BindView(R.id.fw_layout)
    LinearLayout fw_layout;//服务layout
    @BindView(R.id.sp_layout)
    LinearLayout sp_layout;//实物layout
    @BindView(R.id.sp_coupon)
    TextView sp_coupon;
    @BindView(R.id.sp_shipping)
    TextView sp_shipping;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.jf_container)
    LinearLayout jf_container;

    private Integer pointValue;
    private double totalAmountYP = 0;
    private double totalAmountFW = 0;
    private double totalAmountSP = 0;
    private double totalAmount = 0;
    private JFPopupWindow jfPopupWindow;

    private boolean isScanOrdering;

    /**
     * Coupons chosen per section; each list is replaced in place when event SELECTED_COUPON returns a
     * selection.
     */
    private final ArrayList<Coupon.DataDTO> couponsYP = new ArrayList<>();
    private final ArrayList<Coupon.DataDTO> couponsFW = new ArrayList<>();
    private final ArrayList<Coupon.DataDTO> couponsSP = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_create_ordering;
    }

    /**
     * Opts in to EventBus delivery so that receiveEvent gets SELECTED_COUPON and
     * SELECTED_SP_DELIVERY.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Table number preset from the arguments; only setYinPingDineType reads it, and only for a
     * scan order.
     */
    private String tableNum;
    /**
     * Overload for callers without a table number; it passes an empty tableNum, which leaves the
     * table field editable in a scan order.
     */
    public static CreateOrderingFragment newInstance(String shop_id, String share_id, boolean isScanOrdering) {
        return newInstance(shop_id, share_id, isScanOrdering, "");
    }

    /**
     * The four values go into the arguments Bundle so they survive fragment recreation; init and
     * submitOrder read them back from there.
     */
    public static CreateOrderingFragment newInstance(String shop_id, String share_id, boolean isScanOrdering, String tableNum) {
        CreateOrderingFragment fragment = new CreateOrderingFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shop_id);
        args.putString("share_id", share_id);
        args.putBoolean("isScanOrdering", isScanOrdering);
        args.putString("tableNum", tableNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Static OrderingStants values outlive this fragment, so each new order starts with no
        // drink style, which submitOrder rejects until one is set, and with zero delivery
        // selections.
        OrderingStants.YP_STYLE = null;
        OrderingStants.selectDelivertTimes = 0;
        // Missing arguments count as a normal, non-scan order.
        isScanOrdering = getArguments() != null && getArguments().getBoolean("isScanOrdering", false);
        if (getArguments() != null) {
            tableNum = getArguments().getString("tableNum", "");
        }
        // The cart, footer and order requests below all read the shop id from this static field.
        MyApplication.ordering_shop_id = getArguments().getString("shop_id");

        // The three section lists share the same vertical layout and a transparent dp_10 gap
        // between items.
        yp_recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        yp_recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_10)
                .build());
        fw_recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        fw_recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_10)
                .build());
        sp_recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        sp_recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_10)
                .build());
        // The popup reports its choice as text; jf_layout shows it, and setFooterViewData sends
        // that same text so the footer reflects it.
        jfPopupWindow = new JFPopupWindow(_mActivity, 1000);
        jfPopupWindow.setOnFilterItemClick(new JFPopupWindow.OnFilterItemClick() {
            @Override
            public void onClick(String value) {
                jf_layout.setText(value);
                setFooterViewData();
            }
        });
        xuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getXieyi();
            }
        });
        // Keeps OrderingStants.table_name equal to the field while the user types; the radio
        // listener and setYinPingDineType also overwrite it.
        yp_zh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                OrderingStants.table_name = s.toString();
            }
        });
        // Maps the checked option to YP_STYLE: yp_ziti gives 0, yp_peisong gives 1 and yp_packet
        // gives 2. Only yp_peisong shows the table field and copies its text into table_name; the
        // other two clear table_name.
        yp_delivery_style.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == yp_ziti.getId()) {
                    yp_zh_layout.setVisibility(View.GONE);
                    OrderingStants.table_name = "";
                    OrderingStants.YP_STYLE = 0;
                } else if (checkedId == yp_peisong.getId()) {
                    yp_zh_layout.setVisibility(View.VISIBLE);
                    OrderingStants.table_name = yp_zh.getText().toString();
                    OrderingStants.YP_STYLE = 1;
                } else if (checkedId == yp_packet.getId()) {
                    yp_zh_layout.setVisibility(View.GONE);
                    OrderingStants.table_name = "";
                    OrderingStants.YP_STYLE = 2;
                }
            }
        });
        // Loads the cart once; every later refresh goes through setFooterViewData.
        getOrderDetails();
    }

    /**
     * One ButterKnife handler for submit, the three coupon pickers, the address picker and the
     * jf_layout popup.
     */
    @OnClick({R.id.submit, R.id.yp_choose_coupon, R.id.fw_coupon_layout, R.id.sp_choose_coupon, R.id.jf_layout, R.id.sp_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submitOrder();
                break;
            case R.id.yp_choose_coupon://优惠券
                // Records the section (2 drinks, 3 services, 4 goods) so the coupon result
                // arriving as event SELECTED_COUPON updates the matching list and label.
                OrderingStants.goods_type = 2;
                // The picker gets the section's current coupons and the goods price parsed in
                // getOrderDetails, which stays 0 if that section came without member coupons; its
                // result returns as event SELECTED_COUPON.
                start(SelectCouponFragment.newInstance(couponsYP, totalAmountYP));
                break;
            case R.id.fw_coupon_layout://优惠券
                OrderingStants.goods_type = 3;
                start(SelectCouponFragment.newInstance(couponsFW, totalAmountFW));
                break;
            case R.id.sp_choose_coupon://优惠券
                OrderingStants.goods_type = 4;
                start(SelectCouponFragment.newInstance(couponsSP, totalAmountSP));
                break;
            case R.id.sp_address:
                // setOutCancel(false) keeps the dialog open on an outside tap.
                AddressListDialog dialog = AddressListDialog.newInstance(getActivity());
                dialog.setGravity(Gravity.BOTTOM).setOutCancel(false).show(getFragmentManager());
                dialog.setSelectAddressListenter(new OnSelectedAddressListenter() {
                    @Override
                    public void onSuccess(Address item) {
                        // The label puts name and mobile on the first line, then province, city,
                        // county and addr joined with no separator, skipping empty parts; for
                        // example, an empty province, city C, county D and addr E give a second
                        // line of CDE.
                        String s = item.getName() + "    " + item.getMobile() + "\n" + (TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) + (TextUtils.isEmpty(item.getCounty()) ? "" : item.getCounty()) + (item.getAddr());
                        sp_address.setText(s);
                        setDeliveryAddress(item.getAddr_id());
                    }
                });
                break;
            case R.id.jf_layout:
                if (jfPopupWindow != null) {
                    // A null pointValue means the cart has not loaded yet. A value of 1000 or less
                    // shows the toast, so 1500 opens the popup and 1000 does not.
                    if (pointValue == null || pointValue <= 1000) {
                        ToastUtils.showShort("积分不足!");
                        return;
                    }
                    jfPopupWindow.showAsDropDown(jf_layout);
                }
                break;
        }
    }

    /**
     * Sends the chosen address id to the server, then on success re-fetches the footer so
     * sp_shipping follows the new address; a null id does nothing.
     */
    private void setDeliveryAddress(Integer addr_id) {
        if (addr_id == null) {
            return;
        }
        RxHttpUtils.createApi(OrderingApi.class)
                .setDeliveryAddress(addr_id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(Object model) {
                        setFooterViewData();
                    }
                });


    }

    /**
     * Sections of the last getOrderDetails response, one entry per goods_type present; submitOrder
     * and receiveEvent read it.
     */
    private List<SubmitOrder.CartViewListDTO> dataList = new ArrayList<>();

    /**
     * Set to "1" when the cart has a drinks section and appended to the payment URL as isDrink.
     */
    private String hasYP = "";

    /**
     * Initial load: fills the footer, builds each section's list and coupon label, sets the drink
     * option, and feeds the point value to the popup and jf_container.
     */
    private void getOrderDetails() {
        // The third argument, which setFooterViewData fills with jf_layout's text, is "0" here,
        // and the last argument is "1" here but "0" there.
        RxHttpUtils.createApi(OrderingApi.class)
                .getOrderDetails(MyApplication.ordering_shop_id, "CART", "0", "1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SubmitOrder>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(SubmitOrder model) {
                        // Drops the response once hasDestroy reports the fragment gone, so no
                        // bound view is touched after that.
                        if (hasDestroy()) {
                            return;
                        }
                        // Replaced wholesale so submitOrder and event SELECTED_COUPON see only the sections
                        // from this response.
                        dataList.clear();
                        dataList.addAll(model.getCart_view_list());
                        total_price.setText("¥" + model.getTotal_price());
                        shipping.setText("¥" + model.getFreight_price());
                        coupon_price.setText("-¥" + model.getCoupon_price());
                        jf.setText("-¥" + model.getPoint_price());
                        total_price.setText("¥" + model.getTotal_price());
                        yyh.setText("(已优惠¥" + model.getDiscount() + "元)");
                        total_submit_price.setText(model.getTotal());
                        pay_price.setText(model.getTotal());
                        // pointValue gates the jf_layout popup in onClick, and the popup gets the
                        // same value.
                        pointValue = model.getPoint();
                        jfPopupWindow.setPoint(pointValue);

                        // Reset before the loop so that a cart without drinks sends an empty
                        // isDrink.
                        hasYP = "";
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getGoods_type() == 2) {
                                hasYP = "1";
                                yp_layout.setVisibility(View.VISIBLE);
                                // Only the first entry of cart_list feeds each section's adapter,
                                // and the section's goods_type is passed to SPAdapter.
                                ypAdapter = new SPAdapter(dataList.get(i).getCart_view().getCart_list().get(0).getSku_list(), 2);
                                yp_recyclerView.setAdapter(ypAdapter);
                                if (isScanOrdering) {
                                    yp_zh.setText(OrderingStants.table_name);
                                    yp_peisong.setChecked(true);
                                }
                                // The packet option appears only when the drinks cart reports pack
                                // 1.
                                if (dataList.get(i).getCart_view().getPack() == 1) {
                                    yp_packet.setVisibility(View.VISIBLE);
                                } else {
                                    yp_packet.setVisibility(View.GONE);
                                }
                                // Runs after the scan presets above and overrides them: it sets
                                // the checked option, YP_STYLE and table_name again from
                                // isScanOrdering and tableNum (or the field's text).
                                setYinPingDineType();
                            } else if (dataList.get(i).getGoods_type() == 3) {
                                fw_layout.setVisibility(View.VISIBLE);
                                fwAdapter = new SPAdapter(dataList.get(i).getCart_view().getCart_list().get(0).getSku_list(), 3);
                                fw_recyclerView.setAdapter(fwAdapter);
                            } else if (dataList.get(i).getGoods_type() == 4) {
                                sp_layout.setVisibility(View.VISIBLE);
                                spAdapter = new SPAdapter(dataList.get(i).getCart_view().getCart_list().get(0).getSku_list(), 4);
                                sp_recyclerView.setAdapter(spAdapter);
                            }
                            // Coupons and the goods price for the picker are taken only when the
                            // section comes with at least one member coupon.
                            SubmitOrder.CartViewListDTO data = model.getCart_view_list().get(i);
                            if (data.getCart_view() != null && data.getCart_view().getMember_coupons() != null && !data.getCart_view().getMember_coupons().isEmpty()) {
                                // Title of the first coupon, plus a count when there are more; for
                                // example, three coupons with A first give "A  x3", and one coupon
                                // gives "A".
                                String title = data.getCart_view().getMember_coupons().get(0).getTitle() + (data.getCart_view().getMember_coupons().size() > 1 ? ("  x" + data.getCart_view().getMember_coupons().size()) : "");
                                if (dataList.get(i).getGoods_type() == 2) {
                                    yp_coupon_name.setText(title);
                                    couponsYP.addAll(data.getCart_view().getMember_coupons());
                                    // Double.parseDouble throws on a goods_price that is not
                                    // numeric; the parsed value is what the coupon picker receives
                                    // as the total.
                                    totalAmountYP = Double.parseDouble(data.getCart_view().getTotal_price().getGoods_price());
                                } else if (dataList.get(i).getGoods_type() == 3) {
                                    fw_coupon.setText(title);
                                    couponsFW.addAll(data.getCart_view().getMember_coupons());
                                    totalAmountFW = Double.parseDouble(data.getCart_view().getTotal_price().getGoods_price());
                                } else if (dataList.get(i).getGoods_type() == 4) {
                                    sp_coupon.setText(title);
                                    couponsSP.addAll(data.getCart_view().getMember_coupons());
                                    totalAmountSP = Double.parseDouble(data.getCart_view().getTotal_price().getGoods_price());
                                }
                            }

                        }
                        totalAmount = Double.parseDouble(model.getTotal_price());


                        // A point value below 1000 hides jf_container, and 1000 or more shows it.
                        if (model.getPoint() < 1000) {
                            jf_container.setVisibility(View.GONE);
                        } else {
                            jf_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 提交更新
     */
    private void setFooterViewData() {
        // The same cart request as getOrderDetails, but carrying jf_layout's current text and "0"
        // as the last argument; the response replaces only the footer figures and sp_shipping, not
        // the lists or dataList.
        RxHttpUtils.createApi(OrderingApi.class)
                .getOrderDetails(MyApplication.ordering_shop_id, "CART", jf_layout.getText().toString(), "0")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SubmitOrder>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(SubmitOrder model) {
                        if (hasDestroy()) {
                            return;
                        }
                        total_price.setText("¥" + model.getTotal_price());
                        shipping.setText("¥" + model.getFreight_price());
                        coupon_price.setText("-¥" + model.getCoupon_price());
                        jf.setText("-¥" + model.getPoint_price());
                        total_price.setText("¥" + model.getTotal_price());
                        yyh.setText("(已优惠¥" + model.getDiscount() + "元)");
                        total_submit_price.setText(model.getTotal());
                        pay_price.setText(model.getTotal());
                        pointValue = model.getPoint();
                        // When point falls under 1000, jf_layout resets to "0", so later requests
                        // and submitOrder stop sending the earlier choice.
                        if (model.getPoint() < 1000) {
                            jf_layout.setText("0");
                            jf_container.setVisibility(View.GONE);
                        } else {
                            jfPopupWindow.setPoint(model.getPoint());
                            jf_container.setVisibility(View.VISIBLE);
                        }
                        // Stops at the first goods section and shows its freight_price in
                        // sp_shipping; a cart without goods leaves sp_shipping as it was.
                        for (int i = 0; i < model.getCart_view_list().size(); i++) {
                            if (model.getCart_view_list().get(i).getGoods_type() == 4) {
                                String sp_price = model.getCart_view_list().get(i).getCart_view().getTotal_price().getFreight_price();
                                sp_shipping.setText("¥" + sp_price);
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the text stored under C_PURCHASE_INSTRUCTIONS and shows it as rich text in a custom
     * dialog that closes when cl_content is tapped.
     */
    private void getXieyi() {
        RxHttpUtils.createApi(OrderingApi.class)
                .getPayXieyi("C_PURCHASE_INSTRUCTIONS")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(DataModel model) {
                        CustomDialog.build((AppCompatActivity) _mActivity,
                                R.layout.layout_goumaixieyi,
                                new CustomDialog.OnBindView() {
                                    @Override
                                    public void onBind(CustomDialog dialog, View v) {
                                        v.findViewById(R.id.cl_content).setOnClickListener(view -> dialog.doDismiss());
                                        TextView tvContent = v.findViewById(R.id.tv_content);
                                        RichText.from(model.getCfg_value())
                                                .bind(_mActivity)
                                                .into(tvContent);
                                        TextView tvTitle = v.findViewById(R.id.tv_title);
                                        tvTitle.setText("购买须知");
                                    }
                                })
                                .setAlign(CustomDialog.ALIGN.DEFAULT)
                                .setCancelable(true)
                                .show();
                    }
                });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Checks apply only when a drinks section exists: a style must be chosen, and style 1 also
        // needs a non-empty table_name.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGoods_type() == 2) {
                if (OrderingStants.YP_STYLE == null) {
                    ToastUtils.showShort("请选择饮品配送方式");
                    return;
                }
                if (OrderingStants.YP_STYLE == 1 && TextUtils.isEmpty(OrderingStants.table_name)) {
                    ToastUtils.showShort("请填写桌号");
                    return;
                }
            }
        }
        // mDialog stays up until the create request answers, whether it succeeds or fails.
        mDialog.show();
        CreateOrder createOrder = new CreateOrder();
        createOrder.setClient("NATIVE");
        // jf_layout's text is sent as the point value, the same text the footer request last used.
        createOrder.setPoint(jf_layout.getText().toString());
        createOrder.setTable_no(OrderingStants.table_name);
        // pack is 1 for style 2 and 0 for styles 0 and 1. With no drinks section, YP_STYLE can
        // still be null from init, and pack is then left unset.
        if (OrderingStants.YP_STYLE != null) {
            createOrder.setPack(OrderingStants.YP_STYLE == 2 ? 1 : 0);
        }
        createOrder.setWay("CART");
        // share_id is added only when the arguments hold a non-empty one.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("share_id"))) {
            createOrder.setShare_id(getArguments().getString("share_id"));
        }
        createOrder.setSeller_id(MyApplication.ordering_shop_id);
        createOrder.setRemark(edtRemark.getText().toString());

        // The remark goes both as the first argument and inside the CreateOrder body.
        RxHttpUtils.createApi(OrderingApi.class)
                .createOrder(edtRemark.getText().toString(), createOrder)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(DataModel model) {
                        mDialog.dismiss();
                        // This screen is popped and event UPDATE_SHOPPINCART sent before the payment page starts;
                        // the amount comes from the last total shown in pay_price.
                        pop();
                        EventBusUtil.sendEvent(new Event(EventCode.UPDATE_SHOPPINCART));
                        // The payment URL is built by ProjectUtils.formatPayUrl from pay_price's
                        // text, the trade_sn and the response's coupon and point prices, with
                        // isDrink appended; a cart with drinks ends in "&isDrink=1", and one
                        // without ends in "&isDrink=".
                        start(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl(pay_price.getText().toString(), "", model.getTrade_sn(), "TRADE", "8", String.valueOf(model.getPrice_detail().getCoupon_price()), String.valueOf(model.getPrice_detail().getPoint_price()), "点单") + ("&isDrink=" + hasYP)));
                    }
                });

    }

    /**
     * SELECTED_COUPON carries the chosen coupon list for the section that onClick stored in
     * goods_type; SELECTED_SP_DELIVERY reacts to GOODS_DELIVERT_STYPE.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case EventCode.SELECTED_COUPON://选择优惠券
                if (event.getData() != null) {
                    // When goods_type is 2, 3 or 4, the body returns on the first pass, so the
                    // loop only checks that dataList is non-empty. With an empty dataList or any
                    // other goods_type, control reaches the jf_layout reset to "0" below.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (OrderingStants.goods_type == 2) {
                            couponsYP.clear();
                            // The section list is cleared and refilled in place, so an empty
                            // selection also clears the label.
                            couponsYP.addAll((List<Coupon.DataDTO>) event.getData());
                            if (couponsYP.isEmpty()) {
                                yp_coupon_name.setText("");
                            } else
                                yp_coupon_name.setText(couponsYP.get(0).getTitle() + (couponsYP.size() > 1 ? ("  x" + couponsYP.size()) : ""));
                            setFooterViewData();
                            return;
                        } else if (OrderingStants.goods_type == 3) {
                            couponsFW.clear();
                            couponsFW.addAll((List<Coupon.DataDTO>) event.getData());
                            if (couponsFW.isEmpty()) {
                                fw_coupon.setText("");
                            } else
                                fw_coupon.setText(couponsFW.get(0).getTitle() + (couponsFW.size() > 1 ? ("  x" + couponsFW.size()) : ""));
                            setFooterViewData();
                            return;
                        } else if (OrderingStants.goods_type == 4) {
                            couponsSP.clear();
                            couponsSP.addAll((List<Coupon.DataDTO>) event.getData());
                            if (couponsSP.isEmpty()) {
                                sp_coupon.setText("");
                            } else
                                sp_coupon.setText(couponsSP.get(0).getTitle() + (couponsSP.size() > 1 ? ("  x" + couponsSP.size()) : ""));
                            setFooterViewData();
                            return;
                        }
                    }
                    jf_layout.setText("0");
                }
                break;
            case EventCode.SELECTED_SP_DELIVERY://配送方式
                // "deliver" shows the address row with the default address and sends its id. For
                // any other value, the row is hidden only while selectDelivertTimes is still 0.
                if (OrderingStants.GOODS_DELIVERT_STYPE.equals("deliver")) {
                    sp_address_layout.setVisibility(View.VISIBLE);
                    sp_address.setText(OrderingStants.defaultAdderessName);
                    setDeliveryAddress(OrderingStants.defaultAdderessId);
                } else {
                    if (OrderingStants.selectDelivertTimes == 0) {
                        sp_address_layout.setVisibility(View.GONE);
                    }
                }
                // Both branches refresh the footer, even when setDeliveryAddress will refresh it
                // again on success.
                setFooterViewData();
                break;
        }
    }

    //设置饮品配送方式
    private void setYinPingDineType() {
        // A scan order always uses table delivery. A non-empty tableNum fills the field and locks
        // it; otherwise the field stays editable and table_name starts as the field's text.
        if (isScanOrdering) {
            // Checking yp_peisong also fires the radio listener, which sets YP_STYLE and
            // table_name from the field before the lines below set them again.
            yp_ziti.setChecked(false);
            yp_peisong.setChecked(true);
            OrderingStants.YP_STYLE = 1;
            if (!TextUtils.isEmpty(tableNum)) {
                yp_zh.setText(tableNum);
                yp_zh.setEnabled(false);
                OrderingStants.table_name = tableNum;
            } else {
                yp_zh.setEnabled(true);
                OrderingStants.table_name = yp_zh.getText().toString();
            }
        } else {
            // A normal order starts on yp_ziti with yp_peisong hidden, so only yp_ziti or, when
            // offered, yp_packet can be picked.
            yp_ziti.setChecked(true);
            OrderingStants.YP_STYLE = 0;
            yp_peisong.setVisibility(View.GONE);
            OrderingStants.table_name = "";
        }
    }


}
