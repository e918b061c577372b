/*
 * Generic Gson-mapped page of results holding the item list, the total count, and the page number
 * and size.
 */
package com.obnolix.xiaoqinshenghuo.observer

import com.google.gson.annotations.SerializedName

data class BaseListEntity<T>(
    @SerializedName("data") val `data`: List<T>,
    @SerializedName("data_total") val dataTotal: Int,
    @SerializedName("page_no") val pageNo: Int,
    @SerializedName("page_size") val pageSize: Int
)
