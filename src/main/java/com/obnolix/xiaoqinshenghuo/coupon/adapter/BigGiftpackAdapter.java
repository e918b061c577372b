/*
 * Binds big gift packs with one of two layouts by item type, plus a status badge worked out from
 * the expiry state and the use counts.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigPack;

import java.util.List;

public class BigGiftpackAdapter extends BaseMultiItemQuickAdapter<BigPack.DataDTO, BaseViewHolder> {

    public BigGiftpackAdapter(List<BigPack.DataDTO> data) {
        super(data);
        addItemType(0, R.layout.item_biggiftpack_unuse);
        addItemType(1, R.layout.item_biggiftpack_used);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigPack.DataDTO item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.intro, item.getDesc());
        helper.setText(R.id.time, "有效期至:" + item.getEnd_time());
        // The badge starts hidden so a recycled row loses an old one. Unknown time_status values
        // keep it hidden.
        helper.setGone(R.id.status, false);
        // Status 1 shows jiangguoqi, which is replaced by yishiyong once used_count reaches
        // total_count, for example 3 of 3.
        if (item.getTime_status() == 1) {
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.jiangguoqi);
            if (item.getUsed_count() >= item.getTotal_count()) {
                helper.setBackgroundRes(R.id.status, R.drawable.yishiyong);
                helper.setGone(R.id.status, true);
            }
        } else if (item.getTime_status() == 2) {
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.yiguoqi);
        } else if (item.getTime_status() == 0) {
            helper.setGone(R.id.status, false);
            if (item.getUsed_count() >= item.getTotal_count()) {
                helper.setBackgroundRes(R.id.status, R.drawable.yishiyong);
                helper.setGone(R.id.status, true);
            }
        }
    }
}
