/*
 * Binds GoodsTagModel items into the item_home_fragment layout, filling in sales, title, price,
 * offset price and payback text, a promotion badge chosen by promotions_type, and a cover image
 * loaded from a URL. The view holder's setters are chained, so every text is set in one pass
 * before the icon and badge are adjusted. removeById works on the adapter's current data list: it
 * finds the first item whose goods_id string equals the given number and removes it through the
 * base adapter.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsTagModel;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.List;

/**
 * 逛商店
 */
public class StoreTagFragmentAdapter extends BaseQuickAdapter<GoodsTagModel, BaseViewHolder> {

    public StoreTagFragmentAdapter(List<GoodsTagModel> data) {
        super(R.layout.item_home_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTagModel item) {
        helper.setText(R.id.tv_sales, "销量: " + item.getBuy_count())
                .setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_new_price, "¥ " + (item.getMin_price() == item.getMax_price() ? item.getMax_price() : item.getMin_price() + "～" + item.getMax_price()))
                .setText(R.id.qinzuan, "" + item.getOffset_price())
                .setText(R.id.can_back, "¥" + ProjectUtils.getPayBack(Double.valueOf(item.getPayback())));

        // With visible set to false, setGone makes the icon view GONE for every row of this
        // adapter.
        helper.setGone(R.id.icon, false);

        switch (item.getPromotions_type()) {
            case 0:
                //秒杀
                helper.setImageResource(R.id.iv_tag, R.mipmap.img_ms);
                break;
            case 1:
                //满减
                helper.setImageResource(R.id.iv_tag, R.mipmap.img_mj);
                break;
            case 2:
                //拼团
                helper.setImageResource(R.id.iv_tag, R.mipmap.img_tg);
                break;
            case 3:
                //推荐
                helper.setImageResource(R.id.iv_tag, R.mipmap.img_tj);
                break;
            // Any other promotions_type sets resource 0, which clears the badge so a recycled row
            // doesn't keep the previous item's tag image.
            default:
                helper.setImageResource(R.id.iv_tag, 0);
                break;
        }

        GlideLoader.loadUrlImage(mContext, item.getThumbnail(), helper.getView(R.id.iv_cover));
    }

    /**
     * 通过ID删除商品
     */
    public void removeById(int id) {
        int index = -1;

        for (int i = 0; i < getData().size(); i++) {
            // The int id is turned into text so it can be compared with the string goods_id; the
            // loop stops at the first match, so duplicates after it stay.
            if (TextUtils.equals("" + id, getData().get(i).getGoods_id())) {
                index = i;
                break;
            }
        }

        // index stays -1 when no item matches, so an unknown id leaves the list unchanged.
        if (index > -1 && index < getData().size()) {
            remove(index);
        }
    }

}
