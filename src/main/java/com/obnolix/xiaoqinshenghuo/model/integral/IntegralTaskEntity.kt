/*
 * Task model: an int type with optional text, points and finish flag.
 */
package com.obnolix.xiaoqinshenghuo.model.integral

data class IntegralTaskEntity(
    val type: Int,
    val title: String?,
    val content: String?,
    val integral: Int?,
    val isFinish: Boolean?
)
