/*
 * Lists commission tiers from QZDetail entries in item_rule rows, showing each tier's sales range,
 * its rate as a whole percentage and its earnings.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.income.QZDetail;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.List;

public class RuleAdapter extends BaseQuickAdapter<QZDetail.UserCommissionRateDTO, BaseViewHolder> {
    /**
     * Tier count passed by the caller; the row at position num-1 is shown as the open-ended top
     * tier.
     */
    private int num;
    public RuleAdapter(List<QZDetail.UserCommissionRateDTO> data,int number) {
        super(R.layout.item_rule, data);
        num = number;
    }

    @Override
    protected void convert(BaseViewHolder helper, QZDetail.UserCommissionRateDTO item) {
        int pos = helper.getLayoutPosition();
        // 处理最后一个阶梯超过多少
        if (num > 0 && pos == (num - 1)){
            helper.setText(R.id.ladder, ProjectUtils.getAmountCharge(item.getSales_amount_start()) + "及以上");
        }else {
            helper.setText(R.id.ladder, ProjectUtils.getAmountCharge(item.getSales_amount_start()) + "-" + ProjectUtils.getAmountCharge(item.getSales_amount_end()));
        }
        // The rate is scaled by 100 and rounded, so 0.125 becomes 12.5, rounds to 13 and shows as
        // "13%".
        helper.setText(R.id.rate, Math.round(item.getCommission_rate() *100)+"%")
                .setText(R.id.income,item.getEarnings());

    }
}
