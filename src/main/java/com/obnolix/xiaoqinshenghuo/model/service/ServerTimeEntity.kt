/*
 * Models one bookable service time slot decoded by Gson, with snake_case JSON keys mapped onto
 * properties through @SerializedName and each slot carrying its own list of Sku quotas.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import com.google.gson.annotations.SerializedName

data class ServerTimeEntity(
        @SerializedName("end_time")
        val endTime: String,
        @SerializedName("residue_count")
        var residueCount: Int?,
        @SerializedName("server_day")
        val serverDay: Any?,
        @SerializedName("sku_list")
        val skuList: List<Sku>,
        @SerializedName("start_time")
        val startTime: String,
        var isCheck: Boolean = false
) {
    /** The slot's time stage, sent back as time_stage when the order is placed. */
    @SerializedName("time_stage")
    val timeStage: String? = null

    /**
     * residueCount is var, so the remaining count can be changed after decoding. Int? fields stay
     * null when the key is missing.
     */
    data class Sku(
            @SerializedName("account_limit")
            val accountLimit: Int,
            @SerializedName("limit_count")
            val limitCount: Int?,
            @SerializedName("person_type")
            val personType: Int,
            @SerializedName("residue_count")
            var residueCount: Int?,
            @SerializedName("server_sub_id")
            val serverSubId: Int,
            @SerializedName("sku_id")
            val skuId: Int,
            @SerializedName("use_count")
            val useCount: Int
    )
}
