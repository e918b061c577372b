/*
 * Binds claimable coupons into the same two coupon layouts, filling value, threshold, title and
 * validity. Each row then shows either a claim label or the yiulingqu badge, depending on lq_count
 * compared with lq_limit.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.model.WaitCoupon;

import java.util.List;

public class CouponWaitAdapter extends BaseMultiItemQuickAdapter<WaitCoupon.DataDTO, BaseViewHolder> {
    public CouponWaitAdapter(List<WaitCoupon.DataDTO> data) {
        super(data);
        addItemType(0, R.layout.item_coupon_unuse);
        addItemType(1, R.layout.item_coupon_used);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitCoupon.DataDTO item) {
        helper.setText(R.id.price, CouponUtils.initCouponPrice(item.getCoupon_price()) + "")
                .setText(R.id.full_price, "满" + item.getCoupon_threshold_price() + "元使用")
                .setText(R.id.type, item.getTitle());
        // Reset first so that a recycled row does not keep the white background of a coupon that
        // was fully claimed.
        helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right);

        if (item.getTime_limit() != null &&  item.getTime_limit() == 1) {
            // Here the start and end times are shown unmodified, without the midnight trimming
            // used by the other coupon adapters.
            helper.setText(R.id.time, item.getStart_time() + "～" + item.getEnd_time());
        } else {
            helper.setText(R.id.time, "长期有效");
        }

        // A coupon can still be claimed while lq_count is below lq_limit: 1 of 2 shows the claim
        // label, while 2 of 2 sets the badge and the white background.
        if (item.getLq_count() < item.getLq_limit()) {
            helper.setText(R.id.operation, "立即\n领取");
        } else {
            helper.setBackgroundRes(R.id.status, R.drawable.yiulingqu);
            helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right_white);
        }
    }

}
