/*
 * Holds a goods record that Gson deserializes, with @SerializedName keys mapping snake_case JSON
 * fields onto nullable properties, and lets it travel through an Android Parcel together with its
 * nested Sku, Spec, PromoData and ZcData records. Each Parcelable type pairs a writeToParcel
 * method with a secondary constructor that reads the same values back in exactly the same order,
 * because a Parcel is a flat stream with no labels. Nullable numbers are preceded by an int flag,
 * strings rely on the Parcel's own null handling, and lists write a flag, a count, then each
 * element. Outer objects hand element encoding to the nested types' writeToParcel and CREATOR, so
 * changing a nested layout changes every enclosing stream too.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity

/**
 * Every property is nullable, so a key missing from the JSON can be held as null. Prices are kept
 * as strings while goodsScore and grade are doubles, and the class converts none of them. The
 * properties are positional, so the parcel constructor below must pass its reads in declaration
 * order.
 */
data class GoodsInfoEntity(

    @SerializedName("buy_count")
    val buyCount: Int?,

    @SerializedName("could_return")
    val couldReturn: Int?,

    @SerializedName("enable_quantity")
    val enableQuantity: Int?,

    @SerializedName("gallery_list")
    val galleryList: List<ServerGoodsInfoEntity.Gallery>?,

    @SerializedName("goods_id")
    val goodsId: Int?,

    @SerializedName("goods_name")
    val goodsName: String?,

    @SerializedName("goods_score")
    val goodsScore: Double?,

    @SerializedName("grade")
    val grade: Double?,

    @SerializedName("interval_price")
    val intervalPrice: String?,

    @SerializedName("intro")
    val intro: String?,

    @SerializedName("intro_img")
    val introImg: String?,

    @SerializedName("is_zc")
    val isZc :Int?,

    @SerializedName("offset_price")
    val offsetPrice: String?,

    @SerializedName("payback")
    val payback: String?,

    @SerializedName("origin_price")
    val originPrice: String?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("self_operated")
    val selfOperated: Int?,

    @SerializedName("seller_id")
    val sellerId: Int?,

    @SerializedName("seller_name")
    val sellerName: String?,

    @SerializedName("seller_phone")
    val sellerPhone: String?,

    @SerializedName("simple_intro")
    val simpleIntro: String?,

    @SerializedName("sku_list")
    val skuList: List<Sku>?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("thumbnail")
    val thumbnail: String?,

    @SerializedName("promo_data")
    val promoData: PromoData?,

    @SerializedName("zc_data")
    val zcData: ZcData?,

    @SerializedName("min_origin_price")
    val  min_origin_price: String?,

    @SerializedName("max_origin_price")
    val  max_origin_price: String?,

    @SerializedName("min_price")
    val  min_price: String?,

    @SerializedName("max_price")
    val  max_price: String?,

    @SerializedName("point_num")
    val  pointNum: Int?,

    @SerializedName("point_price")
    val  pointPrice: String?

) : Parcelable {
    // Rebuilds an instance from a Parcel filled by writeToParcel. Each argument consumes the next
    // values in the stream, so the argument order, the read type and the flag checks must match
    // the write side one for one. Reading a Double where an Int was written, or skipping a flag,
    // shifts every later read and yields wrong values or an exception.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) {
            // A list is stored as a presence flag, then a count, then the elements. A null list
            // writes only 0, while an empty list writes 1 then 0, so the two come back distinct:
            // null stays null and an empty list becomes an empty ArrayList.
            val list: ArrayList<ServerGoodsInfoEntity.Gallery> = arrayListOf()
            // repeat runs as many times as the count read here, and a count of zero or less adds
            // nothing.
            repeat(parcel.readInt()) {
                // Each gallery element is decoded by its own CREATOR, which must consume exactly
                // what that element's writeToParcel produced, or the next field will not line up.
                list.add(ServerGoodsInfoEntity.Gallery.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Uses the same flag, count and elements layout as the gallery list, with each entry
            // rebuilt by Sku's CREATOR.
            val list: ArrayList<Sku> = arrayListOf()
            repeat(parcel.readInt()) {
                list.add(Sku.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) PromoData.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ZcData.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()

    ) {
    }

    // Writes the fields in declaration order using three encodings: a 0/1 flag before nullable Int
    // and Double values, a plain writeString for strings, and a flag plus a count for lists. Keep
    // this method and the parcel constructor in step when adding or reordering a property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Worked example: buyCount = 5 writes the ints 1 then 5, and the reader sees the 1 and
        // reads 5. buyCount = null writes a lone 0, and the reader returns null without reading a
        // value.
        if (buyCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(buyCount)
        } else {
            parcel.writeInt(0)
        }
        if (couldReturn != null) {
            parcel.writeInt(1)
            parcel.writeInt(couldReturn)
        } else {
            parcel.writeInt(0)
        }
        if (enableQuantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(enableQuantity)
        } else {
            parcel.writeInt(0)
        }
        if (galleryList != null) {
            parcel.writeInt(1)
            // The count tells the reader how many elements to decode. For a two-item list the
            // stream holds 1, 2, then the fields of both items.
            parcel.writeInt(galleryList.size)
            galleryList.forEach {
                // Gallery elements are written with flags 0, while Sku entries, specs and nested
                // objects pass their own describeContents, which the types shown here all return
                // as 0.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (goodsId != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsId)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(goodsName)
        if (goodsScore != null) {
            parcel.writeInt(1)
            // Doubles use the same flag scheme but with writeDouble, matching the readDouble calls
            // for goodsScore and grade in the constructor.
            parcel.writeDouble(goodsScore)
        } else {
            parcel.writeInt(0)
        }
        if (grade != null) {
            parcel.writeInt(1)
            parcel.writeDouble(grade)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(intervalPrice)
        parcel.writeString(intro)
        parcel.writeString(introImg)
        if (isZc != null) {
            parcel.writeInt(1)
            parcel.writeInt(isZc)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(offsetPrice)
        parcel.writeString(payback)
        parcel.writeString(originPrice)
        parcel.writeString(price)
        if (selfOperated != null) {
            parcel.writeInt(1)
            parcel.writeInt(selfOperated)
        } else {
            parcel.writeInt(0)
        }
        if (sellerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(sellerId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sellerName)
        parcel.writeString(sellerPhone)
        parcel.writeString(simpleIntro)
        if (skuList != null) {
            parcel.writeInt(1)
            parcel.writeInt(skuList.size)
            skuList.forEach {
                // Each Sku writes its whole nested layout inline in this stream, including its own
                // spec list and promo data.
                it.writeToParcel(parcel, it.describeContents())
            }
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(thumbnail)

        // A null value writes only the flag. A present value appends PromoData's fields right
        // after the 1.
        if (promoData != null) {
            parcel.writeInt(1)
            promoData.writeToParcel(parcel, promoData.describeContents())
        } else {
            parcel.writeInt(0)
        }
        // zcData follows promoData, so the reader checks this flag only after PromoData's CREATOR
        // has consumed its fields.
        if (zcData != null) {
            parcel.writeInt(1)
            zcData.writeToParcel(parcel, zcData.describeContents())
        } else {
            parcel.writeInt(0)
        }


        // The four range strings follow in this order, matching min_origin_price,
        // max_origin_price, min_price and max_price in the constructor.
        parcel.writeString(min_origin_price)
        parcel.writeString(max_origin_price)
        parcel.writeString(min_price)
        parcel.writeString(max_price)

        // pointNum and pointPrice end the stream. Any property appended after them must also be
        // read at the end of the constructor arguments.
        if(pointNum!=null){
            parcel.writeInt(1)
            parcel.writeInt(pointNum)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(pointPrice)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's creator through a static field named CREATOR. Naming the
    // companion object CREATOR makes Kotlin expose it as that field, and the same holds for the
    // nested types' companions.
    companion object CREATOR : Parcelable.Creator<GoodsInfoEntity> {
        override fun createFromParcel(parcel: Parcel): GoodsInfoEntity {
            return GoodsInfoEntity(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<GoodsInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Entry of sku_list. It repeats several parent values such as price, stock counts and seller
    // as its own fields, uses Double for the sku_* amounts, and nests a Spec list and an optional
    // PromoData under promo_sku. Here type is a String while goodsType is an Int.
    data class Sku(

        @SerializedName("enable_quantity")
        val enableQuantity: Int?,

        @SerializedName("goods_id")
        val goodsId: Int?,

        @SerializedName("goods_name")
        val goodsName: String?,

        @SerializedName("market_enable")
        val marketEnable: Int?,

        @SerializedName("origin_price")
        val originPrice: String?,

        @SerializedName("price")
        val price: String?,

        @SerializedName("quantity")
        val quantity: Int?,

        @SerializedName("remark")
        val remark: String?,

        @SerializedName("seller_id")
        val sellerId: Int?,

        @SerializedName("seller_name")
        val sellerName: String?,

        @SerializedName("sku_account_price")
        val skuAccountPrice: Double?,

        @SerializedName("sku_enroll_price")
        val skuEnrollPrice: Double?,

        @SerializedName("sku_id")
        val skuId: String?,

        @SerializedName("sku_offset_price")
        val skuOffsetPrice: Double?,

        @SerializedName("sku_payback")
        val skuPayback: Double?,

        @SerializedName("sku_spr_price")
        val skuSprPrice: Double?,

        @SerializedName("sn")
        val sn: String?,

        @SerializedName("spec_list")
        val specList: List<Spec>?,

        @SerializedName("spec_text")
        val specText: String?,

        @SerializedName("thumbnail")
        val thumbnail: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("goods_type")
        val goodsType:Int?,

        @SerializedName("promo_sku")
        val promoSku:PromoData?,

        @SerializedName("point_num")
        val pointNum: Int?,

        @SerializedName("point_price")
        val pointPrice: String?

    ) : Parcelable {
        // Reads the fields in declaration order, mirroring Sku.writeToParcel. Each Int, Double and
        // String read must line up with the matching write call.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) {
                val list: ArrayList<Spec> = arrayListOf()
                // The spec count comes right after the flag, and each Spec is then rebuilt by its
                // CREATOR.
                repeat(parcel.readInt()) {
                    list.add(Spec.CREATOR.createFromParcel(parcel))
                }
                list
            } else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() != 0) parcel.readInt() else null,
            if(parcel.readInt() != 0) PromoData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()

        ) {
        }

        // Follows the same encoding rules as the outer writeToParcel. This output sits inside the
        // parent's sku_list section, so a length mismatch here corrupts every parent field that
        // follows.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (enableQuantity != null) {
                parcel.writeInt(1)
                parcel.writeInt(enableQuantity)
            } else {
                parcel.writeInt(0)
            }
            if (goodsId != null) {
                parcel.writeInt(1)
                parcel.writeInt(goodsId)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(goodsName)
            if (marketEnable != null) {
                parcel.writeInt(1)
                parcel.writeInt(marketEnable)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(originPrice)
            parcel.writeString(price)
            if (quantity != null) {
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(remark)
            if (sellerId != null) {
                parcel.writeInt(1)
                parcel.writeInt(sellerId)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(sellerName)
            // The five sku_* amounts are Doubles written with writeDouble after a flag. skuId sits
            // between skuEnrollPrice and skuOffsetPrice on both the write and read sides.
            if (skuAccountPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuAccountPrice)
            } else {
                parcel.writeInt(0)
            }
            if (skuEnrollPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuEnrollPrice)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(skuId)
            if (skuOffsetPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuOffsetPrice)
            } else {
                parcel.writeInt(0)
            }
            if (skuPayback != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuPayback)
            } else {
                parcel.writeInt(0)
            }
            if (skuSprPrice != null) {
                parcel.writeInt(1)
                parcel.writeDouble(skuSprPrice)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(sn)
            // For a Sku with one spec the stream holds 1, 1, then that spec's values.
            if (specList != null) {
                parcel.writeInt(1)
                parcel.writeInt(specList.size)
                specList.forEach {
                    it.writeToParcel(parcel, it.describeContents())
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(specText)
            parcel.writeString(thumbnail)
            // type is a String on Sku and so goes through writeString, whereas goodsType below is
            // a flagged Int.
            parcel.writeString(type)
            if(goodsType != null){
                parcel.writeInt(1)
                parcel.writeInt(goodsType)
            }else{
                parcel.writeInt(0)
            }

            if(promoSku!=null){
                parcel.writeInt(1)
                promoSku.writeToParcel(parcel,promoSku.describeContents())
            }else{
                parcel.writeInt(0)
            }
            if(pointNum!=null){
                parcel.writeInt(1)
                parcel.writeInt(pointNum)
            }else{
                parcel.writeInt(0)
            }
            parcel.writeString(pointPrice)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sku> {
            override fun createFromParcel(parcel: Parcel): Sku {
                return Sku(parcel)
            }

            override fun newArray(size: Int): Array<Sku?> {
                return arrayOfNulls(size)
            }
        }

        // Entry of a Sku's spec_list, with an image string, a name, a nullable integer type and a
        // value.
        data class Spec(

            @SerializedName("spec_image")
            val specImage: String?,

            @SerializedName("spec_name")
            val specName: String?,

            @SerializedName("spec_type")
            val specType: Int?,

            @SerializedName("spec_value")
            val specValue: String?
        ) : Parcelable {
            /**
             * Reads two strings, a flagged Int and a final string, matching writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(specImage)
                parcel.writeString(specName)
                // A null spec type is written as a single 0 flag
                val specType1 = if (specType != null) {
                    parcel.writeInt(1)
                    specType
                } else {
                    0
                }
                // For specType = 3, the branch above writes the flag 1 and yields 3, which this
                // call then writes. The reader sees the 1 and reads 3.
                parcel.writeInt(specType1)
                parcel.writeString(specValue)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Spec> {
                override fun createFromParcel(parcel: Parcel): Spec {
                    return Spec(parcel)
                }

                override fun newArray(size: Int): Array<Spec?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Nested record used under promo_data and promo_sku. distanceEndTime and memberType are var,
    // so they can be reassigned after parsing, while the other properties stay read-only.
    data class PromoData(
        @SerializedName("distance_end_time")
        var distanceEndTime: Long?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("goods_id")
        val goodsId: Int?,
        @SerializedName("coupon_price")
        val coupon_price: String?,
        @SerializedName("coupon_threshold_price")
        val coupon_threshold_price: String?,
        @SerializedName("member_type")
        var memberType: Int?,
        @SerializedName("promo_goods_id")
        val promoGoodsId: Int?,
        @SerializedName("promo_id")
        val promoId: Int?,
        @SerializedName("promo_type")
        val promoType: Int?,
        @SerializedName("stage_id")
        val stageId: Int?,
        @SerializedName("start_date")
        val startDate: String?
    ) : Parcelable {
        /**
         * Reads a flagged Long first, then strings and flagged Ints in declaration order,
         * mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (distanceEndTime != null) {
                parcel.writeInt(1)
                // The !! is needed because distanceEndTime is a var property, which Kotlin will
                // not smart-cast after the null check. The same holds for memberType below and for
                // the var fields of ZcData.
                parcel.writeLong(distanceEndTime!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(endDate)
            if (goodsId != null) {
                parcel.writeInt(1)
                parcel.writeInt(goodsId)
            } else {
                parcel.writeInt(0)
            }

            // coupon_price and coupon_threshold_price are plain strings placed between goodsId and
            // memberType in the stream.
            parcel.writeString(coupon_price)

            parcel.writeString(coupon_threshold_price)

            if (memberType != null) {
                parcel.writeInt(1)
                parcel.writeInt(memberType!!)
            } else {
                parcel.writeInt(0)
            }
            if (promoGoodsId != null) {
                parcel.writeInt(1)
                parcel.writeInt(promoGoodsId)
            } else {
                parcel.writeInt(0)
            }
            if (promoId != null) {
                parcel.writeInt(1)
                parcel.writeInt(promoId)
            } else {
                parcel.writeInt(0)
            }
            if (promoType != null) {
                parcel.writeInt(1)
                parcel.writeInt(promoType)
            } else {
                parcel.writeInt(0)
            }
            if (stageId != null) {
                parcel.writeInt(1)
                parcel.writeInt(stageId)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(startDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromoData> {
            override fun createFromParcel(parcel: Parcel): PromoData {
                return PromoData(parcel)
            }

            override fun newArray(size: Int): Array<PromoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nested record under zc_data with an Int id and two Long values. The Longs are var, so they
    // can be reassigned after parsing.
    data class ZcData(
        @SerializedName("recommend_id")
        val recommend_id: Int?,

        @SerializedName("residue_seconds")
        var residue_seconds: Long?,

        @SerializedName("cancel_left_time")
        var cancel_left_time: Long?

    ): Parcelable{

        /**
         * Makes three flagged reads, one Int then two Longs, in the order writeToParcel emits
         * them.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null

        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(recommend_id!=null){
                parcel.writeInt(1)
                parcel.writeInt(recommend_id)
            }else{
                parcel.writeInt(0)
            }
            // Long values use the same flag scheme with writeLong. The !! reflects the var
            // declaration, since the null check has already run.
            if (residue_seconds != null) {
                parcel.writeInt(1)
                parcel.writeLong(residue_seconds!!)
            } else {
                parcel.writeInt(0)
            }
            if (cancel_left_time != null) {
                parcel.writeInt(1)
                parcel.writeLong(cancel_left_time!!)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ZcData> {
            override fun createFromParcel(parcel: Parcel): ZcData {
                return ZcData(parcel)
            }

            override fun newArray(size: Int): Array<ZcData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
