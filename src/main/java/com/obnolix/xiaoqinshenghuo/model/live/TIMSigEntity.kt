/*
 * Carries an sdkappid and usersig string pair that Gson parses from JSON.
 */
package com.obnolix.xiaoqinshenghuo.model.live

import com.google.gson.annotations.SerializedName

data class TIMSigEntity(
    @SerializedName("sdkappid")
    val sdkappid: String,
    @SerializedName("usersig")
    val usersig: String
)
