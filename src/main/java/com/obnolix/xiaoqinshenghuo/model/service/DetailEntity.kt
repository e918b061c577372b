/*
 * Holds text and photo rows for a multi-type list adapter.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DetailEntity(
    val type: Int,
    val text: String,
    val photo: String
) : MultiItemEntity {
    /**
     * Returns type unchanged as the adapter's view type.
     */
    override fun getItemType(): Int {
        return type
    }

}
