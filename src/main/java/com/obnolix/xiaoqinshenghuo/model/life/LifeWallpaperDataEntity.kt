/*
 * Holds one page of wallpaper results parsed by Gson: the records list plus the paging counters
 * that arrive with it. Each @SerializedName fixes the JSON key, so a property can be renamed
 * without breaking parsing.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

data class LifeWallpaperDataEntity(
        @SerializedName("countId") val countId: Any?,
        @SerializedName("current") val current: Int,
        @SerializedName("hitCount") val hitCount: Boolean,
        @SerializedName("maxLimit") val maxLimit: Any?,
        @SerializedName("optimizeCountSql") val optimizeCountSql: Boolean,
        @SerializedName("orders") val orders: List<Any>,
        @SerializedName("pages") val pages: Int,
        @SerializedName("records") val records: List<LifeWallpaperEntity>,
        @SerializedName("searchCount") val searchCount: Boolean,
        @SerializedName("size") val size: Int,
        @SerializedName("total") val total: Int
)
