/*
 * Gson model for one award entry; the mobile and name keys are read in either case.
 */
package com.obnolix.xiaoqinshenghuo.model.integral

import com.google.gson.annotations.SerializedName

data class AwardEntity(
    @SerializedName(value = "mobile", alternate = ["MOBILE"])
    val mobile: String?,
    @SerializedName(value = "NAME", alternate = ["name"])
    val name: String?,
    @SerializedName("source")
    val source: String?
)
