/*
 * Fills one collected-shop row per bind, setting the text first and then loading the image into
 * R.id.img through GlideLoader with the adapter's context.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopCollect;

import java.util.List;

/**
 * Binds ShopCollect.DataDTO to item_collect_shop: the shop's picture, name, business hours and distance.
 */
public class ShopCollectAdapter extends BaseQuickAdapter<ShopCollect.DataDTO, BaseViewHolder> {
    public ShopCollectAdapter(List<ShopCollect.DataDTO> data) {
        super(R.layout.item_collect_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCollect.DataDTO item) {
        helper.setText(R.id.name, item.getName());
        // The hours and distance are shown as returned, after fixed prefixes. For a distance of
        // "1.2km" the row reads "距你： 1.2km".
        helper.setText(R.id.time, "营业时间： " + item.getBusiness_hours());
        helper.setText(R.id.distance, "距你： " + item.getDistance());
        GlideLoader.loadUrlImage(mContext, item.getPortal_img(), (ImageView) helper.getView(R.id.img));
    }
}
