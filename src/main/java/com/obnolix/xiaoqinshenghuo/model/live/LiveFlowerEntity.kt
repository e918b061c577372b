/*
 * Describes a flower gift's price, mutable count and selection state.
 */
package com.obnolix.xiaoqinshenghuo.model.live

data class LiveFlowerEntity(
    val name:String,
    val image:String,
    val coin:Int,
    val diamond:Double,
    var value:Int,
    var isChecked:Boolean
)
