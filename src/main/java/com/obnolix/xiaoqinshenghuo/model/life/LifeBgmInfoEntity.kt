/*
 * Gson-mapped record for one playable song, holding its stream address, cover image, singers and
 * request id, with each field bound to its JSON key.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality covers all eight fields, so two results for the same musicId but
 * different requestId values are unequal.
 */
data class LifeBgmInfoEntity(
    @SerializedName("musicNum") val musicNum: Int,
    @SerializedName("duration") val duration: Long,//歌曲时长
    @SerializedName("musicId") val musicId: String,//歌曲对应id
    @SerializedName("musicImageUrl") val musicImageUrl: String,//歌曲图片地址
    @SerializedName("musicName") val musicName: String,//歌曲名
    @SerializedName("musicUrl") val musicUrl: String,//歌曲地址
    @SerializedName("requestId") val requestId: String,
    @SerializedName("singers") val singers: List<String>
)
