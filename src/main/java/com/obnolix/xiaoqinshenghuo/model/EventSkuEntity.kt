/*
 * Holds one activity record that Gson fills from JSON through the SerializedName keys, and carries
 * it between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same sequence, so any field change
 * must be made in both places. The fields are private and are read only through the getX methods.
 */
package com.obnolix.xiaoqinshenghuo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventSkuEntity(
    //活动id
    @SerializedName("ac_id")
    private val acId: String?,
    //活动状态
    @SerializedName("activity_status")
    private val activityStatus: Int?,
    //活动地址
    @SerializedName("address")
    private val address: String?,
    //已报名人数
    @SerializedName("applied_num")
    private val appliedNum: Int?,
    @SerializedName("begin_time")
    private val beginTime: String?,
    @SerializedName("end_time")
    private val endTime: String?,
    @SerializedName("goods_id")
    private val goodsId: Int?,
    @SerializedName("lat")
    private val lat: Double?,
    @SerializedName("lon")
    private val lon: Double?,
    @SerializedName("num")
    private val num: Int?,
    @SerializedName("remark")
    private val remark: String,
    @SerializedName("sponsor")
    private val sponsor: String
)
    : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventSkuEntity> = EventSkuEntity.Creator()
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents() = 0

    // Nullable numbers are preceded by a presence flag (1 = value follows, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the nullable strings need no presence flag.
        dest.writeString(acId)
        // For example, an activityStatus of 3 writes the ints 1 and 3, while null writes a single
        // 0, so the reader must check the flag before reading a value.
        if(activityStatus != null) {
            dest.writeInt(1)
            dest.writeInt(activityStatus)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(address)
        if(appliedNum != null) {
            dest.writeInt(1)
            dest.writeInt(appliedNum)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(beginTime)
        dest.writeString(endTime)

        if(goodsId != null) {
            dest.writeInt(1)
            dest.writeInt(goodsId)
        } else {
            dest.writeInt(0)
        }

        if(lat != null) {
            dest.writeInt(1)
            dest.writeDouble(lat)
        } else {
            dest.writeInt(0)
        }

        if(lon != null) {
            dest.writeInt(1)
            dest.writeDouble(lon)
        } else {
            dest.writeInt(0)
        }


        if(num != null) {
            dest.writeInt(1)
            dest.writeInt(num)
        } else {
            dest.writeInt(0)
        }

        // remark and sponsor are non-null, so they are written without flags, and createFromParcel
        // asserts them with !!.
        dest.writeString(remark)
        dest.writeString(sponsor)
    }

    class Creator : Parcelable.Creator<EventSkuEntity> {
        /**
         * Each argument reads the parcel in the order writeToParcel wrote it, so the parcel
         * position lines up with the constructor parameters.
         */
        override fun createFromParcel(source: Parcel) = EventSkuEntity(
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readDouble() else null,
            if (source.readInt() != 0) source.readDouble() else null,
            if (source.readInt() != 0) source.readInt() else null,
            source.readString()!!,
            source.readString()!!
        )

        /**
         * Android uses this null-filled array when it reads arrays of this type from a parcel.
         */
        override fun newArray(size: Int): Array<EventSkuEntity?> = arrayOfNulls(size)
    }

    fun getAcId() = acId

    fun getActivityStatus() = activityStatus

    fun getAddress() = address

    fun getAppliedNum() = appliedNum

    fun getBeginTime() = beginTime

    fun getEndTime() = endTime

    fun getGoodsId() = goodsId

    fun getLat() = lat

    fun getLon() = lon

    fun getNum() = num

    fun getRemark() = remark

    fun getSponsor() = sponsor
}
