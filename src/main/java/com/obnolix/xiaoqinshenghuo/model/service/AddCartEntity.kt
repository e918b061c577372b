/*
 * Models a cart line item parsed from JSON by Gson, which matches the SerializedName keys rather
 * than the Kotlin property names.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import com.google.gson.annotations.SerializedName

/**
 * checked, disabled and marketEnable are Ints, not Booleans, so any test on them compares numbers.
 * cost, originPrice and price are Doubles. Gson can build the object without running the Kotlin
 * constructor, so a missing String key can still come through as null despite the non-null types.
 */
data class AddCartEntity(
        @SerializedName("category_id")
        val categoryId: Int,
        @SerializedName("checked")
        val checked: Int,
        @SerializedName("cost")
        val cost: Double,
        @SerializedName("disabled")
        val disabled: Int,
        @SerializedName("enable_quantity")
        val enableQuantity: Int,
        @SerializedName("goods_id")
        val goodsId: Int,
        @SerializedName("goods_name")
        val goodsName: String,
        @SerializedName("goods_transfee_charge")
        val goodsTransfeeCharge: Int,
        @SerializedName("goods_type")
        val goodsType: String,
        @SerializedName("last_modify")
        val lastModify: Int,
        @SerializedName("market_enable")
        val marketEnable: Int,
        @SerializedName("num")
        val num: Int,
        @SerializedName("origin_price")
        val originPrice: Double,
        @SerializedName("price")
        val price: Double,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("seller_id")
        val sellerId: Int,
        @SerializedName("seller_name")
        val sellerName: String,
        @SerializedName("sku_id")
        val skuId: Int,
        @SerializedName("sn")
        val sn: String,
        @SerializedName("spec_text")
        val specText: String,
        @SerializedName("type")
        val type: Int
)
