/*
 * Describes one promotional goods item read from JSON by Gson, where several fields also accept an
 * alternate key so the same class fits two response shapes. As a MultiItemEntity it reports an
 * item type to a multi-type list adapter, derived from promoType, which is the only var field, so
 * changing promoType later changes the type reported.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Prices stay as strings exactly as received, and promoSprPrice is left untyped as Any?.
 */
data class PromoGoodsEntity(
    @SerializedName("buy_count")
    val buyCount: Int,
    @SerializedName("enable_quantity")
    val enableQuantity: Int,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("sku_id")
    val skuId: Int,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("goods_name")
    val goodsName: String,
    @SerializedName("goods_type")
    val goodsType: Int,
    @SerializedName("jf")
    val jf: Boolean,
    @SerializedName("limit_num")
    val limitNum: Int,
    @SerializedName("member_type")
    val memberType: Int,
    @SerializedName("origin_price")
    val originPrice: String,
    @SerializedName("promo_goods_id")
    val promoGoodsId: Int,
    @SerializedName("promo_id")
    val promoId: Int,
    @SerializedName("promo_js_price")
    val promoJsPrice: String,
    @SerializedName(value = "promo_price", alternate = ["price"])
    val promoPrice: String,
    @SerializedName(value = "promo_qz", alternate = ["offset_price"])
    val promoQz: String,
    @SerializedName(value = "promo_share_price", alternate = ["payback"])
    val promoSharePrice: String,
    @SerializedName("promo_spr_price")
    val promoSprPrice: Any?,
    @SerializedName("promo_type")
    var promoType: Int?,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("residue_num")
    val residueNum: Int?,
    @SerializedName("stage_id")
    val stageId: Int,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName(value = "thumbnail", alternate = ["img"])
    val thumbnail: String,
    @SerializedName("total_num")
    val totalNum: Int
) : MultiItemEntity {

    // For example, promoType 2 gives 1, promoType 5 gives 5 and a null promoType gives 0.
    override fun getItemType(): Int {

        // Promo types 1, 2 and 3 all share item type 1; other types map to themselves, null to 0
        val itemType = if (promoType != null && promoType == 1) {
            1
        } else if (promoType != null && promoType == 2) {
            1
        } else if (promoType != null && promoType == 3) {
            1
        } else {
            // Any other value, including 0 or negatives, passes through unchanged as its own item
            // type.
            promoType ?: 0
        }


        return itemType
    }
}
