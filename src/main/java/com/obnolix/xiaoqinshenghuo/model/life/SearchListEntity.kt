/*
 * Represents one search result row for a multi-item adapter, where type picks the row layout and
 * member, musice or topic carry its data, each null by default.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SearchListEntity(val type: Int,
                            var member: LifeRecommendEntity? = null,
                            var musice: MusicEntity? = null,
                            var topic: LifeTopicEntity? = null
): MultiItemEntity{

    override fun getItemType(): Int {
        return type
    }
}
