/*
 * Shows each NewGoodsBean only as a cover image in the item_store_sort_classify_show layout. The
 * image is loaded into iv_cover from a local resource ID (getResId) through
 * GlideLoader.loadResImage, not from a URL, and no text is bound.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;

import java.util.List;

/**
 * 逛商店
 */
public class StoreSortChildFragmentShowRoomAdapter extends BaseQuickAdapter<GoodsHomeModel.NewGoodsBean, BaseViewHolder> {

    public StoreSortChildFragmentShowRoomAdapter(List<GoodsHomeModel.NewGoodsBean> data) {
        super(R.layout.item_store_sort_classify_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsHomeModel.NewGoodsBean item) {
        GlideLoader.loadResImage(mContext, item.getResId(), helper.getView(R.id.iv_cover));
    }
}
