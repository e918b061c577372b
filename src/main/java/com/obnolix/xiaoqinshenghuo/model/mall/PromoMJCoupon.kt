/*
 * Holds one coupon record that Gson parses from JSON, binding each property to its snake_case key
 * through @SerializedName. Times come in two shapes: createTime is an Int, while the other start
 * and end times are Strings. Only lqCount is a var, so it is the one value that can change on a
 * parsed instance.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

/**
 * shopIds, shopNum and useScope are Any?, so Gson fills them with whatever JSON shape arrives: a
 * map, a list, a string or a Double.
 */
data class PromoMJCoupon(
    @SerializedName("coupon_id")
    val couponId: Int,
    @SerializedName("coupon_price")
    val couponPrice: Double,
    @SerializedName("coupon_threshold_price")
    val couponThresholdPrice: Double,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("del")
    val del: Int,
    @SerializedName("end_show_time")
    val endShowTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("is_lq_limit")
    val isLqLimit: Int,
    @SerializedName("klq")
    val klq: Int,
    @SerializedName("limit_type")
    val limitType: Int,
    @SerializedName("lq_count")
    var lqCount: Int,
    @SerializedName("lq_limit")
    val lqLimit: Int,
    @SerializedName("lq_num")
    val lqNum: Int,
    @SerializedName("scope_id")
    val scopeId: String,
    @SerializedName("shop_ids")
    val shopIds: Any?,
    @SerializedName("shop_num")
    val shopNum: Any?,
    @SerializedName("shop_type")
    val shopType: Int,
    @SerializedName("start_show_time")
    val startShowTime: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("time_limit")
    val timeLimit: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("use_scope")
    val useScope: Any?
)
