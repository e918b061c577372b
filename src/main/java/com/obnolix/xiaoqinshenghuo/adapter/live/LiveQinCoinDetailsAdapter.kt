/*
 * Binds one row of the 亲币 statement: time, balance, a label, a failed marker, an icon and a signed
 * amount, chosen from waterWay, type and status. A waterWay of 0 is tested before any type, so it
 * wins whatever the type is. Rows that match no branch are blanked, so a recycled view keeps
 * nothing from an earlier entry.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.live.QinCoinDetailsEntity

/**
 * Desc 亲币明细
 */
class LiveQinCoinDetailsAdapter : BaseQuickAdapter<QinCoinDetailsEntity, BaseViewHolder>(
        R.layout.layout_qin_coin_details_item) {

    override fun convert(helper: BaseViewHolder, item: QinCoinDetailsEntity?) {
        helper.setText(R.id.tv_cost_time, item?.createTime)
                .setText(R.id.tv_balance, "亲币余额 ${item?.balance?.toInt()}")
        val type = item?.type
        // Type 4 gets no label here and falls to the empty string, though the block below still
        // gives it an icon and an amount.
        val costName = when {
            item?.waterWay == 0 -> "充值亲币"
            type == 1 -> "发送弹幕"
            type == 2 -> "购买礼物"
            type == 3 -> "购买道具"
            else -> ""
        }
        helper.setText(R.id.tv_cost_name, costName)
                .setVisible(R.id.tv_failed, item?.status == 0)
        // Only a recharge gets a plus sign and red; every spend uses a minus sign and grey, with
        // opCount truncated, so 5.7 shows as -5.
        when {
            item?.waterWay == 0 ->
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_live_cost_cz)
                        .setText(R.id.tv_cost, "+${item.opCount.toInt()}")
                        .setTextColor(R.id.tv_cost, Color.parseColor("#E7433B"))
            item?.type == 2 ->
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_live_cost_lw)
                        .setText(R.id.tv_cost, "-${item.opCount.toInt()}")
                        .setTextColor(R.id.tv_cost, Color.parseColor("#4D4D4D"))
            item?.type == 3 ->
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_live_cost_dj)
                        .setText(R.id.tv_cost, "-${item.opCount.toInt()}")
                        .setTextColor(R.id.tv_cost, Color.parseColor("#4D4D4D"))
            item?.type == 1 ->
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_live_cost_dm)
                        .setText(R.id.tv_cost, "-${item.opCount.toInt()}")
                        .setTextColor(R.id.tv_cost, Color.parseColor("#4D4D4D"))
            // The gift icon is used when noteUserId holds text, and the prop icon when it is null
            // or empty.
            item?.type == 4 -> {
                val icon = if (item.noteUserId.isNullOrEmpty()) {
                    R.mipmap.ic_live_cost_dj
                } else {
                    R.mipmap.ic_live_cost_lw
                }
                helper.setImageResource(R.id.iv_icon, icon)
                        .setText(R.id.tv_cost, "-${item.opCount.toInt()}")
                        .setTextColor(R.id.tv_cost, Color.parseColor("#4D4D4D"))
            }
            else -> {
                // Resource 0 clears the image, and the label set above is overwritten, so an
                // unknown entry shows an empty row.
                helper.setImageResource(R.id.iv_icon, 0)
                        .setText(R.id.tv_cost_name, "")
                        .setText(R.id.tv_cost, "")
                        .setTextColor(R.id.tv_cost, Color.parseColor("#ffffff"))
                        .setVisible(R.id.tv_failed, false)
            }
        }
    }
}
