/*
 * Tells GridDecoration which of an item's four sides get an offset in a 2- or 3-column grid,
 * working out the item's column as position modulo spanCount.
 */
package com.obnolix.xiaoqinshenghuo.decoration

import android.content.Context

class SimpleGridDecoration(context: Context, space: Int, color: Int, private val spanCount: Int = 2) :GridDecoration(context,space,color) {
    /**
     * Index 3 is never set. Example: with spanCount 3, position 4 gives column 1, so only zs[1] is
     * true. Any spanCount other than 2 or 3 leaves all four flags false.
     */
    override fun getItemSidesIsHaveOffsets(itemPosition: Int): BooleanArray {
        val zs = booleanArrayOf(false, false, false, false)
        when (spanCount) {
            2 -> {
                when (itemPosition % 2) {
                    0 ->{
                        zs[1]=true
                        zs[0]=true
                    }
                    1 -> {
                        zs[1]=true
                        zs[2]=true
                    }
                }
            }
            3 -> {
                when (itemPosition % 3) {
                    0 -> {
                        zs[1]=true
                        zs[0]=true
                    }
                    1 -> {
                        zs[1]=true
                    }
                    2 -> {
                        zs[1]=true
                        zs[2]=true
                    }
                }
            }
        }
        return zs
    }
}
