/*
 * Lists gift packs in two layouts chosen by each entry's item type. Each row loads the pack image
 * through GlideLoader and fills the name, payback, current and original price, qz value and sales
 * count, with the original price struck through.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftPack;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.List;

public class GiftpackAdapter extends BaseMultiItemQuickAdapter<GiftPack.DataDTO, BaseViewHolder> {


    public GiftpackAdapter(List<GiftPack.DataDTO> data) {
        super(data);

        // convert binds the same view ids for both types, so each layout must contain every id set
        // there.
        addItemType(0, R.layout.item_gift_pack_1);
        addItemType(1, R.layout.item_gift_pack_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftPack.DataDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getImg(), helper.getView(R.id.img));
        // Numeric fields are joined with "" so that the CharSequence overload of setText is the
        // one called.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.share_price, "¥" + item.getPayback())
                .setText(R.id.price, item.getPrice() + "")
                .setText(R.id.old_price, item.getOrigin_price() + "")
                .setText(R.id.qinzuan, item.getQz() + "")
                .setText(R.id.sell_num, "已售" + item.getSale_num());
        TextView tv = helper.getView(R.id.old_price);
        // setFlags adds strike-through to the existing paint flags. This is applied on every
        // bind.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
    }
}
