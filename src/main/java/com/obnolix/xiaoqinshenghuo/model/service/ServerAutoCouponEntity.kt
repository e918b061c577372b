/*
 * Maps a cart-and-coupon JSON response onto nested Gson data classes: a top-level object holding a
 * list of carts, the member's coupons, point fields and an order-wide price summary. Data flows
 * one way, from JSON into objects: each Cart carries its own Price block, a shipping-template
 * placeholder and a list of Sku lines, and each Sku carries a list of Spec entries. Every
 * property's JSON key is fixed by its @SerializedName, so a Kotlin name can be renamed freely, but
 * the annotation string must keep matching the JSON key exactly. The classes hold only data; any
 * totals or conversions are left to whoever reads them.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import com.google.gson.annotations.SerializedName
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon

/**
 * Gson fills each property by its annotated key. Properties typed Any? receive Gson's generic
 * forms: a JSON number becomes a Double (5 arrives as 5.0), an object becomes a map and an array
 * becomes a list. Int properties such as consumPoint need whole numbers, so a value like 12.5
 * makes parsing fail. memberCoupons is the only nullable typed list here, so a missing or null
 * coupon key yields null rather than an empty list. A non-null Kotlin type can still end up
 * holding null when Gson builds the object and the key is absent.
 */
data class ServerAutoCouponEntity(
        @SerializedName("cart_list")
    val cartList: List<Cart>,
        @SerializedName("cart_list_group_by_shop")
    val cartListGroupByShop: Any?,
        @SerializedName("consum_point")
    val consumPoint: Int,
        @SerializedName("coupon_list")
    val couponList: List<Any?>,
        @SerializedName("member_coupons")
    val memberCoupons: List<Coupon.DataDTO>?,
        @SerializedName("point_limit")
    val pointLimit: Double,
        @SerializedName("teamcheckvalue")
    val teamcheckvalue: Any?,
        @SerializedName("total_price")
    val totalPrice: TotalPrice,

    ) {
    /**
     * One cart entry with its seller identity, shipping fields, its own price block and its SKU
     * lines. checked, invalid and selfOperated are Int flags, not Booleans, so a JSON true or
     * false in those keys fails to parse, while 0 and 1 parse. weight is a Double and accepts both
     * whole and fractional numbers.
     */
    data class Cart(
            @SerializedName("cart_type")
        val cartType: String,
            @SerializedName("checked")
        val checked: Int,
            @SerializedName("gift_json")
        val giftJson: String,
            @SerializedName("gift_point")
        val giftPoint: Any?,
            @SerializedName("invalid")
        val invalid: Int,
            @SerializedName("price")
        val price: Price,
            @SerializedName("promotion_list")
        val promotionList: Any?,
            @SerializedName("promotion_notice")
        val promotionNotice: Any?,
            @SerializedName("rule_list")
        val ruleList: List<Any?>,
            @SerializedName("self_operated")
        val selfOperated: Int,
            @SerializedName("seller_id")
        val sellerId: Int,
            @SerializedName("seller_name")
        val sellerName: String,
            @SerializedName("ship_template_child_map")
        val shipTemplateChildMap: ShipTemplateChildMap,
            @SerializedName("shipping_type_id")
        val shippingTypeId: Any?,
            @SerializedName("shipping_type_name")
        val shippingTypeName: String,
            @SerializedName("shop_add")
        val shopAdd: String,
            @SerializedName("sku_list")
        val skuList: List<Sku>,
            @SerializedName("weight")
        val weight: Double
    ) {
        /**
         * Per-cart price summary. Money fields are Strings: Gson's String adapter also accepts
         * JSON numbers, so 12.5 arrives as "12.5" and 12 as "12". They must be parsed, for example
         * with BigDecimal, before any arithmetic. Point counts such as givePoint and exchangePoint
         * are Int. noPromotionPrice is Any? here, but it is a String in TotalPrice.
         */
        data class Price(
                @SerializedName("can_change_point")
            val canChangePoint: Int,
                @SerializedName("cash_back")
            val cashBack: String,
                @SerializedName("coupon_name")
            val couponName: Any?,
                @SerializedName("coupon_price")
            val couponPrice: String,
                @SerializedName("discount_price")
            val discountPrice: String,
                @SerializedName("exchange_point")
            val exchangePoint: Int,
                @SerializedName("freight_price")
            val freightPrice: String,
                @SerializedName("full_minus")
            val fullMinus: String,
                @SerializedName("give_point")
            val givePoint: Int,
                @SerializedName("goods_price")
            val goodsPrice: String,
                @SerializedName("is_free_freight")
            val isFreeFreight: Int,
                @SerializedName("js_price")
            val jsPrice: String,
                @SerializedName("no_promotion_price")
            val noPromotionPrice: Any?,
                @SerializedName("offset_price")
            val offsetPrice: String,
                @SerializedName("original_price")
            val originalPrice: String,
                @SerializedName("point_price")
            val pointPrice: String,
                @SerializedName("seller_price")
            val sellerPrice: String,
                @SerializedName("total_price")
            val totalPrice: String
        )
        /**
         * A single SKU line inside a cart. Unlike Price, its amounts (jsPrice, subtotal,
         * originalPrice and others) are Doubles. Gson's Double reading also accepts a quoted
         * number, so "12.50" parses to 12.5. shippingPrice, num, purchaseNum and pointNum are Int,
         * so a fractional value in any of them fails to parse. Many keys are Any?, so their
         * numbers come back as Double and must be converted before use as ids.
         */
        data class Sku(
                @SerializedName("cat_id")
            val catId: Int,
                @SerializedName("checked")
            val checked: Int,
                @SerializedName("coupon_price")
            val couponPrice: Any?,
                @SerializedName("deliver_type")
            val deliverType: Any?,
                @SerializedName("delivery_mode")
            val deliveryMode: Any?,
                @SerializedName("enable_quantity")
            val enableQuantity: Int,
                @SerializedName("error_message")
            val errorMessage: String,
                @SerializedName("give_gift")
            val giveGift: Any?,
                @SerializedName("give_point")
            val givePoint: Int,
                @SerializedName("goods_id")
            val goodsId: Int,
                @SerializedName("goods_image")
            val goodsImage: String,
                @SerializedName("goods_type")
            val goodsType: String,
                @SerializedName("goods_weight")
            val goodsWeight: Double,
                @SerializedName("group_list")
            val groupList: List<Any?>,
                @SerializedName("invalid")
            val invalid: Int,
                @SerializedName("is_free_freight")
            val isFreeFreight: Any?,
                @SerializedName("is_point")
            val isPoint: Any?,
                @SerializedName("is_ship")
            val isShip: Int,
                @SerializedName("jf")
            val jf: Any?,
                @SerializedName("js_price")
            val jsPrice: Double,
                @SerializedName("jssubtotal")
            val jssubtotal: Double,
                @SerializedName("last_modify")
            val lastModify: Int,
                @SerializedName("name")
            val name: String,
                @SerializedName("not_join_promotion")
            val notJoinPromotion: Int,
                @SerializedName("num")
            val num: Int,
                @SerializedName("original_price")
            val originalPrice: Double,
                @SerializedName("pay_back")
            val payBack: Double,
                @SerializedName("pay_point_price")
            val payPointPrice: Double,
                @SerializedName("point_num")
            val pointNum: Int,
                @SerializedName("point_price")
            val pointPrice: Any?,
                @SerializedName("promo_sku_id")
            val promoSkuId: Any?,
                @SerializedName("promotion_tags")
            val promotionTags: List<Any?>,
                @SerializedName("purchase_num")
            val purchaseNum: Int,
                @SerializedName("purchase_price")
            val purchasePrice: Double,
                @SerializedName("qinzuan")
            val qinzuan: Double,
                @SerializedName("seller_id")
            val sellerId: Int,
                @SerializedName("seller_name")
            val sellerName: String,
                @SerializedName("server_sub_id")
            val serverSubId: Int,
                @SerializedName("service_status")
            val serviceStatus: String,
                @SerializedName("shipping_price")
            val shippingPrice: Int,
                @SerializedName("single_list")
            val singleList: List<Any?>,
                @SerializedName("sku_id")
            val skuId: Int,
                @SerializedName("sku_sn")
            val skuSn: String,
                @SerializedName("snapshot_id")
            val snapshotId: Any?,
                @SerializedName("spec_list")
            val specList: List<Spec>,
                @SerializedName("spec_text")
            val specText: String,
                @SerializedName("spr_price")
            val sprPrice: Double,
                @SerializedName("subtotal")
            val subtotal: Double,
                @SerializedName("template_id")
            val templateId: Any?,
                @SerializedName("template_script")
            val templateScript: Any?
        ) {
            // One specification entry of a SKU. Only specName, specValue and specType are typed.
            // Every other key is Any?, so an id such as spec_id 3 comes back as the Double 3.0,
            // and a consumer needs something like (specId as? Number)?.toInt() to get an Int.
            data class Spec(
                    @SerializedName("big")
                val big: Any?,
                    @SerializedName("seller_id")
                val sellerId: Any?,
                    @SerializedName("sku_id")
                val skuId: Any?,
                    @SerializedName("small")
                val small: Any?,
                    @SerializedName("spec_id")
                val specId: Any?,
                    @SerializedName("spec_image")
                val specImage: Any?,
                    @SerializedName("spec_name")
                val specName: String,
                    @SerializedName("spec_type")
                val specType: Int,
                    @SerializedName("spec_value")
                val specValue: String,
                    @SerializedName("spec_value_id")
                val specValueId: Any?,
                    @SerializedName("thumbnail")
                val thumbnail: Any?,
                    @SerializedName("tiny")
                val tiny: Any?
            )
        }
        /**
         * Has no properties, so Gson creates an instance and ignores every key inside the JSON
         * object at this position. Its contents are therefore dropped. It is not a data class, so
         * equality is by identity. As a result, two separately parsed Carts with identical JSON
         * are not equal under Cart's generated equals or hashCode, unless both have null in this
         * property.
         */
        class ShipTemplateChildMap
    }
    /**
     * Order-wide price summary using the same keys as Cart.Price, with the same String money
     * fields and Int point fields. Its noPromotionPrice is a String rather than Any?. The two
     * classes share no code, so a key added to or changed in one must be repeated in the other by
     * hand.
     */
    data class TotalPrice(
            @SerializedName("can_change_point")
        val canChangePoint: Int,
            @SerializedName("cash_back")
        val cashBack: String,
            @SerializedName("coupon_name")
        val couponName: Any?,
            @SerializedName("coupon_price")
        val couponPrice: String,
            @SerializedName("discount_price")
        val discountPrice: String,
            @SerializedName("exchange_point")
        val exchangePoint: Int,
            @SerializedName("freight_price")
        val freightPrice: String,
            @SerializedName("full_minus")
        val fullMinus: String,
            @SerializedName("give_point")
        val givePoint: Int,
            @SerializedName("goods_price")
        val goodsPrice: String,
            @SerializedName("is_free_freight")
        val isFreeFreight: Int,
            @SerializedName("js_price")
        val jsPrice: String,
            @SerializedName("no_promotion_price")
        val noPromotionPrice: String,
            @SerializedName("offset_price")
        val offsetPrice: String,
            @SerializedName("original_price")
        val originalPrice: String,
            @SerializedName("point_price")
        val pointPrice: String,
            @SerializedName("seller_price")
        val sellerPrice: String,
            @SerializedName("total_price")
        val totalPrice: String
    )
}
