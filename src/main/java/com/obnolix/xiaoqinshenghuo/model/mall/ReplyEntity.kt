/*
 * Holds one reply that Gson parses from JSON, with each snake_case key mapped to a property.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

/**
 * path is Any?, so its value keeps whatever form Gson gives an untyped field.
 */
data class ReplyEntity(
    @SerializedName("comment_id")
    val commentId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("path")
    val path: Any?,
    @SerializedName("reply_id")
    val replyId: Int,
    @SerializedName("reply_type")
    val replyType: String,
    @SerializedName("role")
    val role: String
)
