/*
 * Carries one topic both as Gson-mapped JSON and as a Parcelable that can be passed in an Intent
 * or Bundle. writeToParcel writes all twelve properties in constructor order, and Creator reads
 * them back by position in that same order, so the two must always change together. Android finds
 * the Creator through the companion's CREATOR field.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isChecked has no serialized name and is part of the data-class equals and hashCode. Two copies
 * of the same topic stop being equal once only one of them is checked.
 */
data class LifeTopicEntity(@SerializedName("attribute")       val attribute:  Int,
                           @SerializedName("browseNum")       val browseNum:  Int,
                           @SerializedName("createTime")        val createTime: Int,
                           @SerializedName("id")                       val id: String,
                           @SerializedName("isdelete")               val isdelete: Int,
                           @SerializedName("name")                   val name: String?,
                           @SerializedName("noteNum")              val noteNum: Int,
                           @SerializedName("picture")              val picture: String?,
                           @SerializedName("profile")              val profile: String?,
                           @SerializedName("status")                 val status: Int,
                           @SerializedName("type")                     val type: Int,
                           var isChecked:Boolean = false
) :Parcelable{
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format. A write added or moved without the matching
     * read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(attribute)
        dest.writeInt(browseNum)
        dest.writeInt(createTime)
        dest.writeString(id)
        dest.writeInt(isdelete)
        dest.writeString(name)
        dest.writeInt(noteNum)
        dest.writeString(picture)
        dest.writeString(profile)
        dest.writeInt(status)
        dest.writeInt(type)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt( if(isChecked) 1 else 0)
    }

    class Creator : Parcelable.Creator<LifeTopicEntity> {
        override fun createFromParcel(parcel: Parcel): LifeTopicEntity {
            // The reads follow the write order exactly. A null id written to the parcel makes the
            // !! throw NullPointerException here.
            return LifeTopicEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LifeTopicEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LifeTopicEntity> = Creator()
    }
}
