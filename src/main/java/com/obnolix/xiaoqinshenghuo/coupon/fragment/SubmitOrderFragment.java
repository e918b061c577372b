/*
 * Shows an order confirmation screen for one gift pack passed in through the fragment arguments,
 * then submits the order. newInstance packs the pack, an address flag and a points flag into a
 * Bundle, and init reads them back, fills the views through initData and loads the goods list from
 * the shared CouponStants.submitData. The submit button goes straight to createOrder for a cash
 * order. When points are used it goes through verifyPoint, which checks the user's balance first.
 * createOrder builds a PayOrder from the pack and from address and shipping values held in static
 * CouponStants fields, posts it, and opens either the order list or a payment page depending on
 * the returned total.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftpackGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftpackDetail;
import com.obnolix.xiaoqinshenghuo.coupon.model.PayOrder;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome;
import com.obnolix.xiaoqinshenghuo.model.service.PaymentInfoEntity;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.ActionBarCommon;

public class SubmitOrderFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.share_price)
    TextView share_price;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.old_price)
    TextView old_price;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.qinzuan)
    TextView qinzuan;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.shipping)
    TextView shipping;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.tv_authentication)
    TextView tvPost;
    @BindView(R.id.youhui_price)
    TextView youhui_price;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.rl_payback)
    RelativeLayout rlPayback;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_give_point)
    TextView tvGivePoint;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.tv_point_price)
    TextView tvPointPrice;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.tv_display_point)
    TextView tvDisplayPoint;
    @BindView(R.id.tv_display_amount)
    TextView tvDisplayAmount;
    @BindView(R.id.ll_display_point)
    LinearLayout llDisplayPoint;
    @BindView(R.id.ll_final_amount)
    LinearLayout llFinalAmount;
    @BindView(R.id.ll_final_point)
    LinearLayout llFinalPoint;
    @BindView(R.id.tv_final_point)
    TextView tvFinalPoint;
    @BindView(R.id.tv_final_point_price)
    TextView tvFinalPointPrice;
    @BindView(R.id.ll_display_point_price)
    LinearLayout llDisplayPointPrice;
    @BindView(R.id.cl_point)
    ConstraintLayout clJF;
    @BindView(R.id.tv_point_exchange)
    TextView tvPointExchange;
    @BindView(R.id.cb_jf)
    CheckBox cbJF;
    /**
     * When true, createOrder attaches an address id and a list of shipping types to the order. It
     * is set once in init from the arguments.
     */
    private boolean needSelectedAddr;
    private GiftpackGoodsAdapter mAdapter;
    /**
     * True when the pack is bought with points from the start. In that case initData shows the
     * points layout and hides the points checkbox area, and createOrder sets use_point whatever
     * state cbJF is in.
     */
    private boolean isPoint;
    /**
     * The pack being ordered. It is read from the arguments in init and used by initData,
     * verifyPoint and createOrder, so it must be non-null before any of them runs.
     */
    private GiftpackDetail giftpackData;

    /**
     * The keys written here must match the ones init reads back. putSerializable requires the pack
     * to be Serializable so it can travel in the Bundle.
     */
    public static SubmitOrderFragment newInstance(GiftpackDetail giftpackData, boolean needSelectedAddr, boolean isPoint) {
        SubmitOrderFragment fragment = new SubmitOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftpackData", giftpackData);
        bundle.putBoolean("needSelectedAddr", needSelectedAddr);
        bundle.putBoolean("isPoint", isPoint);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_submit_order;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        mToolbar.getRightIconView().setOnClickListener(v -> {

        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull fails fast with a NullPointerException when the fragment has no
        // arguments. The getArguments calls on the next two lines rely on this check having
        // passed.
        needSelectedAddr = Objects.requireNonNull(getArguments()).getBoolean("needSelectedAddr");
        giftpackData = (GiftpackDetail) getArguments().getSerializable("giftpackData");
        // A missing isPoint entry falls back to false, which means cash mode.
        isPoint = getArguments().getBoolean("isPoint", false);
        // Toggling the points checkbox reruns initData so every price, label and visibility is
        // recomputed for the new mode. The listener is attached before the first initData call.
        cbJF.setOnCheckedChangeListener((buttonView, isChecked) -> initData());
        initData();
        initRecyclerView();
    }

    /**
     * Writes every price and label from giftpackData, then chooses between the cash layout and the
     * points layout. It is safe to call repeatedly, because each run resets the texts and the
     * mode-dependent visibilities. The exceptions are layoutRemark and clJF, which this method
     * only ever changes in one direction.
     */
    private void initData() {
        GlideLoader.loadUrlImage(_mActivity, giftpackData.getImg(), img);
        name.setText(giftpackData.getName());
        share_price.setText("¥" + giftpackData.getPayback());
        price.setText(giftpackData.getPrice() + "");
        old_price.setText(giftpackData.getOrigin_price() + "");
        // The flag is OR-ed into the existing paint flags, so repeated calls keep the
        // strike-through and do not clear other flags.
        old_price.getPaint().setFlags(old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        qinzuan.setText(giftpackData.getQz() + "");
        sales.setText("已售" + giftpackData.getSale_num());
        shipping.setText("¥" + CouponStants.shipping);
        total_price.setText("¥" + (giftpackData.getPrice() + CouponStants.shipping));//总价
        payPrice.setText((giftpackData.getPrice() + CouponStants.shipping) + "");
        tvGivePoint.setText(String.valueOf(giftpackData.getGive_point()));
        if (!TextUtils.isEmpty(giftpackData.getRemark())) {
            layoutRemark.setVisibility(View.VISIBLE);
            remark.setText(giftpackData.getRemark());
        }
        // Shows the saving as origin price minus sale price. For example, an origin price of 199
        // and a price of 99 show a saving of 100.
        youhui_price.setText("(已优惠¥" + (giftpackData.getOrigin_price() - giftpackData.getPrice()) + ")");
        tvPoint.setText(giftpackData.getPoint_num() + "积分");
        tvPointPrice.setText("+￥" + giftpackData.getPoint_price() + "");
        // The cash add-on parts, here and on the next lines, appear only when point_price is above
        // 0. A points-only pack with point_price 0 hides all three.
        tvPointPrice.setVisibility(giftpackData.getPoint_price() > 0 ? View.VISIBLE : View.GONE);
        tvFinalPoint.setText(giftpackData.getPoint_num() + "积分");
        tvFinalPointPrice.setText("+￥" + giftpackData.getPoint_price() + "");
        tvFinalPointPrice.setVisibility(giftpackData.getPoint_price() > 0 ? View.VISIBLE : View.GONE);
        llDisplayPointPrice.setVisibility(giftpackData.getPoint_price() > 0 ? View.VISIBLE : View.GONE);
        tvSaleCount.setText("已兑换" + giftpackData.getSale_num() + "");
        tvDisplayPoint.setText(String.valueOf(giftpackData.getPoint_num()));
        // The cash part is styled through ProjectUtils.buildAmountSizeSpan with the size argument
        // 12, not set as plain text.
        tvDisplayAmount.setText(ProjectUtils.buildAmountSizeSpan(giftpackData.getPoint_price(), 12));
        tvPointExchange.setText(giftpackData.getPoint_num() + "积分可兑换");

        // Cash mode applies only when the pack is not points-based and the checkbox is unticked.
        // Every other combination shows the points layout and the exchange button label. onClick
        // and createOrder test the same condition, so all three must change together.
        if (!isPoint && !cbJF.isChecked()) {
            rlPayback.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.GONE);
            tvSaleCount.setVisibility(View.GONE);
            llAmount.setVisibility(View.VISIBLE);
            llDisplayPoint.setVisibility(View.GONE);
            llFinalAmount.setVisibility(View.VISIBLE);
            llFinalPoint.setVisibility(View.GONE);
            tvPost.setText("提交订单");
        } else {
            rlPayback.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            llPoint.setVisibility(View.VISIBLE);
            tvSaleCount.setVisibility(View.VISIBLE);
            llAmount.setVisibility(View.GONE);
            llDisplayPoint.setVisibility(View.VISIBLE);
            llFinalAmount.setVisibility(View.GONE);
            llFinalPoint.setVisibility(View.VISIBLE);
            tvPost.setText("立即兑换");
        }

        // The points-exchange option is offered only for cash packs with a positive point_num.
        // initData never sets clJF back to visible, so once hidden it stays hidden for this view.
        if (isPoint || giftpackData.getPoint_num() <= 0)
            clJF.setVisibility(View.GONE);
    }


    /**
     * Nested scrolling is turned off so the list moves with its scrolling parent instead of
     * scrolling by itself. The adapter starts with no data and is then filled from the shared
     * CouponStants.submitData list.
     */
    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GiftpackGoodsAdapter(null, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(CouponStants.submitData);
    }

    @OnClick(R.id.tv_authentication)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_authentication) {
            // A cash order is created directly. Both points paths, a points pack or a ticked
            // checkbox, first check the balance in verifyPoint.
            if (!isPoint && !cbJF.isChecked()) {
                createOrder();
            } else {
                verifyPoint();
            }
        }
    }

    /**
     * Fetches the user's current points and compares them with the pack's point_num. For example,
     * with a balance of 500 and a point_num of 300: a point_price of 5 calls createOrder at once,
     * while a point_price of 0 first asks for confirmation. With a balance of 200, a dialog offers
     * to open IntegralSignFragment instead.
     */
    private void verifyPoint() {
        ApiHelper.getPointApi().getInegralHomeData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<IntegralHome>() {
                    @Override
                    protected void onSuccess(IntegralHome data) {
                        // The response can arrive after the view is gone. Returning here avoids
                        // touching cleared view fields and starting fragments.
                        if (isDestroyView)
                            return;

                        // The dialog stays null on the branch that calls createOrder directly, and
                        // the null check at the end then skips showing anything.
                        AlertDialog dialog = null;
                        if (data.getPoint() >= giftpackData.getPoint_num()) {
                            if (giftpackData.getPoint_price() != 0) {
                                createOrder();
                            } else {
                                dialog = AlertDialog.Companion.newInstance("是否确认兑换", "我再看看", "立即兑换");
                                dialog.setCallback(v -> {
                                    // Only the view with the tv_done id leads to createOrder. A
                                    // click on any other view does nothing here.
                                    if (v.getId() == com.tencent.liteav.audiosettingkit.R.id.tv_done) {
                                        createOrder();
                                    }
                                    return null;
                                });
                            }
                        } else {
                            dialog = AlertDialog.Companion.newInstance("您当前积分不足!", "知道了", "获取积分");
                            dialog.setCallback(v -> {
                                if (v.getId() == com.tencent.liteav.audiosettingkit.R.id.tv_done) {
                                    start(IntegralSignFragment.Companion.newInstance(true));
                                }
                                return null;
                            });
                        }

                        // The dialog is attached to the child fragment manager, so it belongs to
                        // this fragment.
                        if (dialog != null)
                            dialog.show(getChildFragmentManager(), "AlertDialog");
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }


    /**
     * Reads the static CouponStants fields at call time, so whatever they hold at that moment is
     * sent with the order.
     */
    private void createOrder() {
        PayOrder payOrder = new PayOrder();
        payOrder.setGift_index(CouponStants.selsetedlibaoIndex);
        payOrder.setGift_type_id(giftpackData.getId());
        // The same points condition as in onClick. use_point is left unset for cash orders.
        if (isPoint || cbJF.isChecked())
            payOrder.setUse_point(1);
        if (needSelectedAddr) {
            // A non-empty jmGoodsList produces one ShippingTypesDTO per entry, each with its
            // seller id, shipping type and self time, all under jmAddrid; three entries give three
            // DTOs. An empty list produces a single DTO from shopid, deliveryType and zitiTime
            // under addrid.
            if (CouponStants.jmGoodsList.size() > 0) {
                List<PayOrder.ShippingTypesDTO> list = new ArrayList<>();
                payOrder.setAddress_id(CouponStants.jmAddrid);
                for (int i = 0; i < CouponStants.jmGoodsList.size(); i++) {
                    PayOrder.ShippingTypesDTO shippingType = new PayOrder.ShippingTypesDTO();
                    shippingType.setShop_id(CouponStants.jmGoodsList.get(i).getSeller_id());
                    shippingType.setType(CouponStants.jmGoodsList.get(i).getShipping_type());
                    shippingType.setSelf_time(CouponStants.jmGoodsList.get(i).getZitiTime());
                    list.add(shippingType);
                }
                payOrder.setShipping_types(list);
            } else {
                List<PayOrder.ShippingTypesDTO> list = new ArrayList<>();
                payOrder.setAddress_id(CouponStants.addrid);
                PayOrder.ShippingTypesDTO shippingType = new PayOrder.ShippingTypesDTO();
                shippingType.setShop_id(CouponStants.shopid);
                shippingType.setType(CouponStants.deliveryType);
                shippingType.setSelf_time(CouponStants.zitiTime);
                list.add(shippingType);
                payOrder.setShipping_types(list);
            }
        }
        // The remark is sent twice: inside PayOrder and as the separate first argument to
        // createOrder.
        payOrder.setRemark(edtRemark.getText().toString());
        // The progress dialog is dismissed in both onError and onSuccess, so each request outcome
        // closes it.
        mDialog.show();
        RxHttpUtils
                .createApi(GiftsApi.class)
                .createOrder(edtRemark.getText().toString(), payOrder)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PaymentInfoEntity>() {

                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(PaymentInfoEntity data) {
                        mDialog.dismiss();
                        if (data != null) {
                            // The total is compared as a string, and only the exact values "0.0"
                            // and "0.00" count as free. Any other value, such as "12.50", goes to
                            // the payment page.
                            if ("0.0".equals(data.getPriceDetail().getTotalPrice()) || "0.00".equals(data.getPriceDetail().getTotalPrice())) {
                                ToastUtils.showToast("创单成功,不用支付");
                                start(LibaoOrderFragment.newInstance());
                            } else {
                                // Opens StoreHtmlFragment with a payment URL built by
                                // ProjectUtils.formatPayUrl from the response.
                                start(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl("7", data, false)));
                            }
                        } else {
                            // A null response body is handled the same way as a free order.
                            ToastUtils.showToast("创单成功,不用支付");
                            start(LibaoOrderFragment.newInstance());
                        }
                    }
                });
    }
}
