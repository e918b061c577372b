/*
 * Binds nearby-shop rows with name, business hours, distance and portal image. Taps on the
 * navigation button go to the adapter's child-click listener.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.ordering.model.OrderingShop;

import java.util.List;

/**
 * 附近商家列表
 */
public class ShopListAdapter extends BaseQuickAdapter<OrderingShop.OrderShopDTO, BaseViewHolder> {
    public ShopListAdapter(List<OrderingShop.OrderShopDTO> data) {
        super(R.layout.item_shop_lists, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderingShop.OrderShopDTO item) {
        helper.setText(R.id.name, item.getSeller_custom_name());
        helper.setText(R.id.time, "营业时间： " + item.getBusiness_hours());
        helper.setText(R.id.distance, "距你： " + item.getDistance());
        // Only the row at layout position 0 shows the tag. Every other row hides it, which also
        // clears a tag left on a recycled row.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.tag, true);
        } else {
            helper.setGone(R.id.tag, false);
        }
        GlideLoader.loadUrlImage(mContext, item.getPortal_img(), (ImageView) helper.getView(R.id.img));
        helper.addOnClickListener(R.id.navigation);
    }
}
