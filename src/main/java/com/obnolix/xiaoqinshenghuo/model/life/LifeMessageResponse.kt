/*
 * Describes one page of records parsed from JSON by Gson. It holds paging counters (current, size,
 * pages and total), the sort orders and the page's list of Record entries. Each property reads the
 * JSON key named in its @SerializedName annotation, and here every key matches the property name.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave a
 * non-null-typed property null or zero instead of failing.
 */
data class LifeMessageResponse(
    @SerializedName("countId")
    val countId: String,
    @SerializedName("current")
    val current: Int,
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("maxLimit")
    val maxLimit: Int,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @SerializedName("orders")
    val orders: List<Order>,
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
    /**
     * One sort entry: the column name and whether it sorts ascending.
     */
    data class Order(
        @SerializedName("asc")
        val asc: Boolean,
        @SerializedName("column")
        val column: String
    )

    /**
     * follow and status are var, so they can be changed on an existing Record after parsing.
     * noteId, noteType, replyNoteType and targetId are the only nullable strings.
     */
    data class Record(
        @SerializedName("content")
        val content: String,
        @SerializedName("cover")
        val cover: String,
        @SerializedName("createTime")
        val createTime: Long,
        @SerializedName("face")
        val face: String,
        @SerializedName("fans")
        val fans: Int,
        @SerializedName("follow")
        var follow: Int,
        @SerializedName("id")
        val id: String,
        @SerializedName("isreply")
        val isreply: Int,
        @SerializedName("nickName")
        val nickName: String,
        @SerializedName("noteId")
        val noteId: String?,
        @SerializedName("noteType")
        val noteType: String?,
        @SerializedName("remarkName")
        val remarkName: String,
        @SerializedName("replyCover")
        val replyCover: String,
        @SerializedName("replyNickName")
        val replyNickName: String,
        @SerializedName("replyNoteType")
        val replyNoteType: String?,
        @SerializedName("replyTitle")
        val replyTitle: String,
        @SerializedName("status")
        var status: Int,
        @SerializedName("targetId")
        val targetId: String?,
        @SerializedName("targetUserId")
        val targetUserId: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("userId")
        val userId: String
    )
}
