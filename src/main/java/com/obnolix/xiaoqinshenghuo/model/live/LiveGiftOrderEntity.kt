/*
 * Holds one gift order record decoded by Gson from JSON, with every property bound to its key by
 * an annotation. All properties are read-only, so a changed order needs copy.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import com.google.gson.annotations.SerializedName

/**
 * Some shared keys are typed differently from LiveGiftEntity: create_time and offset_price are
 * Strings here, not numbers, so they need parsing before arithmetic. The five payment and source
 * fields are nullable Strings whose property names keep the snake_case spelling of their JSON
 * keys.
 */
data class LiveGiftOrderEntity(
        @SerializedName("coin")
        val coin: Double,
        @SerializedName("create_time")
        val createTime: String,
        @SerializedName("goods_id")
        val goodsId: Int,
        @SerializedName("goods_name")
        val goodsName: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("member_id")
        val memberId: Int,
        @SerializedName("note_id")
        val noteId: Int,
        @SerializedName("note_user_id")
        val noteUserId: Any?,
        @SerializedName("num")
        val num: Int,
        @SerializedName("offset_price")
        val offsetPrice: String,
        @SerializedName("sn")
        val sn: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("type")
        val type: Int,
        @SerializedName("price")
        val price: Double,
        @SerializedName("payment_plugin_id")
        val payment_plugin_id: String?,
        @SerializedName("payment_method_name")
        val payment_method_name: String?,
        @SerializedName("payment_time")
        val payment_time: String?,
        @SerializedName("client_type")
        val client_type: String?,
        @SerializedName("order_source")
        val order_source: String?,
        @SerializedName("thumbnail")
        val thumbnail: String
)
