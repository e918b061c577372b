/*
 * Gson model for one page of point records, with paging counts on the outer object and one Data
 * row per record.
 */
package com.obnolix.xiaoqinshenghuo.model.integral

import com.google.gson.annotations.SerializedName

/**
 * The data list is nullable, so callers must handle a page that arrives without a list.
 */
data class IntegralRecordResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("data_total")
    val dataTotal: Int,
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
) {
    /**
     * Each row holds one record's point changes; only pointRelation and pointRelationType are
     * declared nullable.
     */
    data class Data(
        @SerializedName("point_relation")
        val pointRelation: String?,
        @SerializedName("point_relation_type")
        val pointRelationType: String?,
        @SerializedName("consum_point")
        val consumPoint: Int,
        @SerializedName("consum_point_type")
        val consumPointType: Int,
        @SerializedName("create_time")
        val createTime: String,
        @SerializedName("grade_point")
        val gradePoint: Int,
        @SerializedName("grade_point_type")
        val gradePointType: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("member_id")
        val memberId: Int,
        @SerializedName("operator")
        val operator: String,
        @SerializedName("reason")
        val reason: String,
        @SerializedName("time")
        val time: Long,
        @SerializedName("type")
        val type: Int
    )
}
