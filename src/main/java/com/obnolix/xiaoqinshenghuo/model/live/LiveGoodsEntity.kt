/*
 * Models one live-stream goods item read from JSON through Gson's serialized names, with an
 * optional nested list of SKU variants. It implements MultiItemEntity so a multi-item list adapter
 * can choose a row layout from the item's type. Prices and times stay as raw strings and are not
 * parsed here.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Every server field is nullable except type, which getItemType maps to a layout; for example,
 * type 3 gives item type 0, and type 0 or 5 gives 1. isChecked is the only var, so a row's checked
 * state can change in place without copying the item.
 */
data class LiveGoodsEntity(
    @SerializedName("e_time")
    val eTime: String?,
    @SerializedName("goods_id")
    val goodsId: Int?,
    @SerializedName("gift_type_id")
    val giftTypeId: Int?,
    @SerializedName("goods_name")
    val goodsName: String?,
    @SerializedName("goods_sku_list")
    val goodsSkuList: List<GoodsSku>?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("intro")
    val intro: String?,
    @SerializedName("is_zc")
    val isZc: Int?,
    @SerializedName("spr_price")
    val sprPrice: String?,
    @SerializedName("offset_price")
    val offsetPrice: String?,
    @SerializedName("payback")
    val payback: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("s_time")
    val sTime: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("type")
    val type: Int,
    var isChecked:Boolean
) : MultiItemEntity {
    /**
     * One variant of the goods, described by spec. The keys for its offset price and payback carry
     * a sku_ prefix, unlike the parent's keys.
     */
    data class GoodsSku(
        @SerializedName("price")
        val price: String?,
        @SerializedName("sku_offset_price")
        val skuOffsetPrice: String?,
        @SerializedName("spr_price")
        val sprPrice: String?,
        @SerializedName("sku_payback")
        val skuPayback: String?,
        @SerializedName("spec")
        val spec: String?
    )

    // Types 2..4 map to item type 0, everything else to item type 1
    override fun getItemType(): Int = when(type){
        in 2 .. 4 -> 0
        else -> 1
    }
}
