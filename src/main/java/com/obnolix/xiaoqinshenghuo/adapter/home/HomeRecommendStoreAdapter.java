/*
 * Binds recommended shops with a name and two images. The cover is the first entry of the
 * environment image field, after ProjectUtils.string2Array splits it. The portal image is used as
 * the logo.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.List;

public class HomeRecommendStoreAdapter extends BaseQuickAdapter<GoodsListModel.RecommendShopsBean, BaseViewHolder> {

    public HomeRecommendStoreAdapter(List<GoodsListModel.RecommendShopsBean> data) {
        super(R.layout.item_home_recommend_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListModel.RecommendShopsBean item) {
        helper.setText(R.id.tv_title, item.getShop_name());
        // Only the first element of the split array is used as the cover.
        GlideLoader.loadUrlImage(mContext, ProjectUtils.string2Array(item.getEnvironment_img())[0], helper.getView(R.id.iv_cover));
        GlideLoader.loadUrlImage(mContext, item.getPortal_img(), helper.getView(R.id.iv_logo));
    }
}
