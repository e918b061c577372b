/*
 * Shows selectable topics as "#name" chips whose text color and background follow isChecked, and
 * collects the checked ones for the caller.
 */
package com.obnolix.xiaoqinshenghuo.adapter.issue

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.life.LifeTopicEntity

/**
 * @description 发布话题列表适配器
 */
class PublishTopicAdapter : BaseQuickAdapter<LifeTopicEntity, BaseViewHolder>(R.layout.layout_publish_list_topic_item) {

    override fun convert(helper: BaseViewHolder, item: LifeTopicEntity?) {
        helper.setText(R.id.tv_title, String.format("%s%s", "#", item?.name))
            .setTextColor(R.id.tv_title, Color.parseColor(if (item?.isChecked == true) "#ffffffff" else "#ff333333"))
            .setBackgroundRes(R.id.rl_bg, if (item?.isChecked == true) R.drawable.shape_publish_list_topic_bg_s else R.drawable.shape_publish_list_topic_bg)
    }

    fun checkedTopics(): List<LifeTopicEntity> {
        // Returns a new list holding the checked entities themselves, in adapter order; the list
        // is empty when none is checked.
        return data.filter { it.isChecked }.toMutableList()
    }
}
