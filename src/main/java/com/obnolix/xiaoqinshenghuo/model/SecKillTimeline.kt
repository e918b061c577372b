/*
 * Gson-mapped slot of a timed sale, with start and end values and display texts; both
 * distance-time fields are Any?, so any JSON shape is kept.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName

data class SecKillTimeline(
    @SerializedName("distance_time")
    val distanceTime: Any?,
    @SerializedName("end")
    val end: Int,
    @SerializedName("next_distance_time")
    val nextDistanceTime: Any?,
    @SerializedName("start")
    val start: Int,
    @SerializedName("time_line")
    val timeLine: String,
    @SerializedName("time_text")
    val timeText: String
)
