/*
 * Models one question entry, with its problem text and explanation, whose fields are mapped from
 * JSON keys through Gson @SerializedName annotations and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the eight fields in the same order,
 * and CREATOR rebuilds instances from that parcel.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 功能：问题列表
 */
data class QuestionEntity(
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("disabled")
    val disabled: Int,
    @SerializedName("explains")
    val explains: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_modify")
    val lastModify: Int,
    @SerializedName("problem")
    val problem: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("status")
    val status: Int
) : Parcelable {
    /**
     * The read order must mirror writeToParcel exactly. explains and problem use !!, so a null
     * string in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(createTime)
        parcel.writeInt(disabled)
        parcel.writeString(explains)
        parcel.writeInt(id)
        parcel.writeInt(lastModify)
        parcel.writeString(problem)
        parcel.writeInt(sort)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionEntity> {
        override fun createFromParcel(parcel: Parcel): QuestionEntity {
            return QuestionEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuestionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
