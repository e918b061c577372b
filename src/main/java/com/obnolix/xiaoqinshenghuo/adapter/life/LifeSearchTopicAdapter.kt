/*
 * Shows each topic's name in its row, prefixed with "#".
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity

class LifeSearchTopicAdapter(data: List<LifeTopicEntity>?) :
    BaseQuickAdapter<LifeTopicEntity, BaseViewHolder>(
        R.layout.layout_life_search_topic_item, data
    ) {
    override fun convert(helper: BaseViewHolder, item: LifeTopicEntity?) {
        // Kotlin string templates render null as the word null, so a null item or name shows
        // "#null".
        helper.setText(R.id.tv_content, "#${item?.name}")
    }
}
