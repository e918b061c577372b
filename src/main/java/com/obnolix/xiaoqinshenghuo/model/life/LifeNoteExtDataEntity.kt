/*
 * Pairs a paged note list with a separate recommendation list, both read from JSON through Gson;
 * the nested page type repeats the page fields of LifeNoteDataEntity.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

/**
 * Both parts are nullable, so a response may carry either, both or neither, and callers must check
 * each before use.
 */
data class LifeNoteExtDataEntity(
    @SerializedName("notePageList")
    val notePageList: NotePageList?,
    @SerializedName("recommendList")
    val recommendList: List<NoteRecordEntity>?
) {
    /**
     * Page records and recommendList entries share the NoteRecordEntity type, so one item model
     * serves both lists.
     */
    data class NotePageList(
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
        val records: List<NoteRecordEntity>,
        @SerializedName("searchCount")
        val searchCount: Boolean,
        @SerializedName("size")
        val size: Int,
        @SerializedName("total")
        val total: Int
    )
}
