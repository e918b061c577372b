/*
 * Holds one page of note records read from JSON by Gson; each property binds to the key named in
 * its SerializedName annotation.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by reflection, so a key absent from the JSON leaves even a non-null type
 * such as records null.
 */
data class LifeNoteDataEntity(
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
