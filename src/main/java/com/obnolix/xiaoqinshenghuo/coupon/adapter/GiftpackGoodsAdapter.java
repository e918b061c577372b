/*
 * Shows gift pack contents in one layout, where type -10000 marks a points entry. Such an entry
 * gets a fixed name and quantity, its give_point value as the price, a hidden description and the
 * shape_integral_count_start image. Every other type shows its own fields with a ¥ price and a
 * type-based icon.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.GoodsPack;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.List;

public class GiftpackGoodsAdapter extends BaseQuickAdapter<GoodsPack, BaseViewHolder> {

    /**
     * Set once by the constructor and read on every bind.
     */
    private boolean isShowMoreIcon;

    public GiftpackGoodsAdapter(List<GoodsPack> data, boolean isShowMoreIcon) {
        super(R.layout.item_giftpack_goods, data);
        this.isShowMoreIcon = isShowMoreIcon;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPack item) {
        // A points entry shows give_point followed by a space and no currency sign, so 200 shows
        // as "200 ". setVisible hides the description but keeps its space in the layout.
        helper.setText(R.id.name, item.getType() == -10000 ? "赠送积分" : item.getName())
                .setText(R.id.quantity, item.getType() == -10000 ? "1个" : item.getNum_text())
                .setText(R.id.price, item.getType() == -10000 ? item.getGive_point() + " " : "¥" + item.getPrice())
                .setVisible(R.id.type, item.getType() != -10000)
                .setText(R.id.type, item.getDesc());
        // The more icon appears only when the adapter was built with the flag and the row is not a
        // points entry. Both branches set it, so a recycled row never keeps another item's state.
        if(isShowMoreIcon && item.getType() != -10000){
            helper.setVisible(R.id.ic_more, true);
        }else{
            helper.setVisible(R.id.ic_more, false);
        }
        // The -10000 test comes before the fallback so that points rows get their own image rather
        // than giftpack_yhq.
        if (item.getType() == 0) {
            GlideLoader.loadResImage(mContext, R.drawable.giftpack_lib, helper.getView(R.id.img));
        } else if (item.getType() == 1) {
            GlideLoader.loadResImage(mContext, R.drawable.giftpack_code, helper.getView(R.id.img));
        } else if (item.getType() == -10000) {
            GlideLoader.loadResImage(mContext, R.drawable.shape_integral_count_start, helper.getView(R.id.img));
        } else {
            GlideLoader.loadResImage(mContext, R.drawable.giftpack_yhq, helper.getView(R.id.img));
        }
    }
}
