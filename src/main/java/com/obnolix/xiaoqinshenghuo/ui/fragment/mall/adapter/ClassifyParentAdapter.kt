/*
 * Keeps a single selection in a list of top-level categories. lastPos starts at 0 and marks the
 * row whose text view is shown selected. A click on another row updates lastPos, invokes callback
 * and redraws every row. notifyPosChanged moves the selection from outside without invoking
 * callback.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.mall.MallClassifyEntity

class ClassifyParentAdapter : BaseQuickAdapter<MallClassifyEntity, BaseViewHolder>(R.layout.layout_classify_parent_item) {

    var callback: ((pos: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MallClassifyEntity?) {
        helper.getView<TextView>(R.id.tv_text).apply {
            text = item?.name
            isSelected = helper.adapterPosition == lastPos
            setOnClickListener {
                // Clicking the row that is already selected neither calls callback nor redraws.
                if (lastPos != helper.adapterPosition) {
                    lastPos = helper.adapterPosition
                    callback?.invoke(lastPos)
                    notifyDataSetChanged()
                }
            }
        }
    }

    private var lastPos = 0

    fun notifyPosChanged(pos: Int) {
        if (pos == lastPos) return
        // callback is not invoked here, unlike for a click.
        lastPos = pos
        notifyDataSetChanged()
    }

}
