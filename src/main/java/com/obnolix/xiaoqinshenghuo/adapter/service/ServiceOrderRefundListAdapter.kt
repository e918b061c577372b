/*
 * Binds an order row for the refund list: store name, goods name, a spec shown only when goodsAttr
 * is 1, the quantity text and the order amount, then loads the cover image. Only the store name is
 * registered as a child click for the hosting screen.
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
class ServiceOrderRefundListAdapter : BaseQuickAdapter<ServerOrderEntity, BaseViewHolder>(R.layout.layout_service_order_refund_list_item) {


    override fun convert(helper: BaseViewHolder, item: ServerOrderEntity?) {
        helper
            .setText(R.id.tv_store_name, item?.sellerName)
            .setText(R.id.tv_server_title, item?.goodsName)
            .setText(R.id.tv_spec, item?.specName)
            .setVisible(R.id.tv_spec, item?.goodsAttr == 1)
            .setText(R.id.tv_price_count,  if (item != null && item.subType == 0) {
                // Follows the same quantity rule as the order list but with no space before x, so
                // adultNum 0 and childNum 2 gives 儿童x2.
                if ((item?.adultNum?:0) > 0) {
                    if ((item?.childNum?:0) > 0)
                        "成人x${item?.adultNum}"+"   儿童x${item?.childNum}"
                    else
                        "成人x${item?.adultNum}"
                } else {
                    if ((item?.childNum?:0) > 0)
                        "儿童x${item?.childNum}"
                    else ""
                }
            } else "x${item?.adultNum?:0}")
            .setText(R.id.tv_amount, item?.orderPrice)
            .addOnClickListener(R.id.tv_store_name)


        GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_cover))
    }

}
