/*
 * Holds a refund request decoded from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson builds for that JSON value, such as a String, a Double
 * for any number or a map for an object, so callers must check the type before use.
 */
data class RefoundEntity(
    @SerializedName("account_type")
    val accountType: Any,
    @SerializedName("bank_account_name")
    val bankAccountName: Any,
    @SerializedName("bank_account_number")
    val bankAccountNumber: Any,
    @SerializedName("bank_deposit_name")
    val bankDepositName: Any,
    @SerializedName("bank_name")
    val bankName: Any,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("problem_desc")
    val problemDesc: Any,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("refund_method_type")
    val refundMethodType: Any,
    @SerializedName("refund_price")
    val refundPrice: Double,
    @SerializedName("return_account")
    val returnAccount: Any
)
