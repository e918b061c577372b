/*
 * Binds QZStatistics entries to item_qz_syl rows, writing the title to month and the four values
 * grsy, fssy, grqz and fsqz into the views of the same names as given, with no formatting or sign
 * added.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.income.QZStatistics;

import java.util.List;

public class QZHistoryAdapter extends BaseQuickAdapter<QZStatistics.DataDTO, BaseViewHolder> {
    public QZHistoryAdapter(List<QZStatistics.DataDTO> data) {
        super(R.layout.item_qz_syl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QZStatistics.DataDTO item) {
        helper.setText(R.id.month,item.getTitle())
                .setText(R.id.grsy,item.getGrsy())
                .setText(R.id.fssy,item.getFssy())
                .setText(R.id.grqz,item.getGrqz())
                .setText(R.id.fsqz,item.getFsqz());
    }
}
