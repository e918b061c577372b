/*
 * Holds one seckill tab entry that Gson reads from JSON, binding each snake_case key to its
 * camelCase property.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

/**
 * endDate and startDate stay raw Strings, and id is a String while promoId is an Int, so callers
 * do any parsing or comparing themselves.
 */
data class SecKillTabEntity(
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("img_url")
        val imgUrl: String,
        @SerializedName("promo_id")
        val promoId: Int,
        @SerializedName("promo_type")
        val promoType: Int,
        @SerializedName("residue_seconds")
        val residueSeconds: Int,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("type")
        val type: Int
)
