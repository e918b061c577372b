/*
 * Fills the item rows inside one cart group. It draws each item's check mark, exposes the check
 * view as a child click target for the enclosing ShoppingTrolleyAdapter, and keeps the item's
 * quantity in sync with a QuantityView.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.store.ShopCarInfo;
import com.obnolix.xiaoqinshenghuo.widget.QuantityView;

import java.util.List;

public class ShoppingTrolleyInfoAdapter extends BaseQuickAdapter<ShopCarInfo, BaseViewHolder> {
    public ShoppingTrolleyInfoAdapter(List<ShopCarInfo> data) {
        super(R.layout.item_shopping_trolley_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarInfo item) {

        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_unchecked);
        }

        // Without this registration, taps on iv_check would not reach the OnItemChildClickListener
        // set by the group adapter, and checking would not work.
        helper.addOnClickListener(R.id.iv_check);

        QuantityView quantityView = helper.getView(R.id.quantity);
        quantityView.setNum(item.getNum());
        // The new count is written back to the shared item as a String before the event is posted,
        // so receivers reading the item see the updated quantity.
        quantityView.setOnNumChangeListener((view, oldNum, newNum) -> {

            item.setNum(String.valueOf(newNum));
            EventBusUtil.sendEvent(new Event<>(EventCode.CART_ITEM_NUM_CHANGED, item));

        });

    }


}
