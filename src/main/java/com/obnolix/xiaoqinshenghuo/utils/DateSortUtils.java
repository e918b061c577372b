/*
 * Walks the dates once in their given order and starts a new group whenever a date is not the
 * calendar day after the one before it.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期分组：已排好序的日期按连续的天分组（签到日历连成一段显示）
 */
public class DateSortUtils {

    public static List<List<Date>> dateByGroup(Date[] dates) {
        // An empty array gives an empty list; every group has at least one date.
        List<List<Date>> groups = new ArrayList<>();
        List<Date> current = null;
        Date last = null;
        for (Date date : dates) {
            // Example: days 1, 2 and 4 of a month give [[1, 2], [4]]. Two dates on the same day
            // also fall into separate groups.
            if (current == null || !isNextDay(last, date)) {
                current = new ArrayList<>();
                groups.add(current);
            }
            current.add(date);
            last = date;
        }
        return groups;
    }

    private static boolean isNextDay(Date prev, Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(prev);
        c.add(Calendar.DAY_OF_MONTH, 1);
        Calendar d = Calendar.getInstance();
        d.setTime(date);
        // Compares only year and day of year in the default time zone, so the time of day is
        // ignored. Adding one day to a year's last day rolls the year over, so runs across a year
        // end stay together.
        return c.get(Calendar.YEAR) == d.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == d.get(Calendar.DAY_OF_YEAR);
    }
}
