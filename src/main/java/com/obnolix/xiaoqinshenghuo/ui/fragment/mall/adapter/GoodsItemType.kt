/*
 * Row model for GoodsInfoAdapter; its type is returned as the item type that selects layout and
 * binding.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GoodsItemType(
        val type: Int,
        val comment: GoodsComment?,
        val text: String,
        val photo: String
) : MultiItemEntity {
    override fun getItemType(): Int {
        return type

    }
}
