/*
 * Describes one lucky-draw setup as Gson reads it from JSON. Each @SerializedName binds a
 * snake_case key to a camelCase property. The nested PrizeItem list holds the prizes that belong
 * to this draw.
 */
package com.obnolix.xiaoqinshenghuo.model.integral

import com.google.gson.annotations.SerializedName

/**
 * The disabled, location and style values arrive as plain Int codes. The rule field is typed Any?
 * so it keeps whatever JSON value appears.
 */
data class LuckDrawInfoEntity(
    @SerializedName("background_img")
    val backgroundImg: String,
    @SerializedName("disabled")
    val disabled: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("location")
    val location: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("prize_items")
    val prizeItems: List<PrizeItem>,
    @SerializedName("rule")
    val rule: Any?,
    @SerializedName("style")
    val style: Int,
    @SerializedName("thanks_img")
    val thanksImg: String
) {
    /**
     * Each prize points back to its draw through luckDrawId. Fields typed Any? keep the raw JSON
     * value, which Gson reads as Double for numbers, String for text or a map for objects.
     */
    data class PrizeItem(
        @SerializedName("id")
        val id: Int,
        @SerializedName("img")
        val img: String,
        @SerializedName("luck_draw_id")
        val luckDrawId: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("prize_num")
        val prizeNum: Any?,
        @SerializedName("prize_type")
        val prizeType: Any?,
        @SerializedName("prize_value")
        val prizeValue: Any?,
        @SerializedName("residue_num")
        val residueNum: Any?,
        @SerializedName("sort")
        val sort: Int?,
        @SerializedName("version")
        val version: Any?,
        @SerializedName("winning_rate")
        val winningRate: Any?
    )
}
