/*
 * Holds one page of search results: that page's records and its page number.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

data class LifeSearchDataEntity<T>(
        @SerializedName("records")      val records: List<T>,
        @SerializedName("current")      val current: Int   // 当前页码
)
