/*
 * A wallpaper record that Gson fills from JSON and that Android can pass through a Parcel.
 * writeToParcel writes the fields in constructor order, and Creator.createFromParcel reads them
 * back in that same order straight into the constructor, so the two methods must change together.
 * CREATOR publishes the Creator where the Parcelable framework looks for it.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LifeWallpaperEntity(
        @SerializedName("createTime") val createTime: Int?,
        @SerializedName("historyUserNum") val historyUserNum: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("isDefault") val isDefault: Int,
        @SerializedName("isHistoryDefault") val isHistoryDefault: Int,
        @SerializedName("isOfficial") val isOfficial: Int,
        @SerializedName("isdelete") val isdelete: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("picture") val picture: String?,
        @SerializedName("status") val status: Int,
        @SerializedName("userNum") val userNum: Int
) : Parcelable {
    /**
     * Writes carry no field tags, so the order is the format; a nullable Int costs one int for the
     * flag plus one more only when a value is present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(createTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(historyUserNum)
        parcel.writeInt(id)
        parcel.writeInt(isDefault)
        parcel.writeInt(isHistoryDefault)
        parcel.writeInt(isOfficial)
        // For example, isdelete = 3 writes 1 then 3, while null writes only 0, so the reader must
        // not read a value after a zero flag.
        if (isdelete != null) {
            parcel.writeInt(1)
            parcel.writeInt(isdelete)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, and readString on the reading side returns it as null, so
        // these need no flag.
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeInt(status)
        parcel.writeInt(userNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LifeWallpaperEntity> {
        override fun createFromParcel(parcel: Parcel): LifeWallpaperEntity {
            // Kotlin evaluates arguments left to right, so each flag readInt runs before its
            // optional value readInt and the reads stay aligned with the writes.
            return LifeWallpaperEntity(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                    )
        }

        override fun newArray(size: Int): Array<LifeWallpaperEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LifeWallpaperEntity> = Creator()
    }
}
