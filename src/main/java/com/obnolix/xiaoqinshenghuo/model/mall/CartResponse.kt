/*
 * Describes a shopping-cart reply for Gson. CartResponse holds the top-level lists and limits, and
 * its nested TotalPrice holds the price breakdown. Each property is bound to its JSON key by
 * SerializedName.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class without calling its constructor, so a missing cart_list or total_price
 * leaves that field null despite its non-null type. The Any? fields hold whatever generic maps,
 * lists, strings or Doubles Gson builds.
 */
data class CartResponse(
    @SerializedName("cart_list")
    val cartList: List<Any>,
    @SerializedName("cart_list_group_by_shop")
    val cartListGroupByShop: Any?,
    @SerializedName("consum_point")
    val consumPoint: Any?,
    @SerializedName("coupon_list")
    val couponList: Any?,
    @SerializedName("point_limit")
    val pointLimit: Double,
    @SerializedName("teamcheckvalue")
    val teamcheckvalue: Any?,
    @SerializedName("total_price")
    val totalPrice: TotalPrice
) {
    /**
     * The Double and Int fields are JVM primitives, so an absent key reads as 0.0 or 0. A
     * fractional number under exchange_point or is_free_freight makes Gson throw.
     */
    data class TotalPrice(
        @SerializedName("cash_back")
        val cashBack: Double,
        @SerializedName("coupon_name")
        val couponName: Any?,
        @SerializedName("coupon_price")
        val couponPrice: Double,
        @SerializedName("discount_price")
        val discountPrice: Double,
        @SerializedName("exchange_point")
        val exchangePoint: Int,
        @SerializedName("freight_price")
        val freightPrice: Double,
        @SerializedName("full_minus")
        val fullMinus: Double,
        @SerializedName("goods_price")
        val goodsPrice: Double,
        @SerializedName("is_free_freight")
        val isFreeFreight: Int,
        @SerializedName("js_price")
        val jsPrice: Double,
        @SerializedName("offset_price")
        val offsetPrice: Double,
        @SerializedName("original_price")
        val originalPrice: Double,
        @SerializedName("point_price")
        val pointPrice: Double,
        @SerializedName("seller_price")
        val sellerPrice: Double,
        @SerializedName("total_price")
        val totalPrice: Double
    )
}
