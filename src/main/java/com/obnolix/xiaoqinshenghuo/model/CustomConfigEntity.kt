/*
 * Holds a configuration record parsed from JSON by Gson through the serialized names. The record
 * carries a list of Detail entries plus a single one under more_obj. Each Detail implements
 * MultiItemEntity, so a multi-type list adapter can choose a layout from its getItemType code.
 * Each Detail in turn holds Model entries.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class CustomConfigEntity(
    @SerializedName("del_flag")
    val delFlag: Int?,
    @SerializedName("detail_json")
    val detailJson: Any?,
    @SerializedName("details")
    val details: List<Detail>?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("more")
    val more: Int?,
    @SerializedName("more_json")
    val moreJson: Any?,
    @SerializedName("more_obj")
    val moreObj: Detail?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?) {

    data class Detail(
        @SerializedName("android_link")
        val androidLink: String?,
        @SerializedName("category_id")
        val categoryId: String?,
        @SerializedName("category_name")
        val categoryName: Any?,
        @SerializedName("ios_link")
        val iosLink: String?,
        @SerializedName("jump_type")
        val jumpType: Int?,
        @SerializedName("mini_link")
        val miniLink: String?,
        @SerializedName("models")
        val models: List<Model>?,
        @SerializedName("type")
        val type: Int?
    ) : MultiItemEntity {

        /**
         * Folds the type codes into three view kinds: 7 to 9 give 0, 10 gives 2, and anything else
         * gives 1. For example, 8 gives 0 and 3 gives 1. A null type fails both checks, so it
         * falls through to 1.
         */
        override fun getItemType(): Int {
            return if (type in 7..9) {
                0
            } else if(type==10){
                2
            }else{
                1
            }
        }

        /**
         * Every field is nullable, so each one may be absent in the JSON.
         */
        data class Model(
            @SerializedName("bg_url")
            val bgUrl: String?,
            @SerializedName("face")
            val face: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("nick_name")
            val nickName: String?,
            @SerializedName("price")
            val price: String?,
            @SerializedName("url")
            val url: Any?,
            @SerializedName("video_status")
            val videoStatus: Any?
        )
    }
}
