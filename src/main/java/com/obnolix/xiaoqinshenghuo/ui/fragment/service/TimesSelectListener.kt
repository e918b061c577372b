/*
 * Handles a tap on a time slot in PlaceOrderFragment. It records the slot range and the SKU ids
 * for adults and children, and caps each stepper by the remaining count. If the slot is already
 * running and some people are chosen, it warns how much time is left. It then refreshes the
 * coupons.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.TimesAdapter
import com.obnolix.xiaoqinshenghuo.utils.StringUtils
import com.obnolix.xiaoqinshenghuo.widget.ServiceStepper
import com.obnolix.xiaoqinshenghuo.widget.dialog.ConfirmDialog

import java.text.SimpleDateFormat
import java.util.Locale

class TimesSelectListener(private val adapter: TimesAdapter, private val fragment: PlaceOrderFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Stored as start and end joined by "-", for example "14:00-16:00".
        fragment.timeStage = adapter.data[position].startTime + "-" + adapter.data[position].endTime
        for (t in adapter.data[position].skuList) {
            // Type 0 fills the adult fields and 1 the child fields. Any other type is treated as
            // adult. If several SKUs share a type, the last one in the list wins.
            when (t.personType) {
                0 -> {
                    fragment.serverSkuSuId = t.serverSubId.toString()
                    fragment.skuId = t.skuId.toString()
                    // A null remaining count leaves the stepper effectively unlimited.
                    fragment.requireView().findViewById<ServiceStepper>(R.id.sp_adult).max = t.residueCount ?: Int.MAX_VALUE
                }
                1 -> {
                    fragment.childServerSkuSuId = t.serverSubId.toString()
                    fragment.childSkuId = t.skuId.toString()
                    fragment.requireView().findViewById<ServiceStepper>(R.id.sp_child).max = t.residueCount ?: Int.MAX_VALUE
                }
                else -> {
                    fragment.serverSkuSuId = t.serverSubId.toString()
                    fragment.skuId = t.skuId.toString()
                    fragment.requireView().findViewById<ServiceStepper>(R.id.sp_adult).max = t.residueCount ?: Int.MAX_VALUE
                }
            }
        }
        fragment.currentTimesPosition = position
        val currTime = adapter.data[position]
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        // subTime holds the day as yyyy-MM-dd, and the slot time adds HH:mm to it. If parse
        // returns null, the current time is used instead.
        val chooseTimeStart: Long = sdf.parse(fragment.subTime + " " + currTime.startTime)?.time
                ?: System.currentTimeMillis()
        val chooseTimeEnd: Long = sdf.parse(fragment.subTime + " " + currTime.endTime)?.time
                ?: System.currentTimeMillis()
        val nowTime = System.currentTimeMillis()
        // The chosen slot has already started: warn about the remaining time
        if (chooseTimeStart <= nowTime && chooseTimeEnd >= nowTime) {
            // The warning appears only if at least one adult or child is already counted.
            if (fragment.requireView().findViewById<ServiceStepper>(R.id.sp_adult).value > 0 ||
                    fragment.requireView().findViewById<ServiceStepper>(R.id.sp_child).value > 0) {
                // Continuing the example, 40 minutes is left. That is 2,400,000 ms, and dividing
                // by 1000 gives 2400 seconds for secToTimes.
                val lastTime = chooseTimeEnd - System.currentTimeMillis()
                if (lastTime > 0) {
                    val long = StringUtils.secToTimes(lastTime / 1000)
                    ConfirmDialog.newInstance("温馨提示", "您选择的时段剩余时长" + long[0] +
                            "小时" + long[1] + "分钟，请注意体验时间", "知道了")
                            .show(fragment.childFragmentManager, "ConfirmDialog")
                }
            }
        }
        // Called on every tap, whether or not the warning is shown.
        fragment.queryCoupons()
    }
}
