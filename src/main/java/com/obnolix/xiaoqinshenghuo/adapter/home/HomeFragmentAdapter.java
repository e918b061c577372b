/*
 * Binds recommended goods cards showing sales count, name, a price or price range, commission,
 * offset amount, a promotion tag and a thumbnail. Every amount is formatted through
 * ProjectUtils.buildAmount2Int before display.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.List;

public class HomeFragmentAdapter extends BaseQuickAdapter<GoodsListModel.RecommendGoodsBean, BaseViewHolder> {

    public HomeFragmentAdapter(List<GoodsListModel.RecommendGoodsBean> data) {
        super(R.layout.item_home_fragment_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListModel.RecommendGoodsBean item) {
        // Equal min and max prices show a single amount; otherwise both formatted values are
        // joined by a full-width tilde, e.g. min 10 and max 25 show as the two values with ～
        // between them.
        helper.setText(R.id.tv_sales, "销量 " + item.getBuy_count())
                .setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_price, item.getMin_price()==item.getMax_price() ? ProjectUtils.buildAmount2Int(item.getMin_price()) : ProjectUtils.buildAmount2Int(item.getMin_price()) + "～" + ProjectUtils.buildAmount2Int(item.getMax_price()))
                .setText(R.id.tv_commission_number, "￥" + ProjectUtils.buildAmount2Int(item.getPayback()))
                .setGone(R.id.tv_subsidy, false)
                .setText(R.id.tv_subsidy_number, ProjectUtils.buildAmount2Int(item.getOffset_price()));
        item.getStar();
        // Promotion types 0 to 3 each pick their own tag image; any other type sets resource 0,
        // which leaves the tag view empty.
        switch (item.getPromotions_type()) {
            case 0:
                helper.setImageResource(R.id.iv_tag, R.mipmap.img_ms);
                break;
            case 1:
                helper.setImageResource(R.id.iv_tag, R.mipmap.img_mj);
                break;
            case 2:
                helper.setImageResource(R.id.iv_tag, R.mipmap.img_tg);
                break;
            case 3:
                helper.setImageResource(R.id.iv_tag, R.mipmap.img_tj);
                break;
            default:
                helper.setImageResource(R.id.iv_tag, 0);
                break;
        }
        GlideLoader.loadUrlImage(mContext, item.getThumbnail(), helper.getView(R.id.iv_cover));
    }
}
