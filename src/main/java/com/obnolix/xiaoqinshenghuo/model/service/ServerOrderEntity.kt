/*
 * Holds one service order received from the server and lets it travel between Android components.
 * Gson fills the constructor properties from the JSON keys named in the SerializedName
 * annotations, and two of those properties also accept an alternate key. writeToParcel writes
 * every property into a Parcel in a fixed order. The companion CREATOR rebuilds an instance by
 * reading the same values back in that same order, so the two lists must always change together.
 * Nullable numbers travel as a presence flag followed by the value, while strings and the date
 * list carry their own null marker.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Prices arrive in mixed types: adultPrice, childPrice, orderPrice and skuOffsetPrice are strings,
 * while discountPrice, payBack, pointPrice and skuSprPrice are doubles, so callers must convert
 * before doing arithmetic. skuOffsetPrice and skuSprPrice are filled from either their sku_ key or
 * the shorter alternate key. orderStatus, payment_method_name and serviceSn are var, so they can
 * be changed after parsing.
 */
data class ServerOrderEntity(@SerializedName("adult_num")
                             val adultNum: Int,
                             @SerializedName("adult_price")
                             val adultPrice: String,
                             @SerializedName("cancel_left_time")
                             val cancelLeftTime: Long?,
                             @SerializedName("cancel_memo")
                             val cancelMemo: String,
                             @SerializedName("cav_dates")
                             val cavDates: List<String>?,
                             @SerializedName("cav_num_adult")
                             val cavNumAdult: Int,
                             @SerializedName("cav_num_child")
                             val cavNumChild: Int,
                             @SerializedName("child_num")
                             val childNum: Int,
                             @SerializedName("child_price")
                             val childPrice: String?,
                             @SerializedName("create_time")
                             val createTime: String?,
                             @SerializedName("discount_price")
                             val discountPrice: Double,
                             @SerializedName("goods_attr")
                             val goodsAttr: Int?,
                             @SerializedName("goods_id")
                             val goodsId: Int,
                             @SerializedName("goods_name")
                             val goodsName: String,
                             @SerializedName("order_data")
                             val orderData: Int,
                             @SerializedName("order_id")
                             val orderId: Int,
                             @SerializedName("order_price")
                             val orderPrice: String,
                             @SerializedName("order_source")
                             val orderSource: String,
                             @SerializedName("order_status")
                             var orderStatus: String,
                             @SerializedName("pay_back")
                             val payBack: Double,
                             @SerializedName("payment_name")
                             val paymentName: String?,
                             @SerializedName("payment_method_name")
                             var payment_method_name: String?,
                             @SerializedName("payment_type")
                             val paymentType: String,
                             @SerializedName("point_price")
                             val pointPrice: Double,
                             @SerializedName("point")
                             val point: Int?,
                             @SerializedName("is_point")
                             private val isPoint: Int?,
                             @SerializedName("reason")
                             val reason: String?,
                             @SerializedName("receive_time")
                             val receiveTime: String,
                             @SerializedName("refund_num_adult")
                             val refundNumAdult: Int,
                             @SerializedName("refund_num_child")
                             val refundNumChild: Int,
                             @SerializedName("seller_id")
                             val sellerId: Int,
                             @SerializedName("seller_name")
                             val sellerName: String,
                             @SerializedName("service_date")
                             val serviceDate: String?,
                             @SerializedName("service_status")
                             val serviceStatus: String,
                             @SerializedName("ship_mobile")
                             val shipMobile: String,
                             @SerializedName("sku_offset_price", alternate = ["offset_price"])
                             val skuOffsetPrice: String?,
                             @SerializedName("sku_spr_price", alternate = ["spr_price"])
                             val skuSprPrice: Double?,
                             @SerializedName("sn")
                             val sn: String,
                             @SerializedName("spec_name")
                             val specName: String,
                             @SerializedName("sub_type")
                             val subType: Int,
                             @SerializedName("could_return")//是否可以退款
                             val couldReturn: Int?,
                             @SerializedName("thumbnail")
                             val thumbnail: String,
                             @SerializedName("trade_sn")
                             val tradeSn: String,
                             @SerializedName("service_sn")
                             var serviceSn: String?,
                             @SerializedName("pay_method_details")
                             val pay_method_details: String?) : Parcelable {


    // Writes one slot, or a flag plus a value, per property, following constructor order. Any
    // reordering, insertion or removal here needs the identical change in createFromParcel, or
    // every later read lands on the wrong slot.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adultNum)
        parcel.writeString(adultPrice)
        // A nullable Long cannot go through writeLong, so a 1 or 0 flag comes first. For example,
        // 300 is written as 1 and then 300, while null is written as a single 0.
        if (cancelLeftTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(cancelLeftTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cancelMemo)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null, so no separate flag is needed here.
        parcel.writeStringList(cavDates)
        parcel.writeInt(cavNumAdult)
        parcel.writeInt(cavNumChild)
        parcel.writeInt(childNum)
        // writeString accepts null, and the matching readString on the reading side has no !! for
        // this property.
        parcel.writeString(childPrice)
        parcel.writeString(createTime)
        parcel.writeDouble(discountPrice)
        // With goodsAttr = 5 the parcel gets 1 and then 5. With null it gets only 0, and the
        // reader skips straight to goodsId.
        if (goodsAttr != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsAttr)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(goodsId)
        parcel.writeString(goodsName)
        parcel.writeInt(orderData)
        parcel.writeInt(orderId)
        parcel.writeString(orderPrice)
        parcel.writeString(orderSource)
        // Because orderStatus is a var, this writes whatever value it holds at the moment of
        // parceling, not necessarily the parsed one.
        parcel.writeString(orderStatus)
        parcel.writeDouble(payBack)
        parcel.writeString(paymentName)
        parcel.writeString(payment_method_name)
        parcel.writeString(paymentType)
        parcel.writeDouble(pointPrice)
        if (point != null) {
            parcel.writeInt(1)
            parcel.writeInt(point)
        } else {
            parcel.writeInt(0)
        }
        // The private isPoint still travels in the parcel with the same flag scheme, so the copy
        // rebuilt on the other side keeps it.
        if (isPoint != null) {
            parcel.writeInt(1)
            parcel.writeInt(isPoint)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(reason)
        parcel.writeString(receiveTime)
        parcel.writeInt(refundNumAdult)
        parcel.writeInt(refundNumChild)
        parcel.writeInt(sellerId)
        parcel.writeString(sellerName)
        parcel.writeString(serviceDate)
        parcel.writeString(serviceStatus)
        parcel.writeString(shipMobile)
        // This goes through writeString, so null is allowed. The reader also uses a plain
        // readString here.
        parcel.writeString(skuOffsetPrice)
        // Only the writeInt(0) belongs to the unbraced else. For example, 12.5 is written as 1 and
        // then 12.5, while null leaves just the 0 flag.
        if (skuSprPrice!=null) {
            parcel.writeInt(1)
            parcel.writeDouble(skuSprPrice)
        } else
            parcel.writeInt(0)

        parcel.writeString(sn)
        parcel.writeString(specName)
        parcel.writeInt(subType)
        // couldReturn is flagged like the other nullable Ints. The reader returns null when the
        // flag is 0.
        if (couldReturn != null) {
            parcel.writeInt(1)
            parcel.writeInt(couldReturn)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(thumbnail)
        parcel.writeString(tradeSn)
        parcel.writeString(serviceSn)
        // This is the last slot, and it matches the final readString in createFromParcel.
        parcel.writeString(pay_method_details)
    }

    // This accessor is the only outside access to the private isPoint, and it returns the raw
    // nullable value.
    fun isPoint() = isPoint

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
    // Android's Parcelable machinery looks up.
    companion object CREATOR : Parcelable.Creator<ServerOrderEntity> {
        override fun createFromParcel(parcel: Parcel): ServerOrderEntity {
            // The arguments are positional and follow constructor order, which is also the write
            // order. Each flagged value reads its flag first and reads the value only when the
            // flag is non-zero. A readString()!! throws a NullPointerException if the matching
            // slot was written as null.
            return ServerOrderEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every element null, for Parcel to fill when
         * it reads arrays of orders.
         */
        override fun newArray(size: Int): Array<ServerOrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
