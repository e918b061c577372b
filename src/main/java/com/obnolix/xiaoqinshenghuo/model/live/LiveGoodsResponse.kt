/*
 * Wraps one page of live goods from the server: an item list that may be null, the total item
 * count, and the page number and size used for paging.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import com.google.gson.annotations.SerializedName

data class LiveGoodsResponse(
    @SerializedName("data")
    val data: List<LiveGoodsEntity>?,
    @SerializedName("data_total")
    val dataTotal: Int,
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
