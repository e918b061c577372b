/*
 * Holds one PK event as Gson decodes it from JSON, with each property bound to the key of the same
 * name through @SerializedName.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

/**
 * Start and end times arrive both raw and preformatted as strings, so nothing here parses dates.
 * Kotlin's non-null types do not stop Gson from leaving a property null when its key is missing.
 */
data class PKEntity(
        @SerializedName("bgImg")
        val bgImg: String,
        @SerializedName("endFormatTime")
        val endFormatTime: String,
        @SerializedName("endTime")
        val endTime: String,
        @SerializedName("faces")
        val faces: List<String>,
        @SerializedName("hasCy")
        val hasCy: Boolean,
        @SerializedName("id")
        val id: Int,
        @SerializedName("img")
        val img: String,
        @SerializedName("intro")
        val intro: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("rule")
        val rule: String,
        @SerializedName("startFormatTime")
        val startFormatTime: String,
        @SerializedName("startTime")
        val startTime: String,
        @SerializedName("ticketNum")
        val ticketNum: Int,
        @SerializedName("userCount")
        val userCount: Int,
        @SerializedName("videoCount")
        val videoCount: Int
)
