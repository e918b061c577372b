/*
 * Holds one mall goods record as Gson reads it from JSON, each property bound through
 * @SerializedName to its snake_case key.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

/**
 * Price values come in two types: discountPrice, offsetPrice, originPrice and price are Strings,
 * while maxPrice, minPrice and payback are Doubles, so comparing them needs a conversion first.
 * The Any? properties take whatever JSON value arrives, such as a map, list, string, number or
 * null, so callers must check the runtime type before using them. Being a data class, equality and
 * copy() cover every property.
 */
data class MallGoodsEntity(
    @SerializedName("auth_message")
    val authMessage: String,
    @SerializedName("buy_count")
    val buyCount: Int,
    @SerializedName("comment_num")
    val commentNum: Int,
    @SerializedName("customs")
    val customs: Any?,
    @SerializedName("discount_price")
    val discountPrice: String,
    @SerializedName("fu_id")
    val fuId: Any?,
    @SerializedName("full_discount_do")
    val fullDiscountDo: Any?,
    @SerializedName("full_discount_price")
    val fullDiscountPrice: Any?,
    @SerializedName("full_price")
    val fullPrice: Any?,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("sku_id")
    val skuId: String,
    @SerializedName("grade")
    val grade: Double,
    @SerializedName("intro")
    val intro: String,
    @SerializedName("max_price")
    val maxPrice: Double,
    @SerializedName("min_price")
    val minPrice: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("offset_price")
    val offsetPrice: String,
    @SerializedName("origin_price")
    val originPrice: String,
    @SerializedName("payback")
    val payback: Double,
    @SerializedName("price")
    val price: String,
    @SerializedName("promotions_type")
    val promotionsType: Int,
    @SerializedName("self_operated")
    val selfOperated: Int,
    @SerializedName("seller_id")
    val sellerId: Int,
    @SerializedName("seller_name")
    val sellerName: String,
    @SerializedName("small")
    val small: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("under_message")
    val underMessage: String
)
