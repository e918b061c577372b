/*
 * Renders each category as a title above a three-column grid of its children. Each bind builds a
 * fresh ClassifyDisplayAdapter for the grid. A tap on a child passes that child's categoryId to
 * callback.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.mall.MallClassifyEntity

class ClassifyChildAdapter : BaseQuickAdapter<MallClassifyEntity, BaseViewHolder>(R.layout.layout_classify_child_item) {

    /**
     * While null, taps on child cells do nothing.
     */
    var callback: ((id: String) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MallClassifyEntity?) {
        helper.setText(com.tencent.qcloud.xiaozhibo.R.id.tv_title, item?.name)
        val rvDisplay = helper.getView<RecyclerView>(R.id.rv_display)
        // A new adapter per bind keeps a recycled row from showing the previous item's children.
        val displayAdapter = ClassifyDisplayAdapter()
        displayAdapter.setNewData(item?.children)
        displayAdapter.setOnItemClickListener { _, _, pos ->
            callback?.invoke(displayAdapter.data[pos].categoryId)
        }
        rvDisplay.adapter = displayAdapter
        rvDisplay.layoutManager = GridLayoutManager(mContext, 3)
    }
}
