/*
 * Binds LiveIncome entries to item_shared_income rows: title, the fss value, a start-to-end
 * period, sale count, yuan-prefixed total price and total payback, and the qz total. Taps on
 * btn_goods go to the base adapter's child-click listener, so the host decides what that button
 * does.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.live.LiveIncome;

import java.util.List;

public class ShareincomeAdapter extends BaseQuickAdapter<LiveIncome.DataDTO, BaseViewHolder> {
    public ShareincomeAdapter(List<LiveIncome.DataDTO> data) {
        super(R.layout.item_shared_income, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveIncome.DataDTO item) {
        // The period joins start and end times with "至" (to), giving text of the form "start 至
        // end".
        helper.setText(R.id.zb_title,item.getTitle())
                .setText(R.id.xzfss,item.getFss())
                .setText(R.id.fxsy_time,item.getStart_time()+" 至 "+item.getEnd_time())
                .setText(R.id.spxl,item.getSale_num())
                .setText(R.id.zje,"¥"+item.getTotal_price())
                .setText(R.id.qzs,item.getTotal_qz())
                .setText(R.id.fxsy,"¥"+item.getTotal_payback());
        helper.addOnClickListener(R.id.btn_goods);
    }
}
