/*
 * Describes one home-page entry decoded by Gson from snake_case JSON. It holds its image, name,
 * link and per-platform URLs, its pos and sort values, status and type, and the start and end
 * times that bound it.
 */
package com.obnolix.xiaoqinshenghuo.model.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Int?, String? or Any? allow an absent or null key, and iosUrl as Any? takes
 * whatever JSON value arrives. Gson does not check Kotlin nullability, so non-null fields such as
 * img or link can still hold null.
 */
data class HomePageItemData(
        @SerializedName("android_url")
        val androidUrl: String?,
        @SerializedName("create_time")
        val createTime: String,
        @SerializedName("end_time")
        val endTime: String,
        @SerializedName("goods_id")
        val goodsId: String?,
        @SerializedName("goods_type")
        val goodsType: Int?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("img")
        val img: String,
        @SerializedName("ios_url")
        val iosUrl: Any?,
        @SerializedName("link")
        val link: String,
        @SerializedName("link_type")
        val linkType: Int?,
        @SerializedName("miniapp_url")
        val miniappUrl: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("pos")
        val pos: Int,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("type")
        val type: Int
)
