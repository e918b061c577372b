/*
 * Renders each cart group on the order-submit page as one row that holds a nested list of its
 * goods. It also wires up the row's delivery-style radios and table-number field. convert shows or
 * hides sections by goods_type. It then attaches listeners that write the chosen style and table
 * text into static OrderingStants fields, which receivers of event SELECTED_TABLE read.
 * setScanOrdering must be called before rows bind, since convert reads the flag only while
 * binding.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingStants;
import com.obnolix.xiaoqinshenghuo.ordering.callback.OnSelectedDeliveryListener;
import com.obnolix.xiaoqinshenghuo.ordering.model.SubmitOrder;

import java.util.List;

public class SubmitOrderAdapter extends BaseQuickAdapter<SubmitOrder.CartViewListDTO, BaseViewHolder> {
    /**
     * Read only in convert. When true, rows with goods_type 2 start with the table-number field
     * shown and filled.
     */
    private boolean isScanOrdering;

    public SubmitOrderAdapter(List<SubmitOrder.CartViewListDTO> menuListBeans) {
        super(R.layout.item_submit_order_page, menuListBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubmitOrder.CartViewListDTO item) {
        RecyclerView recyclerView = holder.getView(R.id.goods_recyclerView);
        EditText zh = holder.getView(R.id.zh);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Holders are recycled, so the divider is added only on the first bind. Adding it on every
        // bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(mContext.getResources().getColor(R.color.transparent)).sizeResId(R.dimen.dp_10).build());
        }
        // A new inner adapter is built on each bind and given goods_type, so the goods rows can
        // decide whether to show per-item delivery choices.
        SubmitOrderGoodsAdapter orderGoodsAdapter = new SubmitOrderGoodsAdapter(null, item.getGoods_type());
        recyclerView.setAdapter(orderGoodsAdapter);

        orderGoodsAdapter.setSelectedDeliveryListener(new OnSelectedDeliveryListener() {
            @Override
            public void onSuccess(String type) {
            }
        });
        // Only the first cart_list entry's SKUs are shown. cart_list must hold at least one entry,
        // or get(0) throws.
        orderGoodsAdapter.setNewData(item.getCart_view().getCart_list().get(0).getSku_list());

        holder.addOnClickListener(R.id.layout_delivery_style, R.id.choose_coupon);

        // setGone(id, true) shows a view and false hides it. The table-number layout starts hidden
        // on every bind, and only the peisong radio or the scan-ordering branch below shows it.
        holder.setGone(R.id.zh_layout, false);
        /*自取配送处理*/
        if (item.getGoods_type() == 4) {
            // Trace: goods_type 4 hides qcfs_layout. Any other type shows it. Type 3 then hides it
            // again along with the delivery and shipping rows. Type 2 keeps it, relabels peisong
            // and hides those two rows.
            holder.setGone(R.id.qcfs_layout, false);

        } else {
            holder.setGone(R.id.qcfs_layout, true);

            if (item.getGoods_type() == 3) {
                holder.setGone(R.id.qcfs_layout, false);
                holder.setGone(R.id.layout_delivery_style, false);
                holder.setGone(R.id.shipping_layout, false);
            } else if (item.getGoods_type() == 2) {
                holder.setText(R.id.peisong, "送餐");
                holder.setGone(R.id.layout_delivery_style, false);
                holder.setGone(R.id.shipping_layout, false);
            }

        }
        // A null or empty address shows a prompt to add one, and the coupon name below works the
        // same way.
        if (TextUtils.isEmpty(item.getAddr())) {
            holder.setText(R.id.style_content, "添加收货地址");
        } else {
            holder.setText(R.id.style_content, item.getAddr());
        }
        if (TextUtils.isEmpty(item.getCoupon_name())) {
            holder.setText(R.id.shop_name, "点击选择优惠券");
        } else {
            holder.setText(R.id.shop_name, item.getCoupon_name());
        }

        // Type 4 rows show the delivery and shipping rows only when is_peisong is true. When it is
        // false, this code leaves them as they were.
        if (item.getGoods_type() == 4) {
            if (item.isIs_peisong()) {
                holder.setGone(R.id.layout_delivery_style, true);
                holder.setGone(R.id.shipping_layout, true);

            }
        }
        holder.setText(R.id.shipping, "¥" + item.getCart_view().getTotal_price().getFreight_price());
        RadioGroup delivery_style = holder.getView(R.id.delivery_style);
        RadioButton ziti = holder.getView(R.id.ziti);
        RadioButton peisong = holder.getView(R.id.peisong);

        // Choosing ziti hides the table field, sets YP_STYLE 0 and clears table_name. Choosing
        // peisong shows the field, sets YP_STYLE 1 and copies whatever is typed so far into
        // table_name.
        delivery_style.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ziti.getId()) {
                    holder.setGone(R.id.zh_layout, false);
                    OrderingStants.YP_STYLE = 0;
                    OrderingStants.table_name = "";
                } else if (checkedId == peisong.getId()) {
                    holder.setGone(R.id.zh_layout, true);
                    OrderingStants.YP_STYLE = 1;
                    OrderingStants.table_name = zh.getText().toString();
                }
            }
        });

        // The current watcher is kept in the EditText's tag under R.id.zh. Without removing it, a
        // recycled view would keep the previous row's watcher, so one edit would fire several
        // watchers and record a stale position.
        Object oldWatcher = zh.getTag(R.id.zh);
        if (oldWatcher instanceof TextWatcher) {
            zh.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the text and this row's position globally, then posts event SELECTED_TABLE
                // so receivers read them.
                OrderingStants.table_name = s.toString();
                OrderingStants.table_position = holder.getLayoutPosition();
                EventBusUtil.sendEvent(new Event(EventCode.SELECTED_TABLE));
            }
        };
        zh.addTextChangedListener(watcher);
        zh.setTag(R.id.zh, watcher);

        /*餐桌号逻辑处理*/

        if (isScanOrdering && item.getGoods_type() == 2) {
            holder.setGone(R.id.zh_layout, true);
            OrderingStants.YP_STYLE = 1;
            // The watcher is already attached, so this setText also posts event SELECTED_TABLE when the text
            // changes.
            holder.setText(R.id.zh, OrderingStants.table_name);
            peisong.setChecked(true);
        }


    }

    /**
     * Takes effect on the next bind only. Rows already shown keep their state until they are
     * refreshed.
     */
    public void setScanOrdering(boolean scanOrdering) {
        isScanOrdering = scanOrdering;
    }
}
