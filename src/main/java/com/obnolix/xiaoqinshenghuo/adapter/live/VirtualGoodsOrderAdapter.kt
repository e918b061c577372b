/*
 * Binds one virtual goods order row: order number, a success text for status 1 and a failure text
 * otherwise, goods name, coin cost, time, discount, quantity and thumbnail. Clicks on tv_ope are
 * registered as child clicks, so the adapter's item child click listener receives them.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftOrderEntity

/**
 *Desc 虚拟物品订单Adapter
 */
class VirtualGoodsOrderAdapter : BaseQuickAdapter<LiveGiftOrderEntity, BaseViewHolder>(
        R.layout.layout_virtual_goods_order_item) {
    override fun convert(helper: BaseViewHolder, item: LiveGiftOrderEntity?) {
        helper.addOnClickListener(R.id.tv_ope)
                .setText(R.id.tv_order_sn, String.format("订单编号:%s", item?.sn))
                .setText(R.id.tv_result, if (item?.status == 1) "购买成功" else "购买失败")
                .setText(R.id.tv_goods_name, item?.goodsName)
                .setText(R.id.tv_coin, String.format("%s亲币", item?.coin?.toInt()))
                .setText(R.id.tv_time, String.format("下单时间:%s", item?.createTime))
                .setText(R.id.tv_discount_price, if (item?.offsetPrice?.endsWith(".0") == true) {
                    // offsetPrice is text. A value ending in .0 is parsed and truncated, so 12.0
                    // shows as 12.
                    String.format("%d", item.offsetPrice?.toDouble()?.toInt())
                } else {
                    // Any other value, such as 12.5, is shown as given.
                    item?.offsetPrice
                })
                .setText(R.id.tv_number, String.format("x%s", item?.num))
        GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_icon))
    }

}
