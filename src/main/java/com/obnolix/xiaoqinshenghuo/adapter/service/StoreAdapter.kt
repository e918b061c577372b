/*
 * Lists store names as plain strings and colours the row at lastCheckPosition orange and the
 * others grey. The screen moves the highlight through notifyCheckPositionChanged.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R

/**
 *  预约服务
 *
 */
class StoreAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_store_item) {

    /**
     * Defaults to highlighting the first row.
     */
    var lastCheckPosition = 0

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_store_name, item)
        helper.setTextColor(R.id.tv_store_name, Color.parseColor(if (lastCheckPosition == helper.adapterPosition) "#F08300" else "#333333"))
            .setTextColor(R.id.tv_text_, Color.parseColor(if (lastCheckPosition != helper.adapterPosition) "#808080" else "#F08300"))
    }

    fun notifyCheckPositionChanged(position: Int) {
        // Passing the current position again skips the redraw. A new position rebinds every row so
        // both the old and the new row recolour.
        if (lastCheckPosition != position) {
            lastCheckPosition = position
            notifyDataSetChanged()
        }
    }

}
