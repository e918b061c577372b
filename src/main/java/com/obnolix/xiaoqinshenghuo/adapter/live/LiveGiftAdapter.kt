/*
 * Binds gift choices with thumbnail, name, and diamond and coin prices, marking the checked gift
 * by enabling its background view.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftEntity

/**
 * @Desc:赠镖（礼物）选择适配器
 *
 */
class LiveGiftAdapter : BaseQuickAdapter<LiveGiftEntity, BaseViewHolder>(R.layout.layout_live_gift_item) {

    override fun convert(helper: BaseViewHolder, item: LiveGiftEntity?) {
        GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_gift))
        // The diamond price drops a trailing .0, so 8.0 shows as 8 and 8.5 stays 8.5. The coin is
        // truncated to an integer.
        helper
                .setEnabled(R.id.iv_gift_item_bg, item?.isChecked ?: false)
                .setText(R.id.tv_gift_name, item?.goodsName)
                .setText(R.id.tv_gift_diamond, if (item != null && item.offsetPrice.toString().endsWith("0")) item.offsetPrice.toInt().toString() else item?.offsetPrice.toString())
                .setText(R.id.tv_gift_coin, "${item?.coin?.toInt()}")
    }

}
