/*
 * Holds one mall configuration entry parsed from JSON by Gson, with each property bound to its
 * snake_case key through SerializedName, and hands it to a multi-type list adapter as a
 * MultiItemEntity.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Most settings come in a plain and a "two" form (image, jump links, jump type, promo type,
 * distance times), so one entry carries data for two targets; only the distance times and promo
 * types are declared nullable, so those are the fields callers must null-check.
 */
data class MallConfig(
        @SerializedName("create_time")
        val createTime: String,
        @SerializedName("disabled")
        val disabled: Int,
        @SerializedName("distance_start_time")
        val distanceStartTime: Int?,
        @SerializedName("distance_start_time_two")
        val distanceStartTimeTwo: Int?,
        @SerializedName("distance_end_time")
        val distanceEndTime: Int?,
        @SerializedName("distance_end_time_two")
        val distanceEndTimeTwo: Int?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("img")
        val img: String,
        @SerializedName("img_two")
        val imgTwo: String,

        @SerializedName("jump_link")
        val jumpLink: String,
        @SerializedName("jump_link1")
        val jumpLink1: String,
        @SerializedName("jump_link2")
        val jumpLink2: String,


        @SerializedName("jump_link_two")
        val jumpLinkTwo: String,
        @SerializedName("jump_link_two1")
        val jumpLinkTwo1: String,
        @SerializedName("jump_link_two2")
        val jumpLinkTwo2: String,


        @SerializedName("jump_promo_type")
        val jumpPromoType: String?,
        @SerializedName("jump_promo_type_two")
        val jumpPromoTypeTwo: String?,
        @SerializedName("jump_type")
        val jumpType: Int,
        @SerializedName("jump_type_two")
        val jumpTypeTwo: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("show_end_time")
        val showEndTime: String,
        @SerializedName("show_mode")
        val showMode: Int,
        @SerializedName("show_start_time")
        val showStartTime: String,
        @SerializedName("type")
        val type: Int

) : MultiItemEntity {
    // The list item layout is chosen by the display mode
    override fun getItemType(): Int {
        // The show_mode value passes through unchanged, so show_mode 2 becomes item type 2 and
        // selects whatever layout the adapter registered for type 2.
        return showMode
    }
}
