/*
 * Shows a dialog with a year wheel and a month wheel and hands the chosen month back as a Date.
 * newInstance can pass a time in milliseconds to preselect. onActivityCreated binds the wheels,
 * restores that selection and wires Done to report the pick. yearPosition and monthPosition are
 * shared state: the wheel listeners update them, createMonths reads yearPosition to decide how
 * many months to offer, and Done turns both into a date.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.tencent.liteav.audiosettingkit.R
import com.obnolix.xiaoqinshenghuo.widget.dialog.wheel.ArrayWheelAdapter
import java.util.Calendar
import java.util.Date

class DatePickerDialog : SupportActionSheetDialog() {

    companion object {
        /**
         * The year at wheel index 0; a wheel index plus this value gives the calendar year, so
         * index 3 is 2014.
         */
        const val startYear = 2011

        /**
         * Passing 0 means nothing is preselected, and the wheels stay on the current year and
         * month.
         */
        fun newInstance(): DatePickerDialog = newInstance(0)

        fun newInstance(selectTime: Long): DatePickerDialog {
            return DatePickerDialog().apply {
                arguments = Bundle().apply {
                    putLong("selectTime", selectTime)
                }
            }
        }
    }

    private var tvCancel: TextView? = null
    private var tvDone: TextView? = null
    private var wvYear: WheelView? = null
    private var wvMonth: WheelView? = null
    var dataPickedCallback: ((Date) -> Unit)? = null

    /**
     * Must stay above yearPosition, since property initializers run in order and findYearPosition
     * reads this list.
     */
    private val years: List<String> = createYears()
    private val yearAdapter = ArrayWheelAdapter(years)
    private var yearPosition = findYearPosition(Calendar.getInstance().get(Calendar.YEAR))
    /**
     * Calendar.MONTH is zero-based, so January is 0, matching the month wheel's index.
     */
    private var monthPosition = Calendar.getInstance().get(Calendar.MONTH)
    var dismissCallback: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tvCancel = findViewById(R.id.tv_cancel)
        tvDone = findViewById(R.id.tv_done)
        wvYear = findViewById(com.obnolix.xiaoqinshenghuo.R.id.wv_year)
        wvMonth = findViewById(com.obnolix.xiaoqinshenghuo.R.id.wv_month)

        tvCancel?.setOnClickListener { dismiss() }
        tvDone?.setOnClickListener {
            // Year and month come from the wheels and the day is the 1st, so a day that the chosen
            // month lacks (the 31st in February) can't roll into the next month. The time of day
            // comes from the moment Done is tapped.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.YEAR, yearPosition + startYear)
                set(Calendar.MONTH, monthPosition)
            }
            dataPickedCallback?.invoke(calendar.time)
            dismiss()
        }

        wvYear?.apply {
            wvYear?.adapter = yearAdapter
            wvYear?.setLabel("")
            wvYear?.setGravity(Gravity.CENTER)
            wvYear?.setCyclic(false)
            wvYear?.setItemsVisibleCount(5)
            wvYear?.setAlphaGradient(true)
            wvYear?.currentItem = yearPosition
            // Changing the year rebuilds the month list, because only the last year, the current
            // one, has a shortened list.
            wvYear?.setOnItemSelectedListener { positon ->
                yearPosition = positon
                wvMonth?.adapter = ArrayWheelAdapter(createMonths())
                // The current year only offers months up to the current one
                if (yearPosition == years.size - 1 && monthPosition >= (wvMonth?.adapter?.itemsCount
                        ?: 0)) {
                    wvMonth?.currentItem = (wvMonth?.adapter?.itemsCount ?: 0) - 1
                    monthPosition = wvMonth?.currentItem ?: 0
                }
            }
        }

        wvMonth?.apply {
            wvMonth?.adapter = ArrayWheelAdapter(createMonths())
            wvMonth?.setLabel("")
            wvMonth?.setGravity(Gravity.CENTER)
            wvMonth?.setCyclic(false)

            wvMonth?.setItemsVisibleCount(5)
            wvMonth?.setAlphaGradient(true)
            wvMonth?.currentItem = monthPosition
            wvMonth?.setOnItemSelectedListener { positon ->
                monthPosition = positon
            }
        }

        // A missing argument, or a value of 0 or less, leaves the wheels on the current year and
        // month.
        val selectTime = arguments?.getLong("selectTime") ?: 0L
        if (selectTime > 0) {
            val calendar = Calendar.getInstance()
            calendar.time = Date(selectTime)
            val selectYear = calendar.get(Calendar.YEAR)
            val selectMonth = calendar.get(Calendar.MONTH)
            wvYear?.currentItem = findYearPosition(selectYear)
            // Runs the year listener so the month list matches the preselected year before the
            // month is set.
            wvYear?.onItemSelected()
            wvMonth?.currentItem = selectMonth
            wvMonth?.onItemSelected()
        }
    }

    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_date_picker
    }

    /**
     * Scans every index; a year outside startYear through the current year leaves position at 0,
     * the first year.
     */
    private fun findYearPosition(year: Int): Int {
        var position = 0
        years.forEachIndexed { index, _ ->
            if (index + startYear == year) {
                position = index
            }
        }
        return position
    }

    /**
     * Entries run from startYear to the current year inclusive, so the last index is always the
     * current year, which createMonths and the month clamp rely on.
     */
    private fun createYears() = mutableListOf<String>().apply {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        for (year in startYear..currentYear) {
            add("${year}年")
        }
    }

    private fun createMonths() = mutableListOf<String>().apply {
        val isCurrentYear = (yearPosition == years.size - 1)
        if (isCurrentYear) {
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
            for (month in (0..currentMonth)) {
                // Pads to two digits: index 0 becomes 01 and index 10 becomes 11.
                add("${if (month < 9) "0${month + 1}" else month + 1}月")
            }
        } else {
            for (month in (0..11)) {
                add("${if (month < 9) "0${month + 1}" else month + 1}月")
            }
        }
    }

    /**
     * Runs for Cancel, Done and any other dismissal, before the base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
