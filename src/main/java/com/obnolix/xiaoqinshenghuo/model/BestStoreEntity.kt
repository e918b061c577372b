package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName

/**
 * 最近距离门店
 */
data class BestStoreEntity(
    @SerializedName("business_hours")
    val businessHours: String,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("shop_id")
    val shopId: Int,
    @SerializedName("shop_name")
    val shopName: String
)
