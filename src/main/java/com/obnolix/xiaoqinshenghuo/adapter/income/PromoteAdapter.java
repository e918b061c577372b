/*
 * Declares an adapter for Promote.GeneralizeVoDTO.DataDTO entries with item_promote rows; its
 * convert binds no item data, so each row shows the layout's own content.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.income.Promote;

import java.util.List;

public class PromoteAdapter extends BaseQuickAdapter<Promote.GeneralizeVoDTO.DataDTO, BaseViewHolder> {
    public PromoteAdapter(List<Promote.GeneralizeVoDTO.DataDTO> data) {
        super(R.layout.item_promote, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promote.GeneralizeVoDTO.DataDTO item) {

    }
}
