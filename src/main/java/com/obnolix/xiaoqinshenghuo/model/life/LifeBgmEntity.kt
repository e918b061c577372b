package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

/**
 * 生活背景音乐
 */

data class LifeBgmEntity(
    @SerializedName("albumImageUrl") val albumImageUrl: String,
    @SerializedName("albumName") val albumName: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("isCollection") val isCollection: Int,//是否收藏
    @SerializedName("collectionId") val collectionId: Int,//收藏id
    @SerializedName("lyricUrl") val lyricUrl: String,
    @SerializedName("musicNum") val musicNum: Int,
    @SerializedName("musicId") val musicId: String,
    @SerializedName("musicImageUrl") val musicImageUrl: String,
    @SerializedName("musicName") val musicName: String,
    @SerializedName("singers") val singers: List<String>,
    @SerializedName("tags") val tags: List<String>
)
