/*
 * Shows each shop coupon's title with a button label that tells whether the claim count has
 * reached the coupon's limit.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopDetails;

import java.util.List;

/**
 * 优惠券
 */
public class ShopCouponAdapter extends BaseQuickAdapter<ShopDetails.CouponsDTO, BaseViewHolder> {
    public ShopCouponAdapter(List<ShopDetails.CouponsDTO> data) {
        super(R.layout.item_shop_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetails.CouponsDTO item) {
        helper.setText(R.id.coupon_name, item.getTitle());
        // This check comes first because the comparison unboxes the limit, and with no limit the
        // label is always "领". With count 2 and limit 2 the label reads "已领"; with count 1 and
        // limit 2 it reads "领".
        if (item.getLq_limit() != null) {
            if (item.getLq_count() >= item.getLq_limit()) {
                helper.setText(R.id.coupon_btn, "已领");
            } else {
                helper.setText(R.id.coupon_btn, "领");
            }
        } else {
            helper.setText(R.id.coupon_btn, "领");
        }

    }
}
