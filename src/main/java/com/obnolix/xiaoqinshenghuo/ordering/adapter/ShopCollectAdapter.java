package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopCollect;

import java.util.List;

/**
 * Binds ShopCollect.DataDTO to item_collect_shop; convert sets no views, so rows show the layout
 * as inflated.
 */
public class ShopCollectAdapter extends BaseQuickAdapter<ShopCollect.DataDTO, BaseViewHolder> {
    public ShopCollectAdapter(List<ShopCollect.DataDTO> data) {
        super(R.layout.item_collect_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCollect.DataDTO item) {

    }
}
