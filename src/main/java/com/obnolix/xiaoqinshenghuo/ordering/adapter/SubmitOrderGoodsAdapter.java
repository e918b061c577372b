/*
 * Binds each goods row of a cart group: image, name, spec, price, qinzuan and quantity, plus a
 * pair of delivery radios whose visibility follows the item's delivery_mode. When goods_type is 4,
 * the checked radio is restored from delivery_type. A check change sends the SKU's delivery type
 * to the server and records the row and type in static OrderingStants fields. It then posts
 * UPDATE_ORDERING_INFO once the request succeeds.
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
import com.obnolix.xiaoqinshenghuo.ordering.callback.OnSelectedDeliveryListener;
import com.obnolix.xiaoqinshenghuo.ordering.model.SubmitOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitOrderGoodsAdapter extends BaseQuickAdapter<SubmitOrder.CartViewListDTO.CartViewDTO.CartListDTO.SkuListDTO, BaseViewHolder> {
    /**
     * Fixed at construction. Only the value 4 shows root_layout and restores the radios from the
     * item.
     */
    private int goodsType;
    private OnSelectedDeliveryListener onSelectedDeliveryListener;

    public void setSelectedDeliveryListener(OnSelectedDeliveryListener selectedDeliveryListener) {
        onSelectedDeliveryListener = selectedDeliveryListener;
    }

    public SubmitOrderGoodsAdapter(List<SubmitOrder.CartViewListDTO.CartViewDTO.CartListDTO.SkuListDTO> menuListBeans, int goodsType) {
        super(R.layout.item_submit_cart_goods, menuListBeans);
        this.goodsType = goodsType;
    }

    @Override
    protected void convert(BaseViewHolder holder, SubmitOrder.CartViewListDTO.CartViewDTO.CartListDTO.SkuListDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getGoods_image(), ((ImageView) holder.getView(R.id.img)));

        RadioGroup delivery_style = holder.getView(R.id.delivery_style);
        RadioButton ziti = holder.getView(R.id.ziti);
        RadioButton peisong = holder.getView(R.id.peisong);

        holder.setText(R.id.goods_name, item.getName())
                .setText(R.id.goods_spec, item.getSpec_text())
                .setText(R.id.goods_price, item.getPurchase_price())
                .setText(R.id.goods_qinzuan, item.getQinzuan())
                .setText(R.id.quantity, "x" + item.getNum());

        if (goodsType == 4) {
            holder.setGone(R.id.root_layout, true);
            // The old listener is removed before the checks are restored, so rebinding a recycled
            // row does not fire the previous item's listener and send a request. A null
            // delivery_type leaves both radios unchecked, 0 checks ziti, and any other value
            // checks peisong.
            delivery_style.setOnCheckedChangeListener(null);
            if (item.getDelivery_type() != null) {
                if (item.getDelivery_type() == 0) {
                    ziti.setChecked(true);
                    peisong.setChecked(false);
                } else {
                    ziti.setChecked(false);
                    peisong.setChecked(true);
                }
            } else {
                ziti.setChecked(false);
                peisong.setChecked(false);
            }
        } else {
            holder.setGone(R.id.root_layout, false);
        }
        // deliver or self equal to 1 means that mode is offered. If neither is offered, the radio
        // block is hidden. Only deliver shows just peisong, only self shows just ziti, and both
        // show both. For example, deliver 1 and self 0 show qcfs_layout with only peisong.
        holder.setGone(R.id.qcfs_layout, false);
        /** 自提配送处理逻辑 **/
        if (item.getDelivery_mode().getDeliver() != 1 && item.getDelivery_mode().getSelf() != 1) {
            holder.setGone(R.id.qcfs_layout, false);
        } else if (item.getDelivery_mode().getDeliver() == 1 && item.getDelivery_mode().getSelf() != 1) {
            holder.setGone(R.id.qcfs_layout, true);
            holder.setGone(R.id.peisong, true);
            holder.setGone(R.id.ziti, false);
        } else if (item.getDelivery_mode().getDeliver() != 1 && item.getDelivery_mode().getSelf() == 1) {
            holder.setGone(R.id.qcfs_layout, true);
            holder.setGone(R.id.peisong, false);
            holder.setGone(R.id.ziti, true);
        } else {
            holder.setGone(R.id.qcfs_layout, true);
            holder.setGone(R.id.peisong, true);
            holder.setGone(R.id.ziti, true);
        }

        // The pickup-time text is set on every bind, whichever radio is checked.
        holder.setText(R.id.style_content, "自提时间:" + item.getDelivery_mode().getShip_time());

        // ziti sends self, shows layout_delivery_style, refreshes the pickup time and stores the
        // position in GOODS_COUPON_POSITION. peisong stores the position in GOODS_TYPE_POSITION,
        // sends deliver and hides that layout. Both set GOODS_DELIVERY_TYPE before the request, so
        // the values are in place when the success event is posted.
        delivery_style.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ziti.getId()) {
                    setDelivertStyle(item.getSku_id(), "self");
                    holder.setGone(R.id.layout_delivery_style, true);
                    holder.setText(R.id.style_content, "自提时间:" + item.getDelivery_mode().getShip_time());
                    OrderingStants.GOODS_COUPON_POSITION = holder.getLayoutPosition();
                    /*配送方式（0:自提 1:配送）*/
                    OrderingStants.GOODS_DELIVERY_TYPE = 0;

                } else if (checkedId == peisong.getId()) {
                    /*当前点击位置*/
                    OrderingStants.GOODS_TYPE_POSITION = holder.getLayoutPosition();
                    /*配送方式（0:自提 1:配送）*/
                    OrderingStants.GOODS_DELIVERY_TYPE = 1;
                    setDelivertStyle(item.getSku_id(), "deliver");
                    holder.setGone(R.id.layout_delivery_style, false);

                }
            }
        });


    }

    /**
     * 设置配送方式
     *
     * @param type
     */
    private void setDelivertStyle(String skuId, String type) {
        // Builds the body as a map from SKU id to a map from the current ordering shop id to the
        // type. For example, sku 12 choosing pickup gives {12: {shop id: self}}.
        Map<String, Map<String, String>> map = new HashMap<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put(MyApplication.ordering_shop_id, type);
        map.put(skuId, map1);
        // The request is asynchronous: this method returns at once, and the result arrives only
        // through the observer below.
        RxHttpUtils.createApi(OrderingApi.class)
                .setDeliveryStyle(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(Object mResult) {
                        // Only a successful request posts event UPDATE_ORDERING_INFO. A failure leaves the radio as
                        // the user checked it.
                        EventBusUtil.sendEvent(new Event(EventCode.UPDATE_ORDERING_INFO));
                    }
                });
    }

}
