/*
 * Binds LiveGoods entries to item_goods_list rows: name, prices, image, an optional tag, and a
 * time line shown only for types 0 and 1. For those two types, a SKU list of two or more entries
 * replaces the price with a range built from the first two SKU prices. The cb_share view is hidden
 * when spr_price is written as zero.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.income.LiveGoods;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<LiveGoods.DataDTO, BaseViewHolder> {
    public GoodsListAdapter(List<LiveGoods.DataDTO> data) {
        super(R.layout.item_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoods.DataDTO item) {
        helper.setText(R.id.name,item.getGoods_name());
        helper.setText(R.id.share_price,"¥"+item.getPayback());
        helper.setText(R.id.qinzuan,item.getOffset_price());
        helper.setText(R.id.price,item.getPrice());
        helper.setText(R.id.cb_payback,"¥"+item.getSpr_price());
        // A null is_zc leaves the tag's visibility as the layout or an earlier row set it; 1 shows
        // the tag and any other value hides it.
        if (item.getIs_zc() != null){
            helper.setGone(R.id.tag,item.getIs_zc() == 1);
        }
        GlideLoader.loadUrlImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.img));
        // Type 1 shows start-end, type 0 shows only the end time, and any other type hides the
        // time view.
        if (item.getType() ==1 || item.getType() ==0){
            if (item.getType() == 1){
                helper.setText(R.id.time,item.getS_time()+"-"+item.getE_time());
            }else if (item.getType() == 0){
                helper.setText(R.id.time,item.getE_time());
            }
            helper.setGone(R.id.time,true);
            if (item.getGoods_sku_list() != null){
                if (item.getGoods_sku_list().size()>1){
                    // Only the first two SKUs are read and they override the price set above, e.g.
                    // prices 9.90 and 19.90 give "9.90～19.90".
                    helper.setText(R.id.price,item.getGoods_sku_list().get(0).getPrice()+"～"+item.getGoods_sku_list().get(1).getPrice());
                }
            }
        }else {
            helper.setGone(R.id.time,false);
        }
        // Only the exact strings "0.00", "0.0" and "0" count as zero, so a value such as "0.000"
        // still shows cb_share.
        if (item.getSpr_price().equals("0.00") || item.getSpr_price().equals("0.0") || item.getSpr_price().equals("0")){
            helper.setGone(R.id.cb_share,false);
        }else {
            helper.setGone(R.id.cb_share,true);
        }
    }
}
