/*
 * Binds each goods search result to its name, its price prefixed with "¥ " and a cover image
 * loaded from the thumbnail URL through GlideLoader. E.g. a price of "39.9" shows as "¥ 39.9".
 */
package com.obnolix.xiaoqinshenghuo.adapter.issue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;

import java.util.List;

/**
 * 发布时挑选关联商品的列表（商品标签弹窗、笔记选择商品）：封面、名称、价格
 */
public class ShopPopupAdapter extends BaseQuickAdapter<GoodsSearchModel.DataBean, BaseViewHolder> {

    public ShopPopupAdapter(List<GoodsSearchModel.DataBean> data) {
        super(R.layout.item_shop_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchModel.DataBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_describe, "¥ " + item.getPrice());
        GlideLoader.loadUrlImage(mContext, item.getThumbnail(), helper.getView(R.id.iv_cover));
    }
}
