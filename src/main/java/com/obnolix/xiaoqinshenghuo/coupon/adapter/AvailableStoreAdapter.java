/*
 * Binds the stores where a pack can be used, showing the name, business hours and address, and
 * sends taps on the edit and del views to the adapter's child click listener.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.Store;

import java.util.List;

public class AvailableStoreAdapter extends BaseQuickAdapter<Store, BaseViewHolder> {

    public AvailableStoreAdapter(List<Store> data) {
        super(R.layout.item_applicable_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Store item) {
        helper.setText(R.id.name, item.getShop_name())
                .setText(R.id.time, item.getBusiness_hours())
                .setText(R.id.addr, item.getAddress());
        helper.addOnClickListener(R.id.edit,R.id.del);
    }
}
