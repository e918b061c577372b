/*
 * Describes a mall category as Gson reads it from JSON: a top-level category holding a list of
 * child categories. Each property is bound to a snake_case JSON key through @SerializedName.
 * Properties typed Any? accept whatever JSON value arrives, such as null, a string, a number, an
 * object or an array.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

/**
 * Top-level category; its children list carries the nested categories, and parentId links back to
 * a parent id.
 */
data class MallClassifyEntity(
    @SerializedName("adv_image")
    val advImage: Any?,
    @SerializedName("adv_image_link")
    val advImageLink: Any?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_order")
    val categoryOrder: Int,
    @SerializedName("category_path")
    val categoryPath: String,
    @SerializedName("children")
    val children: List<Children>,
    @SerializedName("explain")
    val explain: Any?,
    @SerializedName("goods_count")
    val goodsCount: Any?,
    @SerializedName("image")
    val image: Any?,
    @SerializedName("is_show")
    val isShow: Any?,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent_id")
    val parentId: Int,
    @SerializedName("title")
    val title: Any?
) {
    /**
     * A child category has no children field of its own, so the model stops at two levels. Unlike
     * the top level, categoryId here is a String and advImage is a non-null String.
     */
    data class Children(
        @SerializedName("adv_image")
        val advImage: String,
        @SerializedName("adv_image_link")
        val advImageLink: Any?,
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("category_order")
        val categoryOrder: Int,
        @SerializedName("category_path")
        val categoryPath: String,
        @SerializedName("explain")
        val explain: Any?,
        @SerializedName("goods_count")
        val goodsCount: Any?,
        @SerializedName("image")
        val image: Any?,
        @SerializedName("is_show")
        val isShow: Any?,
        @SerializedName("name")
        val name: String,
        @SerializedName("parent_id")
        val parentId: Int,
        @SerializedName("title")
        val title: Any?
    )
}
