/*
 * Binds EarningsDetail entries to item_income_sharel rows, one text per column: the title goes to
 * month, getMoney to yjs and getWjs to djs, all passed through as given with no currency sign
 * added.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.income.EarningsDetail;

import java.util.List;

public class IncomeShareAdapter extends BaseQuickAdapter<EarningsDetail, BaseViewHolder> {
    public IncomeShareAdapter(List<EarningsDetail> data) {
        super(R.layout.item_income_sharel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsDetail item) {
        helper.setText(R.id.month,item.getTitle())
                .setText(R.id.yjs,item.getMoney())
                .setText(R.id.djs,item.getWjs());
    }
}
