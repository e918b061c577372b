/*
 * Shows a strip of dates and keeps one of them selected. Each row has a month-day, a weekday or
 * 今天, and a full marker. A tap on a row with remaining count calls notifyCheckChanged, which
 * unchecks the earlier pick, checks the tapped one, redraws both rows and reports the position
 * through clickCallback.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.service.DateCheckEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *Desc 日期
 */
class DatesAdapter : BaseQuickAdapter<DateCheckEntity, BaseViewHolder>(R.layout.layout_dates_item){

    /**
     * Receives the newly checked position after the data and the rows are updated.
     */
    var clickCallback: ((Int) -> Unit)? = null
    private val sdf: SimpleDateFormat = SimpleDateFormat("MM-dd", Locale.CHINA)

    override fun convert(helper: BaseViewHolder, item: DateCheckEntity?) {
        // A null item counts as checked, because only an isChecked of false picks the unchecked
        // style.
        helper.setText(R.id.cb_date, sdf.format(item?.date ?: Date()))
                .setTextColor(R.id.cb_date, if (item?.isChecked == false) Color.parseColor("#808080") else Color.parseColor("#ffffff"))
                .setBackgroundRes(R.id.cb_date, if (item?.isChecked == false) R.drawable.shape_service_date_check else R.drawable.shape_service_date_check_s)
        helper.getView<View>(R.id.rl_check).setOnClickListener {
            // A null or zero residueCount makes the tap do nothing, so a full date can't be
            // picked.
            if ((item?.residueCount ?: 0) > 0) {
                notifyCheckChanged(helper.getAdapterPosition())
            }
        }
        helper.getView<TextView>(R.id.tv_week).run {
            text = StringBuilder()
                    .append(if (sdf.format(item?.date?.time ?: Date()) == sdf.format(Date())) "今天" else run {
                        Calendar.getInstance().run {
                            time = item?.date ?: Date()
                            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting
                            // 1 maps Wednesday's 4 to 3, which is 周三.
                            when (get(Calendar.DAY_OF_WEEK) - 1) {
                                0 -> "周日"
                                1 -> "周一"
                                2 -> "周二"
                                3 -> "周三"
                                4 -> "周四"
                                5 -> "周五"
                                6 -> "周六"
                                else -> ""
                            }
                        }
                    })
                    .append(if (item?.residueCount == 0) "(满)" else "")
                    .toString()
            if (item?.residueCount == 0) {
                setTextColor(Color.parseColor("#B3B3B3"))
                // Assigning flags replaces all of them, so the else branch must clear
                // strike-through on a recycled view.
                paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                setTextColor(Color.parseColor("#333333"))
                paint.flags = Paint.ANTI_ALIAS_FLAG
            }
        }
    }

    fun notifyCheckChanged(pos: Int) {
        // last checked position other than pos
        var lastChecked = -1
        data.forEachIndexed { index, e ->
            if (e.isChecked && pos != index) {
                lastChecked = index
            }
        }
        if (lastChecked >= 0 && data.size > lastChecked) {
            data[lastChecked].isChecked = false
            notifyItemChanged(lastChecked)
        }
        // A pos out of range, such as -1, still clears the previous pick but checks nothing and
        // fires no callback.
        if (pos >= 0 && data.size > pos) {
            data[pos].isChecked = true
            notifyItemChanged(pos)
            clickCallback?.invoke(pos)
        }
    }
}
