/*
 * Fills rows of collected goods from GoodsCollect.DataDTO. Each bind loads the image and builds a
 * type label that is shown beside the item's tag. It then sets the status, time range and price,
 * and picks one of two price layouts by type. Types 0 and 1 show per-SKU prices taken from the
 * first two SKUs, and every other type shows other_price_layout instead.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.ordering.model.GoodsCollect;
import com.obnolix.xiaoqinshenghuo.widget.TagTextView;

import java.util.List;

public class GoodsCollectAdapter extends BaseQuickAdapter<GoodsCollect.DataDTO, BaseViewHolder> {
    public GoodsCollectAdapter(List<GoodsCollect.DataDTO> data) {
        super(R.layout.item_collect_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCollect.DataDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.img));
        TagTextView tagTextView = helper.getView(R.id.name);
        // Type 5, and any number outside 0–4 and 6, leaves the label empty, so setContentAndTag
        // receives "" as its tag.
        String tag = "";
        if (item.getType() == 0) {
            tag = "活动";
        } else if (item.getType() == 1) {
            tag = "乐园";
        } else if (item.getType() == 2) {
            tag = "饮品";
        }else if (item.getType() == 3) {
            tag = "服务";
        }else if (item.getType() == 4) {
            tag = "商品";
        } else if (item.getType() == 6) {
            tag = "礼包";
        }
        tagTextView.setContentAndTag(item.getTag(), tag);

        helper.setText(R.id.status, item.getTag()).
                setText(R.id.time, item.getS_time() + "～" + item.getE_time()).
                setText(R.id.price, item.getPrice());
        // setGone(id, true) makes a view VISIBLE and false makes it GONE, so exactly one of the
        // two price layouts shows.
        if (item.getType() == 0 || item.getType() == 1) {
            helper.setGone(R.id.other_price_layout, false);
            helper.setGone(R.id.hdly_price_layout, true);
            // Only indexes 0 and 1 are written. With three SKUs, the cr_ fields come from the
            // first, the rt_ fields from the second, and the third is skipped. A spec "adult"
            // shows as "/adult".
            for (int i = 0; i < item.getGoods_sku_list().size(); i++) {
                if (i == 0) {
                    helper.setText(R.id.cr_price, item.getGoods_sku_list().get(i).getPrice());
                    helper.setText(R.id.cr_desc, "/" + item.getGoods_sku_list().get(i).getSpec());
                } else if (i == 1) {
                    helper.setText(R.id.rt_price, item.getGoods_sku_list().get(i).getPrice());
                    helper.setText(R.id.rt_desc, "/" + item.getGoods_sku_list().get(i).getSpec());
                }
            }
        } else {
            helper.setGone(R.id.other_price_layout, true);
            helper.setGone(R.id.hdly_price_layout, false);
        }
    }
}
