/*
 * Handles a tap on a date in the PlaceOrderFragment date list. It scrolls that date into view and
 * stores it as the chosen day. It then clears any earlier time-slot and SKU choice, and fills the
 * time list from the date's cached times or by asking the fragment to query them.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import androidx.recyclerview.widget.RecyclerView

import com.obnolix.xiaoqinshenghuo.adapter.service.DatesAdapter
import com.obnolix.xiaoqinshenghuo.model.service.DateCheckEntity

class DateSelectListener(val adapter: DatesAdapter,
                         val recyclerView: RecyclerView,
                         private val fragment: PlaceOrderFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.centerLayoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
        val date: DateCheckEntity = adapter.data[position]
        fragment.subTime = fragment.sdf.format(date.date)
        // Any earlier slot and SKU ids belonged to the old day, so they are cleared; -1 means no
        // time slot is chosen.
        fragment.timeStage = ""
        fragment.serverSkuSuId = ""
        fragment.childServerSkuSuId = ""
        fragment.skuId = ""
        fragment.childSkuId = ""
        fragment.currentTimesPosition = -1
        // A date whose times were already loaded reuses them with every check mark cleared, so no
        // slot appears chosen for the new day.
        if (adapter.data[position].isLoad) {
            for (t in date.times) {
                t.isCheck = false
            }
            fragment.timesAdapter.setNewData(date.times)
        } else {
            fragment.queryTimes(position, date.skuId, fragment.sdf.format(date.date))
        }
    }
}
