/*
 * Maps one report reason record that Gson decodes from JSON, with each property named after its
 * key.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

/**
 * Because createTime is typed Any?, Gson fills it with whatever JSON shape arrives, or with null.
 */
data class ReportReasonEntity(
        @SerializedName("createTime")
        val createTime: Any?,
        @SerializedName("dataSort")
        val dataSort: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("remarks")
        val remarks: String,
        @SerializedName("setupDataCode")
        val setupDataCode: String,
        @SerializedName("setupDataValue")
        val setupDataValue: String,
        @SerializedName("setupValue")
        val setupValue: String,
        @SerializedName("status")
        val status: Int
)
