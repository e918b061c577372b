/*
 * Binds one recharge option. The background is enabled only when isChecked is true, and false when
 * it is null. Coin is truncated. Price drops its fraction only when its text ends in 0, so 6.0
 * shows as 6元 while 6.5 shows as 6.5元.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftEntity

/**
 * Desc 充值适配器
 */
class LiveRechargeAdapter : BaseQuickAdapter<LiveGiftEntity, BaseViewHolder>(
        R.layout.layout_live_recharge_item) {

    override fun convert(helper: BaseViewHolder, item: LiveGiftEntity?) {
        helper.setEnabled(R.id.iv_recharge_item_bg, item?.isChecked ?: false)
                .setText(R.id.tv_coin, item?.coin?.toInt().toString())
                .setText(R.id.tv_price, if (item?.price.toString().endsWith("0")) {
                    "${item?.price?.toInt()}元"
                } else {
                    "${item?.price}元"
                })
    }
}
