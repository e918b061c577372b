/*
 * Runs a year-month-day picker over three wheels, each filled with strings and backed by a
 * parallel list of the numbers behind them. loadYears, loadMonths and loadDays build those lists
 * in that order, and the lower two read the wheel above's current row through valueAt, so each
 * wheel must be positioned before the next one is loaded. setRangDate and setLunarMode are read
 * only while loading, so they take effect at the next setPicker. setOnItemScrollListener then
 * keeps the lower wheels in step, and lunar dates are built and converted with ICU's
 * ChineseCalendar through lunarDate.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog.wheel;

import android.icu.util.ChineseCalendar;
import android.view.View;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.wheel.WheelView;
import com.obnolix.xiaoqinshenghuo.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * 年月日选择：驱动布局里的 wv_year、wv_month、wv_day 三个滚轮，公历或农历。
 * Solar mode keeps the date inside the range given to setRangDate; lunar mode lists the lunar
 * months of each year (a leap month shows as 闰X月) and the days 初一…三十 of each month.
 * getTime() always answers the solar date "yyyy-MM-dd" of the selection.
 */
public class WheelTime {

    /**
     * Indexed by ChineseCalendar's MONTH field, 0 to 11.
     */
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * ChineseCalendar's EXTENDED_YEAR of the lunar year that starts in Gregorian year y is y + 2637.
     */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private final WheelView wv_year;
    private final WheelView wv_month;
    private final WheelView wv_day;

    /**
     * Range bounds, with months counted from 1. The defaults apply until setRangDate replaces
     * them.
     */
    private int startYear = 1900;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2100;
    private int endMonth = 12;
    private int endDay = 31;

    /**
     * Read by every load and by getTime. Switching it without calling setPicker again leaves lists
     * that were built for the other mode.
     */
    private boolean isLunarCalendar = false;
    private ISelectTimeCallback selectChangeCallback;

    /** Values behind the wheels: years; solar month 1..12 or lunar month index*2+leap; days. */
    private final List<Integer> yearValues = new ArrayList<>();
    private final List<Integer> monthValues = new ArrayList<>();
    private final List<Integer> dayValues = new ArrayList<>();

    public WheelTime(View view) {
        wv_year = view.findViewById(R.id.wv_year);
        wv_month = view.findViewById(R.id.wv_month);
        wv_day = view.findViewById(R.id.wv_day);
    }

    public WheelView getWv_year() {
        return wv_year;
    }

    public WheelView getWv_month() {
        return wv_month;
    }

    public WheelView getWv_day() {
        return wv_day;
    }

    public void setItemsVisible(int count) {
        wv_year.setItemsVisibleCount(count);
        wv_month.setItemsVisibleCount(count);
        wv_day.setItemsVisibleCount(count);
    }

    public void setCyclic(boolean cyclic) {
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        wv_year.setAlphaGradient(alphaGradient);
        wv_month.setAlphaGradient(alphaGradient);
        wv_day.setAlphaGradient(alphaGradient);
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        // A null bound leaves the current one in place.
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so a Calendar on 5 March gives startMonth 3.
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    public void setLunarMode(boolean isLunarCalendar) {
        this.isLunarCalendar = isLunarCalendar;
    }

    /**
     * Shows the given solar date (month 0-based); in lunar mode the wheels show the lunar date of
     * that day. Hour, minute and second are not shown by this picker.
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        // Empty in lunar mode, where the row names already read as months and days.
        wv_year.setLabel(isLunarCalendar ? "" : "年");
        wv_month.setLabel(isLunarCalendar ? "" : "月");
        wv_day.setLabel(isLunarCalendar ? "" : "日");
        if (isLunarCalendar) {
            ChineseCalendar cc = new ChineseCalendar();
            cc.setTimeInMillis(new GregorianCalendar(year, month, day).getTimeInMillis());
            int lunarYear = cc.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
            // Leap months are encoded as index * 2 + 1, so a leap fourth month (MONTH 3) gives 7.
            int lunarMonth = cc.get(ChineseCalendar.MONTH) * 2 + cc.get(ChineseCalendar.IS_LEAP_MONTH);
            int lunarDay = cc.get(ChineseCalendar.DAY_OF_MONTH);
            // In lunar mode the year wheel still runs from startYear to endYear, now read as lunar
            // years, and the range does not trim lunar months or days.
            loadYears();
            // indexOrNearest puts a date outside the list on the first or last row.
            wv_year.setCurrentItem(indexOrNearest(yearValues, lunarYear));
            loadMonths();
            wv_month.setCurrentItem(indexOrNearest(monthValues, lunarMonth));
            loadDays();
            wv_day.setCurrentItem(indexOrNearest(dayValues, lunarDay));
        } else {
            loadYears();
            wv_year.setCurrentItem(indexOrNearest(yearValues, year));
            loadMonths();
            // The wheel values run from 1 to 12, so the 0-based month is shifted up by one.
            wv_month.setCurrentItem(indexOrNearest(monthValues, month + 1));
            loadDays();
            wv_day.setCurrentItem(indexOrNearest(dayValues, day));
        }
    }

    /**
     * false locks the wheels on the shown date.
     */
    public void setCallScroll(boolean callScroll) {
        wv_year.setEnabled(callScroll);
        wv_month.setEnabled(callScroll);
        wv_day.setEnabled(callScroll);
    }

    /**
     * Links the wheels: a new year reloads the months and days, a new month reloads the days
     * (keeping the index where it still fits); every change is reported to the select callback.
     */
    public void setOnItemScrollListener() {
        wv_year.setOnItemSelectedListener(index -> {
            int monthIndex = wv_month.getCurrentItem();
            loadMonths();
            // Keeps the row index, not the month. With startMonth 3, row 0 of the start year is
            // March; moving to the next year puts row 0 on January. The min keeps the index within
            // a shorter list.
            wv_month.setCurrentItem(Math.min(monthIndex, monthValues.size() - 1));
            reloadDaysKeepingIndex();
            notifyChanged();
        });
        wv_month.setOnItemSelectedListener(index -> {
            reloadDaysKeepingIndex();
            notifyChanged();
        });
        wv_day.setOnItemSelectedListener(index -> notifyChanged());
    }

    /**
     * The selected day as solar "yyyy-MM-dd".
     */
    public String getTime() {
        // valueAt clamps each index into its list, so a stale row still yields a value.
        int year = valueAt(yearValues, wv_year.getCurrentItem());
        int month = valueAt(monthValues, wv_month.getCurrentItem());
        int day = valueAt(dayValues, wv_day.getCurrentItem());
        if (isLunarCalendar) {
            // Splits the encoded month back apart: 7 gives index 3, leap.
            ChineseCalendar cc = lunarDate(year, month / 2, month % 2 == 1, day);
            GregorianCalendar solar = new GregorianCalendar();
            solar.setTimeInMillis(cc.getTimeInMillis());
            year = solar.get(Calendar.YEAR);
            month = solar.get(Calendar.MONTH) + 1;
            day = solar.get(Calendar.DAY_OF_MONTH);
        }
        // Locale.CHINA fixes the formatting locale; 2024, 3, 5 gives "2024-03-05".
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    private void notifyChanged() {
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    private void reloadDaysKeepingIndex() {
        int dayIndex = wv_day.getCurrentItem();
        loadDays();
        // Keeps the day row where it fits. In a month listed from day 1, the 31st (row 30) moving
        // to a 30-day month lands on row 29, the 30th.
        wv_day.setCurrentItem(Math.min(dayIndex, dayValues.size() - 1));
    }

    private void loadYears() {
        yearValues.clear();
        List<String> names = new ArrayList<>();
        // Both ends are inclusive, so the defaults give 201 rows.
        for (int y = startYear; y <= endYear; y++) {
            yearValues.add(y);
            names.add(String.valueOf(y));
        }
        wv_year.setAdapter(new ArrayWheelAdapter<>(names));
    }

    private void loadMonths() {
        monthValues.clear();
        List<String> names = new ArrayList<>();
        int year = valueAt(yearValues, wv_year.getCurrentItem());
        if (isLunarCalendar) {
            // Starts on day 1 of the first month and steps one month at a time until the lunar
            // year changes. A leap month is therefore listed in its place, and the year gets 12 or
            // 13 rows.
            ChineseCalendar cc = lunarDate(year, 0, false, 1);
            int extendedYear = cc.get(ChineseCalendar.EXTENDED_YEAR);
            while (cc.get(ChineseCalendar.EXTENDED_YEAR) == extendedYear) {
                int monthIndex = cc.get(ChineseCalendar.MONTH);
                boolean leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
                monthValues.add(monthIndex * 2 + (leap ? 1 : 0));
                // A leap month's name gets the 闰 prefix, for example 闰四月 for a leap fourth month.
                names.add((leap ? "闰" : "") + LUNAR_MONTHS[monthIndex]);
                cc.add(ChineseCalendar.MONTH, 1);
            }
        } else {
            // Only the start and end years are trimmed. With a range of March 2020 to June 2024,
            // 2020 lists 3..12, 2024 lists 1..6, and every other year lists 1..12.
            int from = year == startYear ? startMonth : 1;
            int to = year == endYear ? endMonth : 12;
            for (int mo = from; mo <= to; mo++) {
                monthValues.add(mo);
                names.add(String.valueOf(mo));
            }
        }
        wv_month.setAdapter(new ArrayWheelAdapter<>(names));
    }

    private void loadDays() {
        dayValues.clear();
        List<String> names = new ArrayList<>();
        int year = valueAt(yearValues, wv_year.getCurrentItem());
        int month = valueAt(monthValues, wv_month.getCurrentItem());
        if (isLunarCalendar) {
            ChineseCalendar cc = lunarDate(year, month / 2, month % 2 == 1, 1);
            // The actual length of that lunar month, 29 or 30 days.
            int max = cc.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
            for (int d = 1; d <= max; d++) {
                dayValues.add(d);
                names.add(lunarDayName(d));
            }
        } else {
            // The length of the solar month; February 2024 gives 29.
            int max = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            // Days are trimmed only in the start and end months. From 2020-03-15 to 2024-02-10,
            // March 2020 lists 15..31 and February 2024 lists 1..10. The min stops an end day past
            // the month's length from adding rows.
            int from = year == startYear && month == startMonth ? startDay : 1;
            int to = year == endYear && month == endMonth ? Math.min(endDay, max) : max;
            for (int d = from; d <= to; d++) {
                dayValues.add(d);
                names.add(String.valueOf(d));
            }
        }
        wv_day.setAdapter(new ArrayWheelAdapter<>(names));
    }

    private static ChineseCalendar lunarDate(int lunarYear, int monthIndex, boolean leap, int day) {
        ChineseCalendar cc = new ChineseCalendar();
        // clear() removes the current time, so fields not set below don't carry over from now.
        cc.clear();
        cc.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        cc.set(ChineseCalendar.MONTH, monthIndex);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, day);
        // Resolves the set fields to an instant now, so later get and add calls read a consistent
        // date.
        cc.getTimeInMillis();
        return cc;
    }

    private static String lunarDayName(int day) {
        // Multiples of ten are special-cased because day % 10 - 1 would be -1 there. Otherwise 1
        // gives 初一, 15 gives 十五 and 21 gives 廿一.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAY_TENS[day / 10] + LUNAR_DAY_UNITS[day % 10 - 1];
    }

    private static int valueAt(List<Integer> values, int index) {
        if (values.isEmpty()) {
            // An empty list gives 1, so callers still get a usable month or day.
            return 1;
        }
        return values.get(Math.max(0, Math.min(index, values.size() - 1)));
    }

    private static int indexOrNearest(List<Integer> values, int value) {
        int index = values.indexOf(value);
        if (index >= 0) {
            return index;
        }
        // A value not in the list maps to row 0 when it is below the first value, and to the last
        // row otherwise, including a value that falls in a gap. With years 1900..2100, 1850 gives
        // 0 and 2200 gives 200.
        return values.isEmpty() || value < values.get(0) ? 0 : values.size() - 1;
    }
}
