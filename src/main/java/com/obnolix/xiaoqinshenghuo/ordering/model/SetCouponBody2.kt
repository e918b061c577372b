/*
 * Gson-serialized request body shaped like SetCouponBody but adding client and goods_id, and
 * sending seller_id as an Int instead of a String.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model

import com.google.gson.annotations.SerializedName

data class SetCouponBody2(
    @SerializedName("client") val client: String,
    @SerializedName("goods_id") val goods_id: Int,
    @SerializedName("goods_type") val goodsType: Int,
    @SerializedName("mc_ids") val mcIds: List<Int>,
    @SerializedName("seller_id") val sellerId: Int,
    @SerializedName("way") val way: String
)
