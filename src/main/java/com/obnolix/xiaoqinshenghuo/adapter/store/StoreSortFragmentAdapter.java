/*
 * Binds seckill items into the item_store_sort_fragment layout. The seckill price is shown with a
 * "¥" prefix, the original price is shown struck through, and the cover image is loaded from the
 * goods image URL.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsHomeModel;

import java.util.List;

/**
 * 逛商店
 */
public class StoreSortFragmentAdapter extends BaseQuickAdapter<GoodsHomeModel.SeckillBean, BaseViewHolder> {

    public StoreSortFragmentAdapter(List<GoodsHomeModel.SeckillBean> data) {
        super(R.layout.item_store_sort_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsHomeModel.SeckillBean item) {
        // The new price gets the currency sign added here, while the original price is set exactly
        // as the model returns it.
        helper.setText(R.id.tv_new_price, "¥" + item.getSeckill_price())
                .setText(R.id.tv_old_price, item.getOriginal_price());
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        // ORs the strike-through flag into the existing paint flags so other flags stay set;
        // applying it again on a recycled row changes nothing because the flag is already present.
        tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GlideLoader.loadUrlImage(mContext, item.getGoods_image(), helper.getView(R.id.iv_cover));


    }
}
