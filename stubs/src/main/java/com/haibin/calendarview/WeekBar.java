// Stand-in for the CalendarView library (com.haibin.calendarview, not served): the bar of week day
// names above the month grid. Subclasses add their own children; the calendar tells them the week
// start and each selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** @param weekStart 1: Sunday first, 2: Monday first, 7: Saturday first */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** The column of the day in this bar. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        int dayOfWeek = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;   // 0 = Sunday
        if (weekStart == 2) {
            return (dayOfWeek + 6) % 7;
        } else if (weekStart == 7) {
            return (dayOfWeek + 1) % 7;
        }
        return dayOfWeek;
    }
}
