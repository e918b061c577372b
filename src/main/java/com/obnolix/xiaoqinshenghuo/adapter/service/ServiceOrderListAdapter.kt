/*
 * Binds each service order to one list row: store, status text, goods name, optional spec,
 * quantity, price and an action button whose label depends on the status, then loads the cover
 * thumbnail. The base adapter calls convert for each visible row, so every view state is set again
 * on each bind instead of being left over from a recycled row. The action button, the ll_count
 * area and the store name are registered as child clicks, so the hosting screen decides what each
 * status action does.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity

/**
 *  预约服务
 *
 */
class ServiceOrderListAdapter : BaseQuickAdapter<ServerOrderEntity, BaseViewHolder>(R.layout.layout_service_order_list_item) {


    /**
     * A null item falls through every branch: unknown status texts become empty and the quantity
     * reads x0.
     */
    override fun convert(helper: BaseViewHolder, item: ServerOrderEntity?) {
        // A price such as 12.00 is shown as 12, while 12.50 stays as it is. When isPoint() is 1,
        // the points layout and symbol are shown; otherwise the cash layout is shown. ll_count is
        // visible only for PAID_OFF.
        helper.setText(R.id.tv_store_name, item?.sellerName)
            .setText(R.id.tv_state, when(item?.orderStatus) {
                "CONFIRM" -> "待付款"
                "REFUND_SUCC" -> "已退款"
                "CANCELLED" -> "已取消"
                "PAID_OFF" -> "待核销"
                "COMPLETE" -> "已完成"
                else -> ""
            })
            .setText(R.id.tv_server_title, item?.goodsName)
            .setText(R.id.tv_spec, item?.specName)
            .setVisible(R.id.tv_spec, item?.goodsAttr == 1)
            .setText(R.id.tv_price_count,  if (item != null && item.subType == 0) {
                // For subType 0 the count is split by ticket kind: adultNum 2 and childNum 1 gives
                // 成人 x2 then 儿童 x1, and zero of both gives an empty string. Any other subType
                // shows only x plus adultNum.
                if ((item?.adultNum?:0) > 0) {
                    if ((item?.childNum?:0) > 0)
                        "成人 x${item?.adultNum}"+"   儿童 x${item?.childNum}"
                    else
                        "成人 x${item?.adultNum}"
                } else {
                    if ((item?.childNum?:0) > 0)
                        "儿童 x${item?.childNum}"
                    else ""
                }
            } else "x${item?.adultNum?:0}")
            .setText(R.id.tv_goods_price, if(item?.skuOffsetPrice?.endsWith(".00") == true) String.format("%d", item?.skuOffsetPrice?.toDouble()?.toInt()) else item?.skuOffsetPrice)
            .setGone(R.id.tv_goods_price, false)
            .setText(R.id.tv_count, item?.orderPrice ?: 0.0.toString())
            .setVisible(R.id.ll_count, item?.orderStatus == "PAID_OFF")
            .setText(R.id.tv_option, when(item?.orderStatus) {
                "CONFIRM" -> "去付款"
                "REFUND_SUCC" -> "重新购买"
                "CANCELLED" -> "重新购买"
                "PAID_OFF" -> "核销码"
                "COMPLETE" -> "再次购买"
                else -> ""
            })
            .setText(R.id.tv_point, "${item?.point}积分")
            .setText(R.id.tv_counts, "+￥${item?.orderPrice}")
            .setGone(R.id.tv_counts, item?.orderPrice != "0.00" && item?.orderPrice != "0.0")
            .setGone(R.id.tv_point_symbol, item?.isPoint() == 1)
            .setGone(R.id.ll_price, item?.isPoint() != 1)
            .setGone(R.id.ll_point_price, item?.isPoint() == 1)
            .addOnClickListener(R.id.tv_option)
            .addOnClickListener(R.id.ll_count)
            .addOnClickListener(R.id.tv_store_name)


        GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_cover))
    }

}
