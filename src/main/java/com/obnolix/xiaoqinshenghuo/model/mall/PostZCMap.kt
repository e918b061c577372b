/*
 * Gson-mapped request body for an order, with fixed snake_case JSON keys set by each
 * SerializedName. The top level carries goods_type, a remark, and two nullable sections,
 * tradeGoods and tradeAct. Under Gson's default settings a null section is left out of the JSON
 * entirely.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName
import com.obnolix.xiaoqinshenghuo.model.EventGoodSkuEntity

/**
 * The JSON key comes from SerializedName, not the property name, so renaming a Kotlin property
 * leaves the wire format unchanged.
 */
data class PostZCMap(
        @SerializedName("goods_type")
        val goods_type: Int,
        @SerializedName("trade_goods")
        val tradeGoods: TradeGoods?,
        @SerializedName("trade_act")
        val tradeAct: TradeAct?,
        @SerializedName("zc_remark")
        val zc_remark: String
) {
    /**
     * Only createTradeParam is nullable here, but Gson fills fields by reflection, so a key
     * missing on deserialization can still leave a non-null property holding null.
     */
    data class TradeGoods(
            @SerializedName("client")
            val client: String,
            @SerializedName("create_trade_param")
            val createTradeParam: CreateTradeParam?,
            @SerializedName("live_id")
            val liveId: Int,
            @SerializedName("remark")
            val remark: String,
            @SerializedName("share_id")
            val shareId: String,
            @SerializedName("ship_type")
            val shipType: String,
            @SerializedName("way")
            val way: String
    ) {
        /**
         * Every address field is nullable, so any null one is omitted when serialized with default
         * Gson settings.
         */
        data class CreateTradeParam(
                @SerializedName("addr")
                val addr: String?,
                @SerializedName("city")
                val city: String?,
                @SerializedName("county")
                val county: String?,
                @SerializedName("province")
                val province: String?,
                @SerializedName("ship_name")
                val shipName: String?,
                @SerializedName("ship_phone")
                val shipPhone: String?
        )
    }

    /**
     * Prices are Double values. The sku list is a shared MutableList, so changes made to it after
     * construction appear in the serialized output, and copy() does not duplicate it.
     */
    data class TradeAct(
            @SerializedName("client")
            val client: String,
            @SerializedName("coupon_price")
            val coupon_price: Double,//优惠价格
            @SerializedName("goods_id")
            val goods_id: Int,//商品ID
            @SerializedName("goods_sku")
            val sku: MutableList<EventGoodSkuEntity>,//规格
            @SerializedName("mc_ids")
            val mc_ids: String,//优惠券ID
            @SerializedName("name")
            val name: String,
            @SerializedName("offset_price")
            val offset_price: Double,//返现价格
            @SerializedName("phone")
            val phone: String,
            @SerializedName("remark")
            val remark: String,//留言
            @SerializedName("total_price")
            val total_price: Double,//总价
            @SerializedName("type")
            val type: Int,
            @SerializedName("way")
            val way: String
    )

}
