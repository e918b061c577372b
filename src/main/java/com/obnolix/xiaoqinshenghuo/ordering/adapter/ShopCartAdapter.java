/*
 * Binds each ShoppingCart entry to a cart row: image, name, spec, price, offset price, quantity
 * and a struck-through original price. It registers the add and move buttons as child clicks for
 * the host to handle.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShoppingCart;

import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<ShoppingCart, BaseViewHolder> {
    public ShopCartAdapter(List<ShoppingCart> data) {
        super(R.layout.item_cart_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCart item) {
        GlideLoader.loadUrlImage(mContext, item.getThumbnail(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.goods_name, item.getGoods_name()).
                setText(R.id.goods_spec, item.getSpec_text()).
                setText(R.id.goods_price, item.getPrice()).
                setText(R.id.goods_qinzuan, item.getSku_offset_price()).
                setText(R.id.quantity, item.getNum()+"").
                setText(R.id.goods_origin_price, "¥"+item.getOrigin_price());
        TextView textView = helper.getView(R.id.goods_origin_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.add, R.id.move);
        // Goods type "3" makes the original price INVISIBLE but keeps its space. Any other value,
        // null included, shows it.
        helper.setVisible(R.id.goods_origin_price, "3".equals(item.getGoods_type()) ? false:true);
    }
}
