/*
 * Shows the goods inside a gift pack in one row layout: name, quantity text, price with a ¥ sign,
 * description, and a local icon picked from the goods type.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.GoodsPack;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.List;

public class GiftpackGoods2Adapter extends BaseQuickAdapter<GoodsPack, BaseViewHolder> {


    public GiftpackGoods2Adapter(List<GoodsPack> data) {
        super(R.layout.item_giftpack_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPack item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.quantity, item.getNum_text())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.type, item.getDesc());
        // Type 0 maps to giftpack_lib and 1 to giftpack_code; every other value, negative ones
        // included, falls through to giftpack_yhq.
        if (item.getType() == 0) {
            GlideLoader.loadResImage(mContext, R.drawable.giftpack_lib, helper.getView(R.id.img));
        } else if (item.getType() == 1){
            GlideLoader.loadResImage(mContext, R.drawable.giftpack_code, helper.getView(R.id.img));
        } else {
            GlideLoader.loadResImage(mContext, R.drawable.giftpack_yhq, helper.getView(R.id.img));
        }
    }
}
