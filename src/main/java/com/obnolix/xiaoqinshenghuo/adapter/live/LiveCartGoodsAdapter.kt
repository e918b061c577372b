/*
 * Binds live-cart goods rows: cover, name, payback, offset and share prices, the first tag, and a
 * price text chosen by goods type. Type 0 or 1 (a null type counts as 0) shows a date and a price
 * built from the first two SKUs, while other types show the item's own price.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsEntity

/**
 * @Desc:直播车-商品列表
 *
 */
class LiveCartGoodsAdapter : BaseQuickAdapter<LiveGoodsEntity, BaseViewHolder>(R.layout.layout_live_cart_item) {

    override fun convert(helper: BaseViewHolder, item: LiveGoodsEntity?) {
        val goodsSkuEntity = item?.goodsSkuList?.firstOrNull()
        // The second SKU is taken only when the list has at least two entries. For example, SKU
        // prices 99 and 59 give "99～59", one SKU gives just its price, and none gives an empty
        // string.
        val goodsSkuSecond = if ((item?.goodsSkuList?.size ?: 0) > 1) item?.goodsSkuList?.get(1) else null
        GlideLoader.loadUrlImage(mContext, item?.img, helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover))
        helper
                .setText(R.id.tv_goods_name, item?.goodsName)
                .setText(R.id.tv_payback, "￥${item?.payback}")
                .setText(R.id.tv_qz, item?.offsetPrice)
                .setText(R.id.cb_payback, "￥${item?.sprPrice}")
                .setGone(R.id.tv_date, (item?.type ?: 0) in 0..1)
                .setText(R.id.tv_date, item?.sTime.toString())
                .setGone(R.id.cb_share, !item?.sprPrice.isNullOrEmpty())
                .setGone(R.id.tvLabel, !item?.tags.isNullOrEmpty())
                .setText(R.id.tvLabel, item?.tags?.firstOrNull())
                .setText(R.id.tv_price, when (item?.type ?: 0) {
                    in 0..1 -> if (goodsSkuEntity == null) "" else if (goodsSkuSecond == null) goodsSkuEntity?.price else "${goodsSkuEntity?.price}～${goodsSkuSecond?.price}"
                    else -> item?.price
                })

        //分享价为0时隐藏分享
        if (item?.sprPrice == "0.00" || item?.sprPrice == "0.0" || item?.sprPrice == "0") {
            // This runs after the setGone chain, so a share price written as zero leaves the badge
            // invisible but still taking its space.
            helper.setVisible(R.id.cb_share, false)
        }
    }

}
