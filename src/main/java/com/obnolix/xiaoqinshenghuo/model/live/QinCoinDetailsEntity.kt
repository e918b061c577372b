/*
 * Holds one coin-detail record whose fields are mapped from JSON keys through Gson @SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel writes
 * all seventeen fields in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two methods must always
 * change together.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QinCoinDetailsEntity(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("goods_num")
    val goodsNum: Int?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("note_id")
    val noteId: String?,
    @SerializedName("note_user_id")
    val noteUserId: String?,
    @SerializedName("op_count")
    val opCount: Double,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("pre_deposite")
    val preDeposite: String?,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("share_ratio")
    val shareRatio: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("water_way")
    val waterWay: Int,
    @SerializedName("payment_name")
    val paymentName: String?,
    @SerializedName("trade_price")
    val tradePrice: Double
) : Parcelable {
    /**
     * Reads each value at the position writeToParcel wrote it. createTime, orderSn and reason are
     * forced non-null with !!, so a null string at any of those positions throws
     * NullPointerException instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        // goodsNum is written as a presence flag followed by the value
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        parcel.writeString(createTime)
        // A null goodsNum is written as a single 0 flag. A present value is written as 1 followed
        // by the value, so goodsNum 3 becomes 1, 3, which the constructor's flag check reads back.
        if (goodsNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsNum)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(id)
        parcel.writeInt(memberId)
        parcel.writeString(noteId)
        parcel.writeString(noteUserId)
        parcel.writeDouble(opCount)
        parcel.writeString(orderSn)
        parcel.writeString(preDeposite)
        parcel.writeString(reason)
        parcel.writeString(shareRatio)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeInt(waterWay)
        parcel.writeString(paymentName)
        parcel.writeDouble(tradePrice)
    }

    /**
     * Returning 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<QinCoinDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): QinCoinDetailsEntity {
            return QinCoinDetailsEntity(parcel)
        }

        /**
         * The slots start as null and are filled in later.
         */
        override fun newArray(size: Int): Array<QinCoinDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
