/*
 * Bundles an optional image URL and goods info with a state code that defaults to zero.
 */
package com.obnolix.xiaoqinshenghuo.model.life

data class DataJson(
    val imageUrl: String? = null,
    val state: Int? = 0,
    val goods: GoodsInfo? = null
)
