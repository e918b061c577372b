/*
 * Gson-mapped pair of Booleans read from the JSON keys isAc and show.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName

data class MemberIsAcEntity (
        @SerializedName("isAc") val isAc: Boolean,//   是否是Ac账户
        @SerializedName("show")val show: Boolean //是否显示Ac页
)
