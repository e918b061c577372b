/*
 * Binds coupon records into a multi-type list, filling each row's face value, threshold text,
 * title, validity span and a status badge. The adapter base picks one of the two registered
 * layouts from each entry's own item type.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;

import java.util.List;

public class CouponAdapter extends BaseMultiItemQuickAdapter<Coupon.DataDTO, BaseViewHolder> {
    public CouponAdapter(List<Coupon.DataDTO> data) {
        super(data);
        // Type 0 maps to item_coupon_unuse and type 1 to item_coupon_used; no layout is registered
        // here for any other type.
        addItemType(0, R.layout.item_coupon_unuse);
        addItemType(1, R.layout.item_coupon_used);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon.DataDTO item) {
        helper.setText(R.id.price, CouponUtils.initCouponPrice(item.getCoupon_price()) + "")
                .setText(R.id.full_price, "满" + item.getCoupon_threshold_price() + "元使用")
                .setText(R.id.type, item.getTitle());


        // Only a time_limit of exactly 1 shows a dated range, so null or any other value shows the
        // long-term text. In this branch start and end must be non-null, since endsWith is called
        // on them.
        if (item.getTime_limit() != null && item.getTime_limit() == 1) {
            String start = item.getStart_time();
            String end = item.getEnd_time();
            // A midnight timestamp is cut to its date part by splitting on spaces and keeping the
            // first piece, so "yyyy-MM-dd 00:00:00" becomes "yyyy-MM-dd"; any other time is kept
            // whole.
            start = start.endsWith("00:00:00") ? start.split(" ")[0] : start;
            end = end.endsWith("00:00:00") ? end.split(" ")[0] : end;
            helper.setText(R.id.time, start + "～" + end);
        } else {
            helper.setText(R.id.time, "长期有效");
        }
        // The use area is reset first because a recycled row may still carry the white background
        // set for an earlier used or expired coupon.
        helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right);
        // Used status 1 shows the yishiyong badge, and 2 and 3 both show yiguoqi; each of these
        // also turns the use area white. Null or any other value hides the badge.
        if (item.getUsed_status() != null && item.getUsed_status() == 1) {
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.yishiyong);
            helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right_white);
        } else if (item.getUsed_status() != null && item.getUsed_status() == 2) {
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.yiguoqi);
            helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right_white);
        } else if (item.getUsed_status() != null && item.getUsed_status() == 3) {
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.yiguoqi);
            helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right_white);
        } else {
            helper.setGone(R.id.status, false);
        }
        // This runs after the chain above, so an unused coupon (status 0) with time_status 1
        // replaces the hidden badge with jiangguoqi, while the use area keeps its default
        // background.
        if (item.getUsed_status() != null && item.getTime_status() != null && item.getUsed_status() == 0 && item.getTime_status() == 1) {
            //即将过期
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.jiangguoqi);
        }
    }
}
