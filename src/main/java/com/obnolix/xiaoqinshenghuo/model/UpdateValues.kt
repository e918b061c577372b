/*
 * Holds a single name value.
 */
package com.obnolix.xiaoqinshenghuo.model

data class UpdateValues(
    val name: String
)
