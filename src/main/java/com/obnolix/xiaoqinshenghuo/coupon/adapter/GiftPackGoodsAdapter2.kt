/*
 * Binds a gift-pack goods entry to a single row layout: its name, a quantity shown as "x" plus num
 * (0 when num is null), and a cover image loaded through GlideLoader.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader

/**
 * 类功能：礼包商品
 */
class GiftPackGoodsAdapter2 : BaseQuickAdapter<JMGoods.GoodsDTO, BaseViewHolder>(R.layout.layout_gift_pack_goods_item) {
    override fun convert(helper: BaseViewHolder, item: JMGoods.GoodsDTO?) {
        helper.setText(R.id.tv_goods_name, item?.goods_name)
                .setText(R.id.tv_goods_num, "数量  x${item?.num ?: 0}")
        // The cover id is taken from the com.tencent.qcloud.xiaozhibo R class, so the row layout
        // must contain a view with that id.
        GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView<ImageView>(com.tencent.qcloud.xiaozhibo.R.id.iv_cover))

    }
}
