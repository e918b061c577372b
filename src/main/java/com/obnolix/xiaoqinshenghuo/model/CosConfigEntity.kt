/*
 * Holds settings that Gson reads from JSON keys matching each field name: a Tencent app id, a COS
 * base URL, a bucket name and an id/key pair.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName

data class CosConfigEntity(
    @SerializedName("tencentAppId")
    val tencentAppId: String,
    @SerializedName("tencentCosBaseUrl")
    val tencentCosBaseUrl: String,
    @SerializedName("tencentCosBucketName")
    val tencentCosBucketName: String,
    @SerializedName("tencentSecretId")
    val tencentSecretId: String,
    @SerializedName("tencentSecretKey")
    val tencentSecretKey: String
)
