/*
 * Binds shop goods to rows whose look depends on goods_type. Each bind sets every field, resets
 * visibilities to the general-goods defaults, and then lets the type branches change them. Types 0
 * and 1 switch to a people-and-date layout, and type 3 hides the original price. Because rows are
 * recycled, the reset must run before the type branches, or a row last used for type 0 or 1 would
 * keep its hidden sales line.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopGoods;

import java.util.List;

/**
 * 店铺商品
 */
public class ShopGoodsAdapter extends BaseQuickAdapter<ShopGoods.DataDTO, BaseViewHolder> {
    public ShopGoodsAdapter(List<ShopGoods.DataDTO> data) {
        super(R.layout.item_shop_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoods.DataDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getThumbnail(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.goods_name, item.getGoods_name()).
                setText(R.id.goods_desc, item.getSimple_intro()).
                setText(R.id.goods_sales, "销量:" + item.getAppointment()).
                setText(R.id.goods_qinzuan, item.getOffset_price()).
                setText(R.id.goods_qinzuan1, item.getOffset_price()).
                setText(R.id.goods_share_price, "¥" + item.getSku_payback()).
                setText(R.id.goods_price, item.getGoods_price()).
                setText(R.id.goods_origin_price, "¥" + item.getOrigin_price());
        // A null or empty intro hides the description, and types 0 and 1 hide it regardless.
        if (TextUtils.isEmpty(item.getSimple_intro())) {
            helper.setGone(R.id.goods_desc, false);
        } else {
            helper.setGone(R.id.goods_desc, true);
        }
        helper.setVisible(R.id.goods_origin_price, true);
        helper.setGone(R.id.goods_sales_layout, true);
        helper.setGone(R.id.people_layout, false);
        helper.setGone(R.id.time, false);

        if (item.getGoods_type() == 0 || item.getGoods_type() == 1) {
            // setVisible false makes the view INVISIBLE and keeps its space, while setGone false
            // removes it from the layout.
            helper.setVisible(R.id.goods_origin_price, false);
            helper.setGone(R.id.goods_desc, false);
            helper.setGone(R.id.goods_sales_layout, false);
            helper.setGone(R.id.time, true);
            helper.setGone(R.id.people_layout, true);
            helper.setText(R.id.people, item.getAppointment());
            helper.setText(R.id.time, item.getAct_eden_date());
        } else if (item.getGoods_type() == 3) {
            helper.setVisible(R.id.goods_origin_price, false);
        }
        TextView textView = helper.getView(R.id.goods_origin_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.add_cart);
    }
}
