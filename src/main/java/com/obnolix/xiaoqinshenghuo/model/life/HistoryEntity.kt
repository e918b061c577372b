/*
 * Pairs mutable text content with its update time, stored as a Long.
 */
package com.obnolix.xiaoqinshenghuo.model.life

data class HistoryEntity(var content: String, var updateTime: Long)
