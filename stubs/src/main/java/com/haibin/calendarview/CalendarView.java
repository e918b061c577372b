// Stand-in for the CalendarView library (com.haibin.calendarview, not served): a month calendar
// (week bar + month grid) inflated from layouts. It pages months within a range, marks scheme
// dates, selects days (asking the intercept listener first) and reports month changes and
// selections. The layout may name its own views with the attributes month_view / week_bar_view
// (class names) and colour attributes (stubs/src/main/res/values/haibin_calendarview.xml).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The library pages months in a ViewPager that the user can swipe. This stub redraws one MonthView
 * in place, so the month changes only through the scroll methods, and getMonthViewPager returns a
 * plain FrameLayout.
 */
public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** @return true if the day may not be selected */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /** 1: weeks start on Sunday. */
    private static final int WEEK_START = 1;

    private final WeekBar weekBar;
    private final MonthView monthView;
    private final FrameLayout monthViewPager;
    private final int itemHeight;

    private int minYear = 1900, minMonth = 1, minDay = 1;
    private int maxYear = 2099, maxMonth = 12, maxDay = 31;
    private int showYear;
    private int showMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemeDates = new HashMap<>();

    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnCalendarInterceptListener onCalendarInterceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthViewClass = null;
        String weekBarClass = null;
        int schemeTheme = 0xFFEF5350, schemeText = Color.WHITE, selectedTheme = 0xFF42A5F5,
                selectedText = Color.WHITE, curDayText = 0xFFEF5350, curMonthText = 0xFF333333,
                otherMonthText = 0xFFBBBBBB;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                switch (name) {
                    case "month_view":
                        monthViewClass = attrs.getAttributeValue(i);
                        break;
                    case "week_bar_view":
                        weekBarClass = attrs.getAttributeValue(i);
                        break;
                    case "scheme_theme_color":
                        schemeTheme = readColor(context, attrs, i, schemeTheme);
                        break;
                    case "scheme_text_color":
                        schemeText = readColor(context, attrs, i, schemeText);
                        break;
                    case "selected_theme_color":
                        selectedTheme = readColor(context, attrs, i, selectedTheme);
                        break;
                    case "selected_text_color":
                        selectedText = readColor(context, attrs, i, selectedText);
                        break;
                    case "current_day_text_color":
                        curDayText = readColor(context, attrs, i, curDayText);
                        break;
                    case "current_month_text_color":
                        curMonthText = readColor(context, attrs, i, curMonthText);
                        break;
                    case "other_month_text_color":
                        otherMonthText = readColor(context, attrs, i, otherMonthText);
                        break;
                    default:
                        break;
                }
            }
        }
        itemHeight = (int) (52 * context.getResources().getDisplayMetrics().density);

        WeekBar bar = newView(context, weekBarClass, WeekBar.class);
        weekBar = bar != null ? bar : new DefaultWeekBar(context);
        MonthView mv = newView(context, monthViewClass, MonthView.class);
        monthView = mv != null ? mv : new DefaultMonthView(context);
        monthView.setColors(schemeTheme, schemeText, selectedTheme, selectedText, curDayText, curMonthText, otherMonthText);
        monthView.calendarView = this;

        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthViewPager = new FrameLayout(context);
        monthViewPager.addView(monthView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(monthViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        showYear = getCurYear();
        showMonth = getCurMonth();
        selected = makeDay(showYear, showMonth, getCurDay());
        // Weeks always start on Sunday here, while the library can also start them on Monday or
        // Saturday.
        weekBar.onWeekStartChange(WEEK_START);
        weekBar.onDateSelected(selected, WEEK_START, false);
    }

    private static int readColor(Context context, AttributeSet attrs, int index, int def) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return ContextCompat.getColor(context, res);
        }
        String value = attrs.getAttributeValue(index);
        try {
            return value != null && value.startsWith("#") ? Color.parseColor(value) : attrs.getAttributeIntValue(index, def);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    private static <T> T newView(Context context, String className, Class<T> type) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className, true, context.getClassLoader());
            return type.cast(cls.getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("CalendarView: cannot create " + className, e);
        }
    }

    // ---- listeners ----

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.onCalendarInterceptListener = listener;
        monthView.invalidate();
    }

    // ---- today ----

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    // ---- range and paging ----

    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.minDay = minYearDay;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
        this.maxDay = maxYearDay;
        int shown = showYear * 12 + showMonth;
        if (shown < minYear * 12 + minYearMonth) {
            showYear = minYear;
            showMonth = minYearMonth;
        } else if (shown > maxYear * 12 + maxYearMonth) {
            showYear = maxYear;
            showMonth = maxYearMonth;
        }
        if (selected != null && !isInRange(selected.getYear(), selected.getMonth(), selected.getDay())) {
            selected = null;
        }
        refresh();
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    public void scrollToPre() {
        int y = showMonth == 1 ? showYear - 1 : showYear;
        int m = showMonth == 1 ? 12 : showMonth - 1;
        if (y * 12 + m >= minYear * 12 + minMonth) {
            showMonth(y, m);
        }
    }

    public void scrollToNext() {
        int y = showMonth == 12 ? showYear + 1 : showYear;
        int m = showMonth == 12 ? 1 : showMonth + 1;
        if (y * 12 + m <= maxYear * 12 + maxMonth) {
            showMonth(y, m);
        }
    }

    /** Shows the day's month and selects the day (isClick false), unless it is out of range or invalid. */
    public void scrollToCalendar(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1 || day > daysInMonth(year, month) || !isInRange(year, month, day)) {
            return;
        }
        if (year != showYear || month != showMonth) {
            showMonth(year, month);
        }
        Calendar calendar = makeDay(year, month, day);
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(calendar)) {
            onCalendarInterceptListener.onCalendarInterceptClick(calendar, false);
            return;
        }
        select(calendar, false);
    }

    // ---- schemes ----

    public void addSchemeDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        schemeDates.put(calendar.toString(), calendar);
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemeDates.clear();
        if (mSchemeDates != null) {
            schemeDates.putAll(mSchemeDates);
        }
        refresh();
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        refresh();
    }

    // ---- selection ----

    public void setSelectStartCalendar(int startYear, int startMonth, int startDay) {
        // Here this sets the single selected day and tells no select listener. In the library,
        // this call belongs to range selection.
        if (isInRange(startYear, startMonth, startDay)) {
            selected = makeDay(startYear, startMonth, startDay);
            weekBar.onDateSelected(selected, WEEK_START, false);
            refresh();
        }
    }

    public Calendar getSelectedCalendar() {
        return selected == null ? null : makeDay(selected.getYear(), selected.getMonth(), selected.getDay());
    }

    public View getMonthViewPager() {
        return monthViewPager;
    }

    // ---- used by MonthView ----

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(calendar)) {
            onCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
    }

    /** The days of the shown month, with today and their scheme marks set. */
    List<Calendar> getMonthDays() {
        int count = daysInMonth(showYear, showMonth);
        List<Calendar> days = new ArrayList<>(count);
        for (int d = 1; d <= count; d++) {
            days.add(makeDay(showYear, showMonth, d));
        }
        return days;
    }

    /** Empty cells before the 1st of the shown month. */
    int getMonthStartOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START;
    }

    int getMonthRows() {
        return (getMonthStartOffset() + daysInMonth(showYear, showMonth) + 6) / 7;
    }

    int getCalendarItemHeight() {
        return itemHeight;
    }

    // ---- helpers ----

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        weekBar.onDateSelected(calendar, WEEK_START, isClick);
        monthView.invalidate();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonth(int year, int month) {
        showYear = year;
        showMonth = month;
        refresh();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void refresh() {
        monthView.requestLayout();
        monthView.invalidate();
    }

    private Calendar makeDay(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentDay(year == getCurYear() && month == getCurMonth() && day == getCurDay());
        calendar.copySchemeFrom(schemeDates.get(calendar.toString()));
        return calendar;
    }

    private boolean isInRange(int year, int month, int day) {
        int value = year * 10000 + month * 100 + day;
        return value >= minYear * 10000 + minMonth * 100 + minDay
                && value <= maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
