/*
 * Adapts a list of GoodsHomeModel.SeckillBean items to rows inflated from the item_comment layout,
 * with the base adapter creating the view holders.
 */
package com.obnolix.xiaoqinshenghuo.integral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<GoodsHomeModel.SeckillBean, BaseViewHolder> {
    public CommentAdapter(List<GoodsHomeModel.SeckillBean> data) {
        super(R.layout.item_comment, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsHomeModel.SeckillBean item) {

    }
}
