/*
 * Fills one cell per crowdfunding entry in a store category screen. Each cell only loads the
 * entry's local image resource into iv_cover.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;

import java.util.List;

public class StoreSortChildFragmentCrowdFundingAdapter extends BaseQuickAdapter<GoodsHomeModel.ZhongchouBean, BaseViewHolder> {
    public StoreSortChildFragmentCrowdFundingAdapter(List<GoodsHomeModel.ZhongchouBean> data) {
        super(R.layout.item_store_sort_classify_crowd, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsHomeModel.ZhongchouBean item) {


        // The cover id comes from another module's R class, so the crowd cell layout must contain
        // a view with that id.
        GlideLoader.loadResImage(mContext, item.getResId(), helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));

    }
}
