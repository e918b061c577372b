/*
 * Bundles a video's cover, file path and duration, and @Parcelize generates its Parcelable code.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PublishVideoEntity(
        val cover: String,
        val videoPath: String,
        val duration: Int
): Parcelable
