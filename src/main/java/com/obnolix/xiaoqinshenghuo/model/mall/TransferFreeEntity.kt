/*
 * Carries freightPrice as a Double and needFreight as an Int, read by Gson from JSON.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName

data class TransferFreeEntity(
        @SerializedName("freight_price")
        val freightPrice: Double,
        @SerializedName("need_freight")
        val needFreight: Int
)
