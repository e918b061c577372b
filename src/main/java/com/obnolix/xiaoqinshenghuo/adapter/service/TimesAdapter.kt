/*
 * Shows bookable time slots as radio-style buttons, with the selection stored in each entity's
 * isCheck flag rather than in the adapter. Each bind derives the look from two inputs: whether the
 * slot still has capacity and whether it is checked. A tap moves the check from the previously
 * checked slot to the tapped one, and selectPosition preselects the first slot with capacity. Both
 * report the index through callback.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service

import android.graphics.Color
import android.graphics.Paint
import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.service.ServerTimeEntity

/**
 *  预约服务
 *
 */
class TimesAdapter : BaseQuickAdapter<ServerTimeEntity, BaseViewHolder>(R.layout.layout_times_item) {

    var callback: ((Int)->Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ServerTimeEntity?) {
        val rb = helper.getView<RadioButton>(R.id.rb)
        rb.text = "${item?.startTime}-${item?.endTime}"
        // A missing residueCount counts as unlimited, so only a count of 0 or less disables the
        // slot.
        val isEnable = (item?.residueCount?:Int.MAX_VALUE) > 0
        rb.isEnabled = isEnable
        rb.isChecked = item?.isCheck ?: false

        // There are three looks: checked and open is orange, open is dark grey, and full is light
        // grey with a struck-through label.
        if (item?.isCheck == true && isEnable)
            rb.setTextColor(Color.parseColor("#F08300"))
        else {
            if (isEnable)
                rb.setTextColor(Color.parseColor("#666666"))
            else rb.setTextColor(Color.parseColor("#B3B3B3"))
        }

        if (isEnable && item?.isCheck == true)
            rb.setBackgroundResource(R.drawable.shape_radio_times_1)
        else {
            if (isEnable)
                rb.setBackgroundResource(R.drawable.shape_radio_times_0)
            else rb.setBackgroundResource(R.drawable.shape_radio_times)
        }

        if (!isEnable) {
            // The flags are assigned, not combined, so a recycled view loses the strike-through
            // once its slot is open again.
            rb.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            rb.paint.flags = Paint.ANTI_ALIAS_FLAG
        }

        rb.setOnClickListener {
            // Only an item whose isCheck is exactly false moves the selection. The last checked
            // index is cleared and redrawn before this item is checked. callback fires on every
            // tap, including a tap on the slot that is already checked.
            if (item != null && item.isCheck == false) {
                // 取消上次选中
                var lastCheckPosition = -1
                data.forEachIndexed { index, serverTimeEntity -> if (serverTimeEntity.isCheck == true) lastCheckPosition = index }
                val dataCount = data.size
                if (lastCheckPosition >= 0 && dataCount > lastCheckPosition) {
                    data[lastCheckPosition].isCheck = false
                    notifyItemChanged(lastCheckPosition)
                }
                item.isCheck = true
                notifyItemChanged(helper.adapterPosition)
            }
            callback?.invoke(helper.adapterPosition)
        }
    }

    /**
     * Checks the first slot with capacity and stops, so residueCount values of 0, 3, 5 check index
     * 1. Other flags are left as they are, and nothing happens when every slot is full.
     */
    fun selectPosition() {
        data.forEachIndexed { index, serverTimeEntity ->
            val isEnable = (serverTimeEntity?.residueCount?:Int.MAX_VALUE) > 0
            if (!isEnable)
                return@forEachIndexed
            else {
                serverTimeEntity.isCheck = true
                notifyItemChanged(index)
                callback?.invoke(index)
                return
            }

        }
    }

}
