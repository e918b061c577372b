/*
 * Holds the header of one live session as parsed by Gson: counters, title, status, play and cover
 * data, plus the viewers currently online. Fields typed Any? accept whatever JSON value arrives
 * (number, string, object or null), so callers must check and cast them before use. The Int and
 * String fields are read as-is.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import com.google.gson.annotations.SerializedName

/**
 *<p>功能描述：直播头部数据
 */
data class LiveHeaderEntity(
    @SerializedName("addFollowNum")
    val addFollowNum: Any?,
    @SerializedName("addUserNum")
    val addUserNum: Any?,
    @SerializedName("cover")
    val cover: Any?,
    @SerializedName("createTime")
    val createTime: Any?,
    @SerializedName("disable")
    val disable: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("nickName")
    val nickName: Any?,
    @SerializedName("onlineNum")
    val onlineNum: Int,
    @SerializedName("onlineUserNumMax")
    val onlineUserNumMax: Any?,
    @SerializedName("praisedNum")
    val praisedNum: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("userId")
    val userId: Any?,
    @SerializedName("userLiveOnlines")
    val userLiveOnlines: List<UserLiveOnline>,
    @SerializedName("videoEndTime")
    val videoEndTime: Any?,
    @SerializedName("videoPlayUrl")
    val videoPlayUrl: Any?,
    @SerializedName("videoStatus")
    val videoStatus: Int
) {
    /**
     * One online viewer in userLiveOnlines. Every field here is a String, including praisedNum and
     * userId, unlike the header's Int praisedNum, so numeric use needs parsing first.
     */
    data class UserLiveOnline(
        @SerializedName("face")
        val face: String,
        @SerializedName("nickName")
        val nickName: String,
        @SerializedName("praisedNum")
        val praisedNum: String,
        @SerializedName("userId")
        val userId: String
    )
}
