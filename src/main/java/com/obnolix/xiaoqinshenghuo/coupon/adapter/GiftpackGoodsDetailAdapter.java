/*
 * Lists addresses with name, mobile and address text. Taps on edit and delete are registered as
 * child clicks, so the screen's child-click listener receives the tapped view and row position.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;

import java.util.List;

public class GiftpackGoodsDetailAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public GiftpackGoodsDetailAdapter(List<Address> data) {
        super(R.layout.item_giftpack_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.phone, item.getMobile())
                .setText(R.id.addr, item.getAddr());
        helper.addOnClickListener(R.id.edit, R.id.del);
    }
}
