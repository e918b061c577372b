/*
 * Gson-serialized request body carrying a goods type, an integer id list sent as mc_ids, a String
 * seller id and a way value.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model

import com.google.gson.annotations.SerializedName

data class SetCouponBody(
    @SerializedName("goods_type") val goodsType: Int,
    @SerializedName("mc_ids") val mcIds: List<Int>,
    @SerializedName("seller_id") val sellerId: String,
    @SerializedName("way") val way: String
)
