/*
 * Holds a Date and skuId together with mutable count, selection and load state and its
 * ServerTimeEntity times.
 */
package com.obnolix.xiaoqinshenghuo.model.service

import java.util.Date

data class DateCheckEntity(
         val date: Date,
         val skuId: String,
         var residueCount: Int,
         var isChecked: Boolean = false,
         var times: List<ServerTimeEntity>,
         var isLoad: Boolean
)
