/*
 * Shows a month calendar in an action sheet where the user picks one service date within a
 * start-to-end range and gets the matching DateCheckEntity through dateCallback. Callers must
 * configure it before it is shown. setTimeRang fixes the range, and setSchemes or setSchemes2
 * loads availability keyed by yyyy-MM-dd strings; setSchemes2 also switches to weekday-based mode.
 * onActivityCreated reads that state once and marks every day in the range with a scheme code.
 * Only days coded "0" can be clicked, and a click closes the dialog after the callback runs.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.haibin.calendarview.CalendarView
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.service.DateCheckEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ServiceDatePickerDialog : SupportActionSheetDialog() {

    companion object {
        fun newInstance() = ServiceDatePickerDialog().apply {
            arguments = Bundle()
        }
    }

    /**
     * In weekday mode this receives a built default when the day has no entry; otherwise it
     * receives the looked-up entry.
     */
    var dateCallback: ((DateCheckEntity?) -> Unit)? = null

    /**
     * True only after setSchemes2. It selects weekday-based marking and lets offered days without
     * an entry still be picked.
     */
    private var isLong = false
    /**
     * Kept across view creations, so a reopened dialog scrolls back to the last picked day.
     */
    private var selectDate: Date? = null

    private var startDate = ""
    private var endDate = ""
    /**
     * Availability keyed by the day formatted with sdf. A later entry for the same day replaces an
     * earlier one, and insertion order decides the default scroll target.
     */
    private val schemes = mutableMapOf<String, DateCheckEntity>()
    /**
     * Weekday numbers with 1 as Monday and 7 as Sunday, matching the conversion in the marking
     * loop.
     */
    private val weekDays = mutableListOf<Int>()
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    private var skuId = ""

    override fun layoutResId(): Int = R.layout.dialog_service_date_picker

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        val tvDate = findViewById<TextView>(R.id.tv_current_date)

        // An empty start or end falls back to today, so with no range set the calendar spans a
        // single day.
        val sd = if (startDate.isEmpty()) {
            Date()
        } else sdf.parse(startDate)

        val ed = if (endDate.isEmpty()) {
            Date()
        } else sdf.parse(endDate)

        val startCalender = Calendar.getInstance()
        startCalender.time = sd ?: Date()

        val endCalendar = Calendar.getInstance()
        endCalendar.time = ed ?: Date()

        val calendarView = findViewById<CalendarView>(R.id.calender)
        // Month arrives 1-based and is padded to two digits, so 3 becomes 03.
        calendarView?.setOnMonthChangeListener { year, month ->
            tvDate?.text = "$year" + "年" + "${if (month > 9) "" else "0"}$month" + "月"
        }
        // The library takes 1-based months while java.util.Calendar is 0-based, hence the +1.
        calendarView?.setRange(startCalender.get(Calendar.YEAR), startCalender.get(Calendar.MONTH) + 1, startCalender.get(Calendar.DAY_OF_MONTH), endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH))
        calendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                if (isClick) {
                    // Acts only on user clicks on days coded 0. The intercept listener below
                    // already blocks the rest.
                    if (calendar.scheme == "0") {
                        selectDate = Date(calendar.timeInMillis)
                        // Outside weekday mode a day is coded 0 only when an entry exists, so this
                        // lookup finds it.
                        val dateCheckEntity = schemes[sdf.format(selectDate!!)]
                        if (isLong) {
                            if (dateCheckEntity != null) {
                                dateCallback?.invoke(dateCheckEntity)
                            } else {
                                // Weekday mode offers days that have no entry, so a default entity
                                // is built from the picked date and the stored skuId.
                                dateCallback?.invoke(
                                    DateCheckEntity(
                                        selectDate!!,
                                        skuId,
                                        10000,
                                        false,
                                        listOf(),
                                        false
                                    )
                                )
                            }
                        } else {
                            dateCallback?.invoke(dateCheckEntity)
                        }
                        dismiss()
                    }
                }
            }

            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
        })

        // Removes earlier marks before the whole range is marked again.
        calendarView?.clearSchemeDate()
        // Counts whole days between start and end. The inclusive loop below then marks days+1
        // dates, so a gap of 3 days marks 4.
        val days = (ed.time - sd.time) / (1000 * 60 * 60 * 24)
        val calender = Calendar.getInstance()
        calender.time = sd
        for (i in 0..days) {
            // The first pass stays on the start date, and each later pass moves forward one day.
            calender.add(Calendar.DAY_OF_MONTH, if (i == 0L) 0 else 1)

            // Scheme "0": selectable, "1": no remaining count, "": not offered
            calendarView?.addSchemeDate(com.haibin.calendarview.Calendar().apply {
                year = calender.get(Calendar.YEAR)
                month = calender.get(Calendar.MONTH) + 1
                day = calender.get(Calendar.DAY_OF_MONTH)
                // In weekday mode a listed weekday is selectable unless its entry has residueCount
                // 0, and other weekdays are left unmarked. In the other mode only days with an
                // entry are offered, coded 1 when residueCount is 0.
                scheme = if (isLong) {
                    // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Subtracting 1 and mapping 0 to
                    // 7 turns Sunday into 7 and Monday into 1.
                    val index = calender.get(Calendar.DAY_OF_WEEK) - 1
                    if (weekDays.contains(if (index == 0) 7 else index)) {
                        val entity = schemes[sdf.format(calender.time)]
                        if (entity == null) {
                            "0"
                        } else {
                            if (entity.residueCount == 0) "1" else "0"
                        }
                    } else ""
                } else if (schemes[sdf.format(calender.time)] == null) "" else if (schemes[sdf.format(
                        calender.time
                    )
                    ]!!.residueCount == 0
                ) "1" else "0"
            })
        }

        val sc = Calendar.getInstance()
        // Scrolls to the last picked day if there is one, or else to the first loaded entry's
        // date. With neither, the view keeps its default position.
        if (selectDate != null) {
            sc.time = selectDate
            calendarView?.scrollToCalendar(
                sc[Calendar.YEAR],
                sc[Calendar.MONTH] + 1,
                sc[Calendar.DAY_OF_MONTH]
            )
        } else {
            if (schemes.isNotEmpty()) {
                sc.time = schemes[schemes.keys.first()]?.date ?: Date()
                calendarView?.scrollToCalendar(
                    sc[Calendar.YEAR],
                    sc[Calendar.MONTH] + 1,
                    sc[Calendar.DAY_OF_MONTH]
                )
            }
        }

        calendarView?.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
                // Returning true blocks a day, so only days coded 0 can be selected.
                return calendar?.scheme != "0"
            }

            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {}
        })

        findViewById<View>(R.id.iv_pre)?.setOnClickListener {
            calendarView?.scrollToPre()
        }

        findViewById<View>(R.id.iv_next)?.setOnClickListener {
            calendarView?.scrollToNext()
        }
    }

    /**
     * Only stores the strings. They are parsed with yyyy-MM-dd when the view is created, so this
     * must be called before showing.
     */
    fun setTimeRang(start: String, end: String) {
        startDate = start
        endDate = end
    }

    /**
     * Switches to entry-only mode. weekDays and skuId keep their old values, but they are read
     * only in weekday mode.
     */
    fun setSchemes(data: List<DateCheckEntity>) {
        schemes.clear()
        isLong = false
        data.forEach {
            schemes[sdf.format(it.date)] = it
        }
    }

    /**
     * Switches to weekday mode, where listed weekdays are offered even without an entry.
     */
    fun setSchemes2(skuId: String, data: List<DateCheckEntity>, weeks: List<Int>) {
        schemes.clear()
        weekDays.clear()
        this.skuId = skuId
        isLong = true
        data.forEach {
            schemes[sdf.format(it.date)] = it
        }

        weekDays.addAll(weeks)
    }

}
