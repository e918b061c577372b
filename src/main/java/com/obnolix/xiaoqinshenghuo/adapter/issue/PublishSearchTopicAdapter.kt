/*
 * Binds topic search results: the title shows the name, and tv_create is visible only when the
 * entry's id is null or empty, with its clicks going to the child-click listener.
 */
package com.obnolix.xiaoqinshenghuo.adapter.issue

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity

/**
 * @description 发表-搜索话题列表数据适配器
 *
 */
class PublishSearchTopicAdapter : BaseQuickAdapter<LifeTopicEntity, BaseViewHolder>(R.layout.layout_publish_search_topic_item) {

    override fun convert(helper: BaseViewHolder, item: LifeTopicEntity?) {
        helper.setText(R.id.tv_title, item?.name)
            .setGone(R.id.tv_create, item?.id.isNullOrEmpty())
            .addOnClickListener(R.id.tv_create)
    }
}
