/*
 * Models one row of a live-income list that Gson fills from snake_case JSON keys. The row
 * implements MultiItemEntity so that a multi-type list adapter can choose a layout per row from
 * its type field.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * accountCoin, preDeposite and shareRatio are nullable, so formatting code must handle missing
 * values.
 */
data class LiveIncomeEntity(

    // 列表项类型
    var type: Int,

    // 创建日期 时间戳
    @SerializedName("create_time")
    val createTime: Long,

    // 当月收益
    @SerializedName("month_income")
    val monthIncome: Double,

    // 直播记录ID
    @SerializedName("note_id")
    val noteId: Int,

    @SerializedName("op_count")
    val opCount: Double,

    // 累积视讯币
    @SerializedName("account_coin")
    val accountCoin: Double?,

    // 直播前期增加视讯币
    @SerializedName("pre_deposite")
    val preDeposite: Double?,

    // 分成比例
    @SerializedName("share_ratio")
    val shareRatio: Double?,

    // 标题
    @SerializedName("title")
    val title: String,

    // 用户ID
    @SerializedName("user_id")
    val userId: Int,


    // 截止日期 时间戳
    @SerializedName("video_end_time")
    val videoEndTime: Long

) : MultiItemEntity {
    /**
     * The adapter reads the view type from here, so rows with equal type values share one layout.
     */
    override fun getItemType(): Int {
        // type is a var, so it can be assigned after parsing, since the JSON may not carry it.
        return type
    }
}
