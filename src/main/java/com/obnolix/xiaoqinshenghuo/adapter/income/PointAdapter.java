/*
 * Binds PointsHistory entries to item_points rows, showing the reason, the time string and a
 * signed amount.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.income.PointsHistory;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<PointsHistory.DataDTO, BaseViewHolder> {
    public PointAdapter(List<PointsHistory.DataDTO> data) {
        super(R.layout.item_points, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsHistory.DataDTO item) {
        helper.setText(R.id.title,item.getReason())
                .setText(R.id.time,item.getTime_str());
        // Type 1 gets a plus sign and every other type a minus, so type 1 with 50 shows "+50"
        // while type 2 with 50 shows "-50"; the amount itself is printed as given.
        if (item.getConsum_point_type() == 1){
            helper.setText(R.id.content,"+"+item.getConsum_point());
        }else {
            helper.setText(R.id.content,"-"+item.getConsum_point());
        }

    }
}
