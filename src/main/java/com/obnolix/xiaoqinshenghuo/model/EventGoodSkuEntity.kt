/*
 * Models one stock-keeping unit of an event's goods, whose fields Gson fills from snake_case JSON
 * keys, and lets Android move it between components as a Parcelable. writeToParcel writes the
 * properties in constructor order. Each nullable number goes out as an int presence flag followed
 * by the value, strings go out with no flag, and the spec list goes out as a flag, a size, then
 * each Spec's own encoding. Creator.createFromParcel reads the same sequence into locals and
 * passes them to the constructor by position. The write and read sequences must change together,
 * field for field, or every later read shifts.
 */
package com.obnolix.xiaoqinshenghuo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity

/**
 * Only count and type are var, so they can be changed after construction; data-class equals and
 * hashCode cover every constructor property, including specList.
 */
data class EventGoodSkuEntity(
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("cost")
        val cost: Double?,
        @SerializedName("count")
        var count: Int?,
        @SerializedName("disabled")
        val disabled: Int?,
        @SerializedName("enable_quantity")
        val enableQuantity: Int?,
        @SerializedName("give_point")
        val givePoint: Int?,
        @SerializedName("goods_id")
        val goodsId: Int?,
        @SerializedName("goods_name")
        val goodsName: String?,
        @SerializedName("goods_transfee_charge")
        val goodsTransfeeCharge: Double?,
        @SerializedName("goods_type")
        val goodsType: String?,
        @SerializedName("hash_code")
        val hashCode: Int?,
        @SerializedName("market_enable")
        val marketEnable: Int?,
        @SerializedName("origin_price")
        val originPrice: Double?,
        @SerializedName("point_num")
        val pointNum: Int?,
        @SerializedName("point_price")
        val pointPrice: Double?,
        @SerializedName("price")
        val price: Double?,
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
        val skuId: Int?,
        @SerializedName("sku_offset_price")
        val skuOffsetPrice: Double?,
        @SerializedName("sku_payback")
        val skuPayback: Double?,
        @SerializedName("sku_spr_price")
        val skuSprPrice: Double?,
        @SerializedName("sn")
        val sn: String?,
        @SerializedName("spec_text")
        val specText: String?,
        @SerializedName("template_id")
        val templateId: String?,
        @SerializedName("thumbnail")
        val thumbnail: String?,
        @SerializedName("type")
        var type: Int?,
        @SerializedName("weight")
        val weight: String?,
        @SerializedName("spec_list")
        val specList: List<ServerGoodsInfoEntity.Spec>?
) : Parcelable {

    // The flags argument is not used here; the nested specs are always written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Pattern for every nullable number: a null writes a single 0, and categoryId = 5 writes 1
        // then 5. The reader therefore has to read the flag before deciding whether a value
        // follows.
        if (categoryId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(categoryId);
        }

        if (cost == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(cost);
        }

        // count is a var property, so Kotlin cannot smart-cast it to Int after the null check; the
        // local copy makes the check and the write use one fixed value.
        val count = this.count
        if (count == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }

        if (disabled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(disabled)
        }

        if (enableQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enableQuantity)
        }

        if (givePoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(givePoint)
        }

        if (goodsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsId)
        }
        // Strings carry no separate flag because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(goodsName);

        if (goodsTransfeeCharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(goodsTransfeeCharge)
        }
        // goodsType sits between goodsTransfeeCharge and hashCode here, and the reader expects it
        // at the same place.
        parcel.writeString(goodsType)

        if (hashCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hashCode)
        }

        if (marketEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketEnable)
        }

        if (originPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originPrice)
        }

        if (pointNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointNum)
        }

        if (pointPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pointPrice)
        }

        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }

        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }

        // remark is written between quantity and sellerId, matching the read order in
        // createFromParcel.
        parcel.writeString(remark)

        if (sellerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellerId)
        }

        parcel.writeString(sellerName)

        if (skuAccountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(skuAccountPrice)
        }

        if (skuEnrollPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(skuEnrollPrice)
        }

        if (skuId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuId)
        }

        if (skuOffsetPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(skuOffsetPrice)
        }

        if (skuPayback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(skuPayback)
        }

        if (skuSprPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(skuSprPrice)
        }

        parcel.writeString(sn)
        parcel.writeString(specText)
        parcel.writeString(templateId)
        parcel.writeString(thumbnail)

        // Same local copy as count, because type is also a var property and cannot be smart-cast.
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }

        parcel.writeString(weight)

        // A null list writes only 0. A list of two specs writes 1, 2, then the first and second
        // Spec encodings back to back, so the reader learns how many Spec records to consume.
        if (specList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val numSpec = specList.size
            parcel.writeInt(numSpec)
            for (spec in specList) {
                spec.writeToParcel(parcel, 0)
            }
        }

    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them; it
    // keeps no state between calls.
    class Creator : Parcelable.Creator<EventGoodSkuEntity> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param in The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(`in`: Parcel): EventGoodSkuEntity {
            var categoryId: Int? = null
            // Any nonzero flag counts as present; the writer only ever emits 0 or 1.
            if (`in`.readInt()!=0) {
                categoryId = `in`.readInt()
            }

            var cost: Double? = null
            if (`in`.readInt()!=0) {
                cost = `in`.readDouble()
            }

            var count : Int? = null
            if (`in`.readInt()!=0) {
                count = `in`.readInt()
            }

            var disabled: Int? = null
            if (`in`.readInt()!=0) {
                disabled = `in`.readInt()
            }

            var enableQuantity: Int? = null
            if (`in`.readInt()!=0) {
                enableQuantity = `in`.readInt()
            }

            var givePoint: Int? = null
            if (`in`.readInt()!=0) {
                givePoint = `in`.readInt()
            }

            var goodsId: Int? = null
            if (`in`.readInt()!=0) {
                goodsId = `in`.readInt()
            }

            // goodsName has no presence flag, which matches the bare writeString on the writing
            // side.
            val goodsName = `in`.readString()

            var goodsTransfeeCharge: Double? = null
            if (`in`.readInt()!=0) {
                goodsTransfeeCharge = `in`.readDouble()
            }

            val goodsType = `in`.readString()

            // The local is spelled hashcode, and it reaches the hashCode property only through its
            // position in the constructor call.
            var hashcode: Int? = null
            if (`in`.readInt()!=0) {
                hashcode = `in`.readInt()
            }

            var marketEnable: Int? = null
            if (`in`.readInt()!=0) {
                marketEnable = `in`.readInt()
            }

            var originPrice: Double? = null
            if (`in`.readInt()!=0) {
                originPrice = `in`.readDouble()
            }

            var pointNum: Int? = null
            if (`in`.readInt()!=0) {
                pointNum = `in`.readInt()
            }

            var pointPrice: Double? = null
            if (`in`.readInt()!=0) {
                pointPrice = `in`.readDouble()
            }

            var price: Double? = null
            if (`in`.readInt()!=0) {
                price = `in`.readDouble()
            }

            var quantity: Int? = null
            if (`in`.readInt()!=0) {
                quantity = `in`.readInt()
            }

            val remark = `in`.readString()

            // selletId is passed positionally as sellerId, so the spelling of the local does not
            // matter.
            var selletId: Int? = null
            if (`in`.readInt()!=0) {
                selletId = `in`.readInt()
            }

            val sellerName = `in`.readString()

            // The price fields from here to skuSprPrice are read as flag-plus-double, in the same
            // order they were written.
            var skuAccountPrice:Double ? = null
            if (`in`.readInt()!=0) {
                skuAccountPrice = `in`.readDouble()
            }

            var skuEnrollPrice:Double ?= null

            if (`in`.readInt()!=0) {
                skuEnrollPrice = `in`.readDouble()
            }


            var skuId:Int?= null
            if (`in`.readInt()!=0) {
                skuId = `in`.readInt()
            }

            var skuOffsetPrice:Double ?=null
            if (`in`.readInt()!=0) {
                skuOffsetPrice = `in`.readDouble()
            }

            var skuPayback:Double ?=null
            if (`in`.readInt()!=0) {
                skuPayback = `in`.readDouble()
            }

            var skuSprPrice:Double ? = null
            if (`in`.readInt()!=0) {
                skuSprPrice = `in`.readDouble()
            }

            // These four strings are read back in the writer's order: sn, specText, templateId,
            // thumbnail.
            var sn:String ?= `in`.readString()
            var specText:String? = `in`.readString()
            var templateId: String? = `in`.readString()
            var thumbnail: String? = `in`.readString()
            // type is read after the four strings and before weight, mirroring the writer.
            var type: Int? = null
            if (`in`.readInt()!=0) {
                type = `in`.readInt()
            }
            var weight: String? = `in`.readString()
            // The list stays null when the flag is 0, so a null specList survives the round trip
            // as null rather than as an empty list.
            var specArray: ArrayList<ServerGoodsInfoEntity.Spec>?

            if (`in`.readInt()!=0){
                // The size prefix sets the list's initial capacity and the number of Spec records
                // to read.
                var arNum = `in`.readInt()
                specArray= ArrayList(arNum)
                // The loop runs arNum times: for 3 it visits 3, 2, 1, and for 0 it does nothing.
                // The counter is never used, and elements are appended in read order, so the list
                // keeps the writer's order.
                for (i in arNum downTo 1) {
                    // Relies on Spec.CREATOR consuming exactly the bytes that spec.writeToParcel
                    // produced; otherwise the next spec starts at the wrong position.
                    specArray.add(ServerGoodsInfoEntity.Spec.CREATOR.createFromParcel(`in`))
                }
            }else{
                specArray = null
            }

            // Arguments are positional, so their order must match the primary constructor's
            // parameter order.
            return EventGoodSkuEntity(
                categoryId,
                cost,
                count,
                disabled,
                enableQuantity,
                givePoint,
                goodsId,
                goodsName,
                goodsTransfeeCharge,
                goodsType,
                hashcode,
                marketEnable,
                originPrice,
                pointNum,
                pointPrice,
                price,
                quantity,
                remark,
                selletId,
                sellerName,
                skuAccountPrice,
                skuEnrollPrice,
                skuId,
                skuOffsetPrice,
                skuPayback,
                skuSprPrice,
                sn,
                specText,
                templateId,
                thumbnail,
                type,
                weight,
                specArray
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<EventGoodSkuEntity?> {
            // The entries start as null, as the Parcelable.Creator contract expects.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventGoodSkuEntity> = Creator()
    }
}
