/*
 * Binds one goods entry to a row of a quick-adapter list, showing its thumbnail, name, first spec
 * value and quantity; rows are built from a fixed layout resource.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import java.util.List;

public class JiamengGoodsItemAdapter extends BaseQuickAdapter<JMGoods.GoodsDTO, BaseViewHolder> {
    public JiamengGoodsItemAdapter(List<JMGoods.GoodsDTO> data) {
        super(R.layout.item_jm_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder help, JMGoods.GoodsDTO item) {

        GlideLoader.loadUrlImage(mContext, item.getThumbnail(), (RoundImageView) help.getView(R.id.img));

        help.setText(R.id.name, item.getGoods_name());
        // Only the first spec is shown, and only when the list is non-null and non-empty;
        // otherwise the spec view keeps whatever text the layout or a recycled row left in it.
        if (item.getSpec_list() != null && item.getSpec_list().size() > 0) {
            help.setText(R.id.spec, item.getSpec_list().get(0).getSpec_value());
        }

        help.setText(R.id.quantity, "x" + item.getNum());
    }
}
