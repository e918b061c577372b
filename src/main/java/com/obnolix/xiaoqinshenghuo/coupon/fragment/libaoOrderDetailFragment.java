/*
 * Shows one gift-pack order. It reads an order serial and list position from its arguments,
 * fetches the order through GiftsApi, and fills the goods list and the page's labels from the
 * reply. What is shown depends on two things: whether the order was paid with points (is_point ==
 * 1), and whether it is a zc order. A zc order chooses its buttons by zc_status; any other order
 * chooses them by order_status ("CONFIRM", "COMPLETE", "CANCELLED"). A CONFIRM order with time
 * left starts a countdown that hides the pay bar when it ends, and pay-success or cancel events
 * from the event bus change the buttons without fetching again.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftpackGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.GoodsPack;
import com.obnolix.xiaoqinshenghuo.coupon.model.PackOrderDetail;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ClipboardUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.superdialog.SuperDialog;

import java.util.Objects;

public class libaoOrderDetailFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private GiftpackGoodsAdapter mAdapter;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.qinzuan)
    TextView qinzuan;
    @BindView(R.id.youhui_price)
    TextView youhui_price;
    @BindView(R.id.shipping)
    TextView shipping;//运费
    @BindView(R.id.total_price)
    TextView total_price;

    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.call)
    TextView call;
    @BindView(R.id.agin)
    TextView agin;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;

    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.pay_time_layotut)
    LinearLayout pay_time_layotut;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.pay_style)
    TextView pay_style;
    @BindView(R.id.pay_style_layotut)
    LinearLayout pay_style_layotut;
    @BindView(R.id.final_frice)
    TextView final_frice;
    @BindView(R.id.final_frice_layotut)
    LinearLayout final_frice_layotut;
    @BindView(R.id.layout_btn)
    LinearLayout layout_btn;
    @BindView(R.id.rl_qz)
    RelativeLayout rlQz;
    @BindView(R.id.tv_final_point_price)
    TextView tv_final_point_price;
    @BindView(R.id.tv_final_point)
    TextView tv_final_point;
    @BindView(R.id.tv_display_amount)
    TextView tv_display_amount;
    @BindView(R.id.tv_display_point)
    TextView tv_display_point;
    @BindView(R.id.ll_order_point_price)
    LinearLayout llOrderPointPrice;
    @BindView(R.id.ll_order_price)
    LinearLayout llOrderPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price_symbol)
    TextView tv_price_symbol;
    @BindView(R.id.libao_price)
    TextView libao_price;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_point_price)
    TextView tvPointPrice;
    @BindView(R.id.tv_authentication)
    TextView tv_authentication;
    /**
     * Order serial from the arguments. It is sent to getPackOrderDetail.
     */
    private String sn;
    /**
     * List position from the arguments. It is used only when opening CancelOrderFagment.
     */
    private int position;
    /**
     * Null until onSuccess stores a non-null reply. The click cases that need the order return
     * early while it is null.
     */
    private PackOrderDetail packOrderDetail;

    /**
     * Both values go into the arguments Bundle so they survive a rebuild of the fragment. init
     * reads them back with the same "sn" and "position" keys.
     */
    public static libaoOrderDetailFragment newInstance(String sn, int position) {
        libaoOrderDetailFragment fragment = new libaoOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sn", sn);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * agin and goodspack share one branch: both open GiftPackDetailFragment for the order's
     * gift_type_id. copy and call work even before the order has loaded.
     */
    @OnClick({R.id.tv_authentication, R.id.call, R.id.cancel, R.id.copy, R.id.goodspack, R.id.agin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agin:
            case R.id.goodspack:
                //再来一单
                if (packOrderDetail == null) {
                    return;
                }
                start(GiftPackDetailFragment.newInstance(packOrderDetail.getGift_type_id()));
                break;
            case R.id.cancel:
                if (packOrderDetail == null) {
                    return;
                }
                // Passes the order_sn from the server reply, not the sn argument, together with
                // the list position.
                start(CancelOrderFagment.newInstance(packOrderDetail.getOrder_sn(), position));
                break;
            case R.id.copy:
                // Copies whatever order_number shows at that moment. Before the reply arrives,
                // that is the layout's own text.
                ClipboardUtils.copyText(_mActivity, order_number.getText().toString());
                ToastUtils.showShort("已复制到粘贴板");
                break;
            case R.id.call:
                // The positive button dials the fixed CouponStants.SERVICE_PHONE, not a number
                // taken from the order.
                new SuperDialog.Builder(_mActivity)
                        .setMessage("您将呼叫商家电话", Color.parseColor("#333333"), ConvertUtils.sp2px(16))
                        .setBackgroundColor(Color.WHITE)
                        .setPositiveButton("继续呼叫", Color.parseColor("#F08300"), v -> CouponUtils.callPhone(_mActivity, CouponStants.SERVICE_PHONE))
                        .setNegativeButton("取消", Color.parseColor("#666666"), null)
                        .build();
                break;
            case R.id.tv_authentication:
                if (packOrderDetail == null) {
                    return;
                }
                // Only the price, order_sn and trade_sn come from the order; the other arguments
                // are fixed literals. The price goes through String.valueOf on the boxed value, so
                // 99.0 becomes "99.0".
                start(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl(String.valueOf(packOrderDetail.getOrder_price()), packOrderDetail.getOrder_sn(), packOrderDetail.getTrade_sn(), "TRADE", "7", "0.00", "0.00", "礼包")));
                break;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_libao_order_detail;
    }

    /**
     * Returning true registers this fragment with the event bus, so receiveEvent gets PAY_SUCCESS
     * and CANCEL_ORDER.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment was made without arguments, that is, without
        // newInstance.
        sn = Objects.requireNonNull(getArguments()).getString("sn");
        position = Objects.requireNonNull(getArguments()).getInt("position");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; onSuccess fills it.
        mAdapter = new GiftpackGoodsAdapter(null, false);
        mRecyclerView.setAdapter(mAdapter);

        // Every call to init sends a new request.
        getDeatilInfo();

    }

    private void getDeatilInfo() {
        // The loading dialog is dismissed in onError, and in onSuccess only if the fragment is
        // still alive.
        mDialog.show();
        RxHttpUtils.createApi(GiftsApi.class).getPackOrderDetail(sn).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PackOrderDetail>() {
                    @Override
                    protected void onError(String s) {
                        // A failed load closes this page and goes back to the previous one; there
                        // is no retry.
                        pop();
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(PackOrderDetail result) {
                        // Stops a late reply from touching views after the fragment is destroyed.
                        if (hasDestroy()) {
                            return;
                        }
                        mDialog.dismiss();
                        // With a null reply the list stays empty and packOrderDetail stays null,
                        // so the order-dependent buttons do nothing.
                        if (result == null)
                            return;
                        packOrderDetail = result;
                        // setNewData replaces the whole list, so a second reply does not append to
                        // the first.
                        mAdapter.setNewData(result.getAll_items());

                        if (packOrderDetail.getIs_point() == 1 && result.getGive_point() > 0) {
                            //添加赠送积分
                            mAdapter.addData(0, new GoodsPack(result.getGive_point(), -10000));
                        }
                        // initData reads packOrderDetail, so it must run after the assignment
                        // above.
                        initData();//填充页面数据
                    }
                });
    }


    /**
     * Reads gift_details without a null check, so the reply must include it. Later visibility
     * blocks can overwrite earlier ones: for example, the zc and order_status branches decide the
     * buttons last.
     */
    private void initData() {
        //加载礼包图标
        GlideLoader.loadUrlImage(_mActivity, packOrderDetail.getGift_details().getImg(), img);
        //购礼包名
        name.setText(packOrderDetail.getGift_details().getName());
        //赠送亲钻
        qinzuan.setText(packOrderDetail.getOffset_price()+"");
        //购买礼包所花的金额
        libao_price.setText(packOrderDetail.getGift_details().getPrice()+"");
        //运费
        shipping.setText("¥" + packOrderDetail.getShipping_price());
        //平台优惠了多少
        youhui_price.setText("(已优惠¥" + String.format("%.2f", packOrderDetail.getOrigin_price().doubleValue() - packOrderDetail.getOrder_price().doubleValue()) + ")");
        total_price.setText("¥" + packOrderDetail.getOrder_price());
        tvPoint.setText(packOrderDetail.getPoint() + "积分");
        tvPointPrice.setText("+￥" + packOrderDetail.getOrder_price());
        // The cash part is shown next to the points only for a points order with a price above
        // zero. For example, 500 points and 0 cash show just "500积分".
        tvPointPrice.setVisibility(packOrderDetail.getIs_point() == 1 && packOrderDetail.getOrder_price().doubleValue() > 0 ? View.VISIBLE : View.GONE);

        tv_display_point.setText(packOrderDetail.getPoint()+"");
        tv_display_amount.setText(ProjectUtils.buildAmountSizeSpan(packOrderDetail.getOrder_price().doubleValue(), 12));
        tv_final_point.setText(packOrderDetail.getPoint() + "积分");

        //商品备注
        if (!TextUtils.isEmpty(packOrderDetail.getGift_details().getRemark()) && packOrderDetail.getIs_point() != 1) {
            layoutRemark.setVisibility(View.VISIBLE);
            remark.setText(packOrderDetail.getGift_details().getRemark());
        } else {
            layoutRemark.setVisibility(View.GONE);
        }

        // For points orders the final line shows the points, and the price symbol and amount are
        // hidden. For cash orders the reverse holds.
        if (packOrderDetail.getIs_point() == 1) {
            tv_final_point.setVisibility(View.VISIBLE);
            if (packOrderDetail.getOrder_price() > 0) {
                tv_final_point_price.setVisibility(View.VISIBLE);
                tv_final_point_price.setText("+￥" + packOrderDetail.getOrder_price());
            } else {
                // INVISIBLE, unlike GONE, keeps the view's space in the layout.
                tv_final_point_price.setVisibility(View.INVISIBLE);
            }
            tv_price_symbol.setVisibility(View.GONE);
            tv_display_amount.setVisibility(View.GONE);
        } else {
            tv_final_point.setVisibility(View.GONE);
            tv_final_point_price.setVisibility(View.INVISIBLE);
            tv_price_symbol.setVisibility(View.VISIBLE);
            tv_display_amount.setVisibility(View.VISIBLE);
        }

        order_number.setText(packOrderDetail.getOrder_sn());
        create_time.setText(packOrderDetail.getCreate_time());

        // rlQz is hidden in both branches. The branches differ in which of the price/point rows
        // and order-price rows are shown.
        if (packOrderDetail.getIs_point() == 1) {
            rlQz.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            llPoint.setVisibility(View.VISIBLE);
            llOrderPrice.setVisibility(View.GONE);
            llOrderPointPrice.setVisibility(View.VISIBLE);
        } else {
            rlQz.setVisibility(View.GONE);
            llPrice.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.GONE);
            llOrderPrice.setVisibility(View.VISIBLE);
            llOrderPointPrice.setVisibility(View.GONE);
        }

        // zc orders never show the pay bar. zc_status 0 shows only call. 1 shows the payment rows
        // plus call and agin. 3 shows call and agin labelled "重新购买". 2, any other value, or null
        // hides the whole button row.
        if (packOrderDetail.getIs_zc().intValue() == 1) {
            //众筹
            pay_style.setText("众筹");
            layout_pay.setVisibility(View.GONE);
            if (packOrderDetail.getZc_status() != null) {
                if (packOrderDetail.getZc_status().intValue() == 0) {
                    cancel.setVisibility(View.GONE);
                    call.setVisibility(View.VISIBLE);
                    agin.setVisibility(View.GONE);
                } else if (packOrderDetail.getZc_status().intValue() == 1) {
                    final_frice_layotut.setVisibility(View.VISIBLE);
                    pay_time_layotut.setVisibility(View.VISIBLE);
                    pay_style_layotut.setVisibility(View.VISIBLE);
                    final_frice.setText("¥" + packOrderDetail.getOrder_price());
                    pay_time.setText(packOrderDetail.getPayment_time());
                    pay_style.setText(packOrderDetail.getPayment_method_name());
                    cancel.setVisibility(View.GONE);
                    call.setVisibility(View.VISIBLE);
                    agin.setVisibility(View.VISIBLE);
                } else if (packOrderDetail.getZc_status().intValue() == 2) {
                    layout_btn.setVisibility(View.GONE);
                } else if (packOrderDetail.getZc_status().intValue() == 3) {
                    cancel.setVisibility(View.GONE);
                    call.setVisibility(View.VISIBLE);
                    agin.setVisibility(View.VISIBLE);
                    agin.setText("重新购买");
                } else {
                    layout_btn.setVisibility(View.GONE);
                }
            } else {
                layout_btn.setVisibility(View.GONE);
            }
        } else {
            // Orders that are not zc are driven by the order_status string.
            if (packOrderDetail.getOrder_status().equals("CONFIRM")) {
                layout_pay.setVisibility(View.VISIBLE);
                // cancel_left_time is taken as seconds and turned into milliseconds. For example,
                // 900 gives a 900000 ms timer that ticks once a second. Any running timer is
                // cancelled first so that two timers never update the same label.
                if (packOrderDetail.getCancel_left_time() > 0) {
                    if (customCountDown != null) {
                        customCountDown.cancel();
                    }
                    time.setVisibility(View.VISIBLE);
                    customCountDown = new CustomCountDown(packOrderDetail.getCancel_left_time() * 1000, 1000);
                    customCountDown.start();
                } else {
                    time.setVisibility(View.GONE);
                }
            } else {
                layout_pay.setVisibility(View.GONE);
                if (packOrderDetail.getOrder_status().equals("COMPLETE")) {
                    //已完成
                    if (packOrderDetail.getIs_point() == 1) {
                        final_frice_layotut.setVisibility(View.GONE);
                        pay_style_layotut.setVisibility(View.GONE);
                        pay_time_layotut.setVisibility(View.GONE);
                    } else {
                        final_frice_layotut.setVisibility(View.VISIBLE);
                        pay_time_layotut.setVisibility(View.VISIBLE);
                        pay_style_layotut.setVisibility(View.VISIBLE);
                    }
                    final_frice.setText("¥" + packOrderDetail.getOrder_price());
                    pay_time.setText(packOrderDetail.getPayment_time());
                    pay_style.setText(packOrderDetail.getPayment_method_name());
                }
            }
            // Second pass over order_status, this time for the buttons only. Any status other than
            // the three listed hides the button row.
            if (packOrderDetail.getOrder_status().equals("CONFIRM")) {
                cancel.setVisibility(View.VISIBLE);
                call.setVisibility(View.VISIBLE);
                agin.setVisibility(View.GONE);
            } else if (packOrderDetail.getOrder_status().equals("COMPLETE")) {
                cancel.setVisibility(View.GONE);
                call.setVisibility(View.VISIBLE);
                agin.setVisibility(View.VISIBLE);
                agin.setText("再来一单");
            } else if (packOrderDetail.getOrder_status().equals("CANCELLED")) {
                cancel.setVisibility(View.GONE);
                call.setVisibility(View.VISIBLE);
                agin.setVisibility(View.VISIBLE);
                agin.setText("重新购买");
            } else {
                layout_btn.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Shared by initData, which creates and starts it, and onDestroy, which cancels it. It stays
     * null when no countdown has started.
     */
    CustomCountDown customCountDown = null;

    /**
     * Cancelling the timer here stops onTick and onFinish from running on views after the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customCountDown != null) {
            customCountDown.cancel();
        }
    }

    /**
     * Counts down the time left to pay, updates the time label once per interval, and closes the
     * pay bar at zero.
     */
    private class CustomCountDown extends CountDownTimer {

        public CustomCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the leftover milliseconds. For example, 899500 ms passes 899
            // seconds to CouponUtils.getTime.
            time.setText(CouponUtils.getTime(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // At zero it only hides the countdown and the pay bar. The buttons and order data stay
            // as they were, with no new fetch.
            time.setVisibility(View.GONE);
            layout_pay.setVisibility(View.GONE);
        }
    }

    /**
     * Both events set the same button states that initData uses for COMPLETE and CANCELLED,
     * without fetching again. The event's order is not compared with this fragment's sn.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case EventCode.PAY_SUCCESS:
                //购买成功
                layout_pay.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                call.setVisibility(View.VISIBLE);
                agin.setVisibility(View.VISIBLE);
                agin.setText("再来一单");
                break;
            case EventCode.CANCEL_ORDER:
                layout_pay.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                call.setVisibility(View.VISIBLE);
                agin.setVisibility(View.VISIBLE);
                agin.setText("重新购买");
                break;

        }
    }
}
