/*
 * Gson model of one page of comments on a note: the outer class holds paging data (current page,
 * page size, total, page count) and records holds the comments. Each Record can nest another
 * Record, and its praise state and reply count are mutable so they can change after parsing.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

/**
 * countId, maxLimit and orders are typed Any, so Gson accepts whatever JSON value appears there
 * without a fixed shape.
 */
data class LifeNoteCommentEntity(
    @SerializedName("countId")
    val countId: Any?,
    @SerializedName("current")
    val current: Int,
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("maxLimit")
    val maxLimit: Any?,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @SerializedName("orders")
    val orders: List<Any>,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<Record>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
) {
    data class Record(
        @SerializedName("belongingCommentId")
        val belongingCommentId: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("createTime")
        val createTime: Long?,
        @SerializedName("id")
        val id: String,
        @SerializedName("ispraised")
        var ispraised: Int,
        @SerializedName("isreply")
        val isreply: Int,
        @SerializedName("nickName")
        val nickName: String,
        @SerializedName("noteId")
        val noteId: Int,
        @SerializedName("praisedNum")
        var praisedNum: Int,
        @SerializedName("praisedUserId")
        val praisedUserId: Int,
        @SerializedName("replyComment")
        val replyComment: Record?,
        @SerializedName("replyCommentId")
        val replyCommentId: Int,
        @SerializedName("replyCommentNum")
        var replyCommentNum: Int,
        @SerializedName("replyNickName")
        val replyNickName: String?,
        @SerializedName("replyUserId")
        val replyUserId: String?,
        @SerializedName("type")
        val type: Any?,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("face")
        val face: String?,
        @SerializedName("disable")
        val disable: Int,
        var replyComments : ArrayList<Record>,
        var page : Int =0
    )
}
