/*
 * Holds day availability decoded from JSON by Gson: an optional list of full days and a list of
 * ServerDay entries, each able to carry ServerTimeEntity slots.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import com.google.gson.annotations.SerializedName

data class ServerDateEntity(
    @SerializedName("full_days")
    val fullDays: List<String>?,
    @SerializedName("server_days")
    val serverDays: List<ServerDay>
) {
    /**
     * Nullable properties stay null when their key is absent; isTrue is Any?, so it keeps whatever
     * value type Gson reads.
     */
    data class ServerDay(
        @SerializedName("day")
        val day: String,
        @SerializedName("day_of_week")
        val dayOfWeek: String,
        @SerializedName("is_start")
        val isStart: Boolean,
        @SerializedName("is_true")
        val isTrue: Any?,
        @SerializedName("residue_count")
        val residueCount: Int?,
        @SerializedName("times")
        val times: List<ServerTimeEntity>?,
        @SerializedName("week")
        val week: Int?
    )
}
