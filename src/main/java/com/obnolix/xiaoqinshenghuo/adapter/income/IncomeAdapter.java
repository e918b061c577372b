/*
 * Binds EarningsDetail entries to item_income rows, showing the title and the money value after a
 * yuan sign, so a money string of 12.5 is shown as "¥12.5".
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.income.EarningsDetail;

import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<EarningsDetail, BaseViewHolder> {
    public IncomeAdapter(List<EarningsDetail> data) {
        super(R.layout.item_income, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsDetail item) {
        helper.setText(R.id.title,item.getTitle())
                .setText(R.id.amount,"¥"+item.getMoney());
    }
}
