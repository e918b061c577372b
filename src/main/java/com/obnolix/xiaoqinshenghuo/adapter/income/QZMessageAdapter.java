/*
 * Shows a mixed list of QZMessageNew entries, where the type each item reports picks its layout
 * and which fields are bound.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.income.QZMessageNew;

import java.util.List;

public class QZMessageAdapter extends BaseMultiItemQuickAdapter<QZMessageNew, BaseViewHolder> {
    public QZMessageAdapter(List<QZMessageNew> data) {
        super(data);
        // Type 0 is a month header showing getDate and type 1 a message row showing getDesc; an
        // item reporting any other type has no layout registered here.
        addItemType(0,R.layout.item_qz_message_month);
        addItemType(1,R.layout.item_qz_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, QZMessageNew item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 0:
                helper.setText(R.id.month, item.getDate());
                break;
            case 1:
                helper.setText(R.id.content, item.getDesc());
                // The read_status marker is visible only while has_read is 0.
                helper.setGone(R.id.read_status, item.getHas_read() == 0);
                break;
        }

    }
}
