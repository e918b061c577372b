/*
 * Binds the goods included in a pack, loading each image by URL through GlideLoader and showing
 * the name, a short intro and the quantity.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContentOther;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.List;

public class ApplicableGoodsAdapter extends BaseQuickAdapter<BigpackContentOther.DataDTO, BaseViewHolder> {

    public ApplicableGoodsAdapter(List<BigpackContentOther.DataDTO> data) {
        super(R.layout.item_applicable_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigpackContentOther.DataDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.img));
        // The unit line joins specs and count with an asterisk, so specs 500g with num 2 shows
        // 500g*2.
        helper.setText(R.id.name, item.getGoods_name())
                .setText(R.id.intro, item.getSimple_intro())
                .setText(R.id.unit, item.getSpecs() + "*" + item.getNum());
    }
}
