/*
 * Parcelable holder for a video being published: local and remote cover and video paths, an
 * optional duration, and background music id, name and url. writeToParcel writes the fields in
 * declaration order with a presence flag before the duration; Creator reads them back in the same
 * order, so reordering either side corrupts every later field. PublishMediaEntity embeds it
 * through the same parcel.
 */
package com.obnolix.xiaoqinshenghuo.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频媒体实体
 */
data class VideoMediaEntity(
    var localCoverPath: String? = null,
    var remoteCoverPath: String? = null,
    var localVideoPath: String? = null,
    var remoteVideoPath: String? = null,
    var videoDuration: Long? = null,
    var musicId: String? = null,
    var musicName: String? = null,
    var musicUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localCoverPath)
        parcel.writeString(remoteCoverPath)
        parcel.writeString(localVideoPath)
        parcel.writeString(remoteVideoPath)
        // A Long? has no direct parcel write, so a 1/0 flag marks whether a duration follows; 0
        // restores null rather than 0L.
        if (videoDuration != null) {
            parcel.writeInt(1)
            videoDuration?.let { parcel.writeLong(it) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(musicId)
        parcel.writeString(musicName)
        parcel.writeString(musicUrl)
    }

    class Creator : Parcelable.Creator<VideoMediaEntity> {
        override fun createFromParcel(source: Parcel): VideoMediaEntity {
            // Argument order must mirror writeToParcel: four paths, flag and optional duration,
            // then three music strings.
            return VideoMediaEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readLong() else null,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoMediaEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoMediaEntity> = VideoMediaEntity.Creator()
    }
}
