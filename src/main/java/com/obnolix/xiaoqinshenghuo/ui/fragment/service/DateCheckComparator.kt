/*
 * Orders DateCheckEntity items by their date field; compareValues puts a null date before any
 * non-null date.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import com.obnolix.xiaoqinshenghuo.model.service.DateCheckEntity

import java.util.Comparator

import kotlin.comparisons.compareValues

class DateCheckComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast, so a non-DateCheckEntity item throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as DateCheckEntity).date, (o2 as DateCheckEntity).date)
    }
}
