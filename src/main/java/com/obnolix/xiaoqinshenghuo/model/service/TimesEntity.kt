/*
 * Pairs a time string with an integer state that can change after creation.
 */
package com.obnolix.xiaoqinshenghuo.model.service

data class TimesEntity(val time: String, var state: Int)
