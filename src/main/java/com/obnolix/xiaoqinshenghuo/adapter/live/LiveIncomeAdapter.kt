/*
 * Binds monthly income details as a two-type list. Type 0 entries are month headers with a
 * clickable edit view, a year-month date and the monthly total. Other entries are per-session rows
 * with a time range, coins, share percentage and amount. Timestamps are treated as seconds and
 * multiplied by 1000 before formatting.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.live.LiveIncomeEntity
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

/**
 * @Desc:月收益明细-多类型列表适配器
 *
 */
class LiveIncomeAdapter : BaseMultiItemQuickAdapter<LiveIncomeEntity, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.layout_live_income_header_item)
        addItemType(1, R.layout.layout_live_income_item)
    }

    override fun convert(helper: BaseViewHolder, item: LiveIncomeEntity?) {
        if (item != null && item.type == 0) {
            // addOnClickListener routes taps on tv_edit to the adapter's child click listener set
            // by the owner.
            helper.addOnClickListener(R.id.tv_edit)
                    .setText(R.id.tv_date, ProjectUtils.formatTimestamp(item.createTime * 1000, "yyyy年MM月"))
                    .setText(R.id.tv_income, String.format("月累计收益：¥%.2f", item.monthIncome))
        } else {
            // Missing times, coins and amounts fall back to 0. For example, a shareRatio of 0.5
            // shows as 50% and a preDeposite of 12.5 shows as ￥12.50.
            helper.setText(R.id.tv_title, item?.title)
                    .setText(R.id.tv_time, String.format("%s 至 %s", ProjectUtils.formatTimestamp((item?.createTime ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss"), ProjectUtils.formatTimestamp((item?.videoEndTime ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss")))
                    .setText(R.id.tv_coin, "${item?.accountCoin?.toInt() ?: 0}")
                    .setText(R.id.tv_precent, String.format("%d%s", item?.shareRatio?.let { (it * 100).toInt() }, "%"))
                    .setText(R.id.tv_amount, String.format("￥%.2f", item?.preDeposite ?: 0.0))
        }
    }

}
