/*
 * Holds one goods comment as parsed from JSON by Gson, with each Kotlin property bound to its
 * snake_case JSON key through @SerializedName. The nested reply is parsed into a ReplyEntity.
 * Fields typed Any? accept whatever JSON value arrives, so Gson leaves them as generic maps, lists
 * or primitives.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

/**
 * Properties can be renamed freely, but editing an annotation string changes which JSON key is
 * read. Gson fills fields reflectively, so an absent key leaves the JVM default, such as null or
 * 0, even in a non-null property.
 */
data class GoodsCommentEntity(
        @SerializedName("additional_comment")
        val additionalComment: Any?,
        @SerializedName("audit_status")
        val auditStatus: String,
        @SerializedName("children")
        val children: Any?,
        @SerializedName("comment_id")
        val commentId: Int,
        @SerializedName("comments_type")
        val commentsType: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("create_time")
        val createTime: Long,
        @SerializedName("goods_id")
        val goodsId: Int,
        @SerializedName("goods_img")
        val goodsImg: String,
        @SerializedName("goods_name")
        val goodsName: String,
        @SerializedName("goods_score")
        val goodsScore: Int,
        @SerializedName("grade")
        val grade: String,
        @SerializedName("have_image")
        val haveImage: Int,
        @SerializedName("images")
        val images: String?,
        @SerializedName("member_face")
        val memberFace: String,
        @SerializedName("member_id")
        val memberId: Int,
        @SerializedName("member_name")
        val memberName: String,
        @SerializedName("member_shop_score")
        val memberShopScore: Any?,
        @SerializedName("order_sn")
        val orderSn: String,
        @SerializedName("parent_id")
        val parentId: Int,
        @SerializedName("reply")
        val reply: ReplyEntity?,
        @SerializedName("reply_status")
        val replyStatus: Int,
        @SerializedName("seller_id")
        val sellerId: Int,
        @SerializedName("sku_id")
        val skuId: Int,
        @SerializedName("spec_text")
        val specText: String,
        @SerializedName("status")
        val status: Int
)
