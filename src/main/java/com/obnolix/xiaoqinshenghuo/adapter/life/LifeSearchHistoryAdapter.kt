/*
 * Shows each search history string in tv_content; the list passed in is the data the adapter
 * starts with, and it may be null.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R

class LifeSearchHistoryAdapter(data: List<String>?)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_life_search_history_item, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_content, item)
    }
}
