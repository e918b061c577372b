/*
 * Carries a paging query, made of a category id, a page number and a page size.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

data class QueryMap(
    @SerializedName("custom_category_id")
    val customCategoryId: String,
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
