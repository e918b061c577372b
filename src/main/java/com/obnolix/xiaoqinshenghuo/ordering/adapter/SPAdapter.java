/*
 * Lists the SKUs of an order being submitted and, where the goods type allows it, lets the user
 * choose self-pickup ("self") or delivery ("deliver") for each SKU. convert binds the SKU's
 * fields, uses goodsType and the SKU's delivery mode to decide which choice buttons show, and
 * installs a RadioGroup listener. A pick updates the row layout and the shared counter
 * OrderingStants.selectDelivertTimes at once. setDelivertStyle then posts the choice for the shop
 * in MyApplication.ordering_shop_id.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingStants;
import com.obnolix.xiaoqinshenghuo.ordering.model.SubmitOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SPAdapter extends BaseQuickAdapter<SubmitOrder.CartViewListDTO.CartViewDTO.CartListDTO.SkuListDTO, BaseViewHolder> {
    /**
     * One goods type covers the whole list and is fixed at construction. Type 4 enables the
     * delivery choice, and type 2 hides the lines view.
     */
    private int goodsType;

    public SPAdapter(List<SubmitOrder.CartViewListDTO.CartViewDTO.CartListDTO.SkuListDTO> data, int goodsType) {
        super(R.layout.item_ordering_goods, data);
        this.goodsType = goodsType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitOrder.CartViewListDTO.CartViewDTO.CartListDTO.SkuListDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getGoods_image(), (ImageView) helper.getView(R.id.img));
        RadioGroup radioGroup = helper.getView(R.id.delivery_style);
        RadioButton ziti = helper.getView(R.id.ziti);
        RadioButton peisong = helper.getView(R.id.peisong);
        helper.setText(R.id.goods_name, item.getName()).
                setText(R.id.goods_spec, item.getSpec_text()).
                setText(R.id.goods_price, item.getPurchase_price()).
                setText(R.id.goods_qinzuan, item.getQinzuan()).
                setText(R.id.quantity, "x" + item.getNum()).
                setText(R.id.ziqu_time, item.getDelivery_mode().getShip_time());

        // Only type 4 can show the choice. The flags are compared with 1: deliver=1 with self=0
        // shows only the peisong button, deliver=0 with self=1 shows only ziti, and both at 1
        // shows both. With neither at 1, qcfs_layout is hidden entirely. setGone(id, true) means
        // VISIBLE and false means GONE.
        if (goodsType == 4) {
            helper.setGone(R.id.qcfs_layout, false);
            if (item.getDelivery_mode().getDeliver() == 1 || item.getDelivery_mode().getSelf() == 1) {
                if (item.getDelivery_mode().getDeliver() == 1 && item.getDelivery_mode().getSelf() != 1) {
                    helper.setGone(R.id.qcfs_layout, true);
                    helper.setGone(R.id.peisong, true);
                    helper.setGone(R.id.ziti, false);
                } else if (item.getDelivery_mode().getDeliver() != 1 && item.getDelivery_mode().getSelf() == 1) {
                    helper.setGone(R.id.qcfs_layout, true);
                    helper.setGone(R.id.peisong, false);
                    helper.setGone(R.id.ziti, true);
                } else {
                    helper.setGone(R.id.qcfs_layout, true);
                    helper.setGone(R.id.peisong, true);
                    helper.setGone(R.id.ziti, true);
                }
            } else {
                helper.setGone(R.id.qcfs_layout, false);
            }
        } else {
            helper.setGone(R.id.qcfs_layout, false);
        }
        if (goodsType == 2) {
            helper.setGone(R.id.lines, false);
        } else {
            helper.setGone(R.id.lines, true);
        }
        // Each bind replaces the previous listener, so a recycled row's group always reports for
        // the item currently bound to it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking ziti shows the pickup time row, and picking peisong hides it again.
                if (checkedId == ziti.getId()) {
                    helper.setGone(R.id.ziqu_time_layout, true);
                    setDelivertStyle(item.getSku_id(), "self");
                    // The guard keeps this branch from taking the counter below zero, while the
                    // delivery branch increments it with no limit. Starting from 0, the picks
                    // peisong, ziti, ziti leave 1, 0, 0.
                    if (OrderingStants.selectDelivertTimes > 0) {
                        OrderingStants.selectDelivertTimes = OrderingStants.selectDelivertTimes - 1;
                    }
                } else if (checkedId == peisong.getId()) {
                    item.setIs_delivery(false);
                    helper.setGone(R.id.ziqu_time_layout, false);
                    setDelivertStyle(item.getSku_id(), "deliver");
                    OrderingStants.selectDelivertTimes = OrderingStants.selectDelivertTimes + 1;
                }
            }
        });
    }

    /**
     * The request body nests the style under the SKU and then the current shop id, e.g. {"12":
     * {"7": "self"}} for SKU 12 in shop 7. Failures are ignored. The counter and layout have
     * already changed by then, but the global style and event SELECTED_SP_DELIVERY are only set on success.
     */
    private void setDelivertStyle(String skuId, String style) {
        Map<String, Map<String, String>> map = new HashMap<>();
        Map<String, String> value = new HashMap<>();
        // The shop id is read when the request is built, not when the row was bound, so it
        // reflects any later change to MyApplication.ordering_shop_id.
        value.put(MyApplication.ordering_shop_id, style);
        map.put(skuId, value);
        RxHttpUtils.createApi(OrderingApi.class)
                .setDeliveryStyle(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(Object data) {
                        OrderingStants.GOODS_DELIVERT_STYPE = style;
                        EventBusUtil.sendEvent(new Event<>(EventCode.SELECTED_SP_DELIVERY));
                    }
                });
    }
}
