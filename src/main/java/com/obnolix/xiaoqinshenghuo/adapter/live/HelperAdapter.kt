/*
 * Fills report-reason rows with each question's problem text.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.live.QuestionEntity

class HelperAdapter : BaseQuickAdapter<QuestionEntity, BaseViewHolder>(R.layout.layout_report_reason_item) {

    override fun convert(helper: BaseViewHolder, item: QuestionEntity?) {
        // setGone shows a view on true, so with three items positions 0 and 1 keep the divider and
        // position 2 hides it.
        helper.setText(R.id.tv_content, item?.problem)
                .setGone(R.id.img_line, helper.adapterPosition != data.size - 1)//最后一个item的分割线隐藏
    }

}
