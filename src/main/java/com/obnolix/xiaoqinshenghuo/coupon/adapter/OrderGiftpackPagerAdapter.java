/*
 * Lists saved addresses, one row per address with its name, phone and address text, and exposes
 * edit and delete buttons through the adapter's child-click listener.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;

import java.util.List;

public class OrderGiftpackPagerAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    public OrderGiftpackPagerAdapter(List<Address> gridList) {
        super(R.layout.item_goodspack_order_pager, gridList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.phone, item.getMobile())
                .setText(R.id.addr, item.getAddr());
        // The listener tells edit from delete by the clicked view id, and uses the position to
        // find the address.
        helper.addOnClickListener(R.id.edit, R.id.del);
    }
}
