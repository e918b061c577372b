/*
 * Holds the home page payload that Gson maps from JSON using the SerializedName keys. It carries
 * two banner lists plus an optional icon cube, icon group and message, and each section groups
 * HomePageItemData entries. The nested classes only hold values and do no parsing or checks.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName
import com.obnolix.xiaoqinshenghuo.model.withdraw.HomePageItemData

/**
 * Both banner lists share one item type, so only the JSON key tells them apart; nullable sections
 * may be left out of the payload.
 */
data class HomePageData(@SerializedName("big_banners") val bigBanners: List<HomePageItemData>,
                        @SerializedName("icon_cube") val iconCube: IconCube?,
                        @SerializedName("icon_group") val iconGroup: IconGroup?,
                        @SerializedName("scroll_banners") val scrollBanners: List<HomePageItemData>,
                        @SerializedName("msg") val msg: Msg?) {
    /**
     * All four fields are nullable, and stime and etime are kept as raw strings with no date
     * parsing.
     */
    data class Msg(
            @SerializedName("msg") val msg: String?,
            @SerializedName("url") val url: String?,
            @SerializedName("etime") val etime: String?,
            @SerializedName("stime") val stime: String?
    )
    /**
     * Nothing here checks the itemList size against colNum times rowNum.
     */
    data class IconGroup(
            @SerializedName("col_num") val colNum: Int,
            @SerializedName("create_date") val createDate: String,
            @SerializedName("end_time") val endTime: String,
            @SerializedName("id") val id: Int,
            @SerializedName("item_list") val itemList: List<HomePageItemData>,
            @SerializedName("name") val name: String,
            @SerializedName("row_num") val rowNum: Int,
            @SerializedName("start_time") val startTime: String,
            @SerializedName("status") val status: Int)

    /**
     * imgCount is stored apart from itemList, and nothing checks that the two agree.
     */
    data class IconCube(
            @SerializedName("create_date") val createDate: String,
            @SerializedName("end_time") val endTime: String,
            @SerializedName("id") val id: Int,
            @SerializedName("img_count") val imgCount: Int,
            @SerializedName("item_list") val itemList: List<HomePageItemData>,
            @SerializedName("name") val name: String,
            @SerializedName("start_time") val startTime: String,
            @SerializedName("status") val status: Int)
}
