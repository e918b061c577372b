/*
 * Holds one gift item decoded by Gson from JSON, with each server key bound through its
 * annotation. It also has two mutable fields, value and isChecked, with no annotation, so Gson
 * matches them by their own property names.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import com.google.gson.annotations.SerializedName

/**
 * As data class constructor properties, value and isChecked count in equals, hashCode and copy, so
 * toggling isChecked changes equality. The default of 1 for value applies when Kotlin code calls
 * the constructor without it. lastModify and simpleIntro are Any?, so each holds whatever type
 * Gson picks for that JSON value, or null.
 */
data class LiveGiftEntity(
        @SerializedName("account_price")
        val accountPrice: Double,
        @SerializedName("animation")
        val animation: String,
        @SerializedName("coin")
        val coin: Double,
        @SerializedName("coin_total")
        val coinTotal: Double,
        @SerializedName("create_time")
        val createTime: Int,
        @SerializedName("disabled")
        val disabled: Int,
        @SerializedName("goods_name")
        val goodsName: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("last_modify")
        val lastModify: Any?,
        @SerializedName("offset_price")
        val offsetPrice: Double,
        @SerializedName("offset_price_total")
        val offsetPriceTotal: Double,
        @SerializedName("price")
        val price: Double,
        @SerializedName("price_total")
        val priceTotal: Double,
        @SerializedName("sales_total")
        val salesTotal: Int,
        @SerializedName("simple_intro")
        val simpleIntro: Any?,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("votes_number")
        val votesNumber: Int,
        var value: Int = 1,
        var isChecked: Boolean
)
