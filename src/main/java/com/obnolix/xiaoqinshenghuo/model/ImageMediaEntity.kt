/*
 * Parcelable image record with mutable local and remote paths, both defaulting to null.
 */
package com.obnolix.xiaoqinshenghuo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageMediaEntity(var localImagePath: String? = null, var remoteImagePath: String? = null) : Parcelable
