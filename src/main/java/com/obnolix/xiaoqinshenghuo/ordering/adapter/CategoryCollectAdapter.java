/*
 * Inflates R.layout.layout_collect_category once for each CollectCategory through
 * BaseQuickAdapter. The list passed to the constructor becomes the adapter's data, so the row
 * count follows that list's size.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.ordering.model.CollectCategory;

import java.util.List;

public class CategoryCollectAdapter extends BaseQuickAdapter<CollectCategory, BaseViewHolder> {
    public CategoryCollectAdapter(List<CollectCategory> data) {
        super(R.layout.layout_collect_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectCategory item) {

    }
}
