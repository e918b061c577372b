/*
 * Carries the price breakdown Gson reads from the payment response, with each field bound to a
 * snake_case key by SerializedName.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import com.google.gson.annotations.SerializedName

/**
 * Money amounts are kept as Strings, so any arithmetic must parse them first. Point counts and
 * isFreeFreight are Ints, and couponName is the only field declared nullable, so a missing coupon
 * name arrives as null.
 */
data class PriceDetailEntity(
    @SerializedName("can_change_point")
    val canChangePoint: Int,
    @SerializedName("cash_back")
    val cashBack: String,
    @SerializedName("coupon_name")
    val couponName: String?,
    @SerializedName("coupon_price")
    val couponPrice: String,
    @SerializedName("discount_price")
    val discountPrice: String,
    @SerializedName("exchange_point")
    val exchangePoint: Int,
    @SerializedName("freight_price")
    val freightPrice: String,
    @SerializedName("full_minus")
    val fullMinus: String,
    @SerializedName("give_point")
    val givePoint: Int,
    @SerializedName("goods_price")
    val goodsPrice: String,
    @SerializedName("is_free_freight")
    val isFreeFreight: Int,
    @SerializedName("js_price")
    val jsPrice: String,
    @SerializedName("offset_price")
    val offsetPrice: String,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("point_price")
    val pointPrice: String,
    @SerializedName("seller_price")
    val sellerPrice: String,
    @SerializedName("total_price")
    val totalPrice: String
)
