/*
 * Carries one item being published (an integer type plus an optional image, video or goods entry)
 * across Android parcels. writeToParcel writes the type, a 1/0 presence flag before each nested
 * media entity, then goods as a Serializable; Creator reads them back in that exact order, so both
 * sides must change together.
 */
package com.obnolix.xiaoqinshenghuo.model

import android.os.Parcel
import android.os.Parcelable

import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo

/**
 * 发布的媒体包含
 */
data class PublishMediaEntity(
    val type: Int,
    var image: ImageMediaEntity? = null,
    var video: VideoMediaEntity? = null,
    // 发布商品动态
    var goods: GoodsInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // The flag tells the reader whether an image body follows; without it a null image would
        // shift every later read.
        if (image != null) {
            parcel.writeInt(1)
            image?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (video != null) {
            parcel.writeInt(1)
            video?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Goods go through Java serialization, and a null goods round-trips as null.
        parcel.writeSerializable(goods)
    }

    class Creator : Parcelable.Creator<PublishMediaEntity> {
        override fun createFromParcel(source: Parcel): PublishMediaEntity {
            // The image creator is found reflectively via its static CREATOR field, the video one
            // directly; both read nested fields in place.
            return PublishMediaEntity(
                source.readInt(),
                if (source.readInt() != 0) (ImageMediaEntity::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(source) as ImageMediaEntity else null,
                if (source.readInt() != 0) VideoMediaEntity.CREATOR.createFromParcel(source) else null,
                source.readSerializable() as GoodsInfo?
            )
        }

        override fun newArray(size: Int): Array<PublishMediaEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishMediaEntity> = PublishMediaEntity.Creator()
    }
}
