/*
 * Binds nearby shop rows with a portal image, name, address and distance text. The single-argument
 * base constructor starts the adapter with an empty list, so data arrives later.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;

public class HomeStoreAdapter extends BaseQuickAdapter<GoodsListModel.RecommendShopsBean, BaseViewHolder> {

    public HomeStoreAdapter() {
        super(R.layout.layout_home_store_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListModel.RecommendShopsBean item) {
        GlideLoader.loadUrlImage(mContext,item.getPortal_img(),helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title,item.getShop_name());
        helper.setText(R.id.tv_desc,item.getAddress());
        // The distance is shown exactly as the model gives it, with no formatting here.
        helper.setText(R.id.tv_state,item.getDistance());
    }
}
