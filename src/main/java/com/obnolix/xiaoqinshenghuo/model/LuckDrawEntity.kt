/*
 * Gson-mapped lottery result where isFirst arrives as an Int, not a Boolean.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName

data class LuckDrawEntity(
        @SerializedName("is_first") val isFirst: Int,
        @SerializedName("lottery_code") val lotteryCode: String)
