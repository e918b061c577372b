/*
 * Holds one vote entry, parsed by Gson through the SerializedName keys, and lets it travel between
 * Android components as a Parcel. writeToParcel and Creator.createFromParcel handle all ten fields
 * in one fixed order. A leading int flag tells the reader whether the nullable end time is
 * present.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoteEntity(
    @SerializedName("flexColor")
    val flexColor: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pkId")
    val pkId: String?,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("surplusTicketNum")
    var surplusTicketNum: Int,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("ticketNum")
    var ticketNum: Int,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("hasEnd")
    val hasEnd: Int,
    @SerializedName("votesNumber")
    val votesNumber: Int
):Parcelable{
    override fun describeContents() = 0

    /**
     * Nullable strings go through writeString, so a null name, tag or flexColor survives the round
     * trip. Any new field must be written and read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flexColor)
        parcel.writeString(name)
        parcel.writeString(pkId)
        parcel.writeInt(rank)
        parcel.writeInt(surplusTicketNum)
        parcel.writeString(tag)
        parcel.writeInt(ticketNum)
        // A leading flag marks whether the nullable end time follows
        if (endTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(hasEnd)
        parcel.writeInt(votesNumber)
    }

    class Creator : Parcelable.Creator<VoteEntity> {
        override fun createFromParcel(parcel: Parcel): VoteEntity {
            // Each read takes the next value, so the argument order must match writeToParcel. For
            // example, a flag of 0 gives a null endTime, and the next int read becomes hasEnd.
            return VoteEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VoteEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoteEntity> = Creator()
    }
}
