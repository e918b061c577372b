/*
 * Lists report reasons as text rows, showing each item's setupDataValue with a divider under every
 * row but the last.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.life.ReportReasonEntity

class ReportReasonAdapter : BaseQuickAdapter<ReportReasonEntity, BaseViewHolder>(R.layout.layout_report_reason_item) {

    override fun convert(helper: BaseViewHolder, item: ReportReasonEntity?) {
        // With a single row, position 0 equals size minus 1, so no divider shows.
        helper.setText(R.id.tv_content, item?.setupDataValue)
                .setGone(R.id.v_line,helper.adapterPosition!=data.size-1)//最后一条不需要横线分割
    }
}
