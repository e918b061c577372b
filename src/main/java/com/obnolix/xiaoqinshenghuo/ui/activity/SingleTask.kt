/*
 * Carries a task type with an optional id, subId, isPoint value and extra string between Android
 * components as a Parcelable. The secondary constructors fill unset fields with null or 0.
 * writeToParcel and the Parcel constructor must keep the same field order: type, id, subId,
 * isPoint, strings.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity

import android.os.Parcel
import android.os.Parcelable

class SingleTask(var type: Int, var id: String? = null, var subId: String? = null, var isPoint: Int = 0, var strings: String? = null) : Parcelable {

    constructor(type: Int, id: String? = null) : this(type, id, null)

    constructor(type: Int, id: String? = null, subId: String? = null) : this(type, id, subId, 0, null)

    constructor(type: Int, id: String, isPoint: Int) : this(type, id, null, isPoint, null)

    constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(id)
        parcel.writeString(subId)
        parcel.writeInt(isPoint)
        parcel.writeString(strings)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field when
     * rebuilding SingleTask objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SingleTask> {
        override fun createFromParcel(parcel: Parcel): SingleTask {
            return SingleTask(parcel)
        }

        override fun newArray(size: Int): Array<SingleTask?> {
            return arrayOfNulls(size)
        }
    }

}
