/*
 * Gson maps snake_case JSON keys onto these fields: a trade sn, the orders it covers and a price
 * breakdown.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import com.google.gson.annotations.SerializedName

data class PaymentInfoEntity(
    @SerializedName("order_list")
    val orderList: List<Order>,
    @SerializedName("price_detail")
    val priceDetail: PriceDetailEntity,
    @SerializedName("trade_sn")
    val tradeSn: String
) {
    /**
     * Only sn is kept per order; Gson skips any other keys.
     */
    data class Order(
        @SerializedName("sn")
        val sn: String
    )
}
