// Stand-in for the CalendarView library (com.haibin.calendarview, not served): one day of the
// calendar, with its scheme (a mark text and colour) and extra schemes.
package com.haibin.calendarview;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's Calendar, this stub does not override equals, so two objects for the same
 * date are equal only when they are the same object; isSameDay is the date comparison here.
 */
public final class Calendar implements Serializable {

    private int year;
    /** 1-12 */
    private int month;
    private int day;
    private boolean currentDay;
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(Scheme scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(scheme);
    }

    public void addScheme(int schemeColor, String scheme) {
        addScheme(new Scheme(schemeColor, scheme));
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    boolean hasScheme() {
        return !TextUtils.isEmpty(scheme) || (schemes != null && !schemes.isEmpty());
    }

    /** Takes the marks of a scheme date for this day, or clears them (scheme "") when there is none. */
    void copySchemeFrom(Calendar other) {
        if (other == null) {
            scheme = "";
            schemeColor = 0;
            schemes = null;
        } else {
            scheme = other.scheme;
            schemeColor = other.schemeColor;
            schemes = other.schemes;
        }
    }

    boolean isSameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** yyyyMMdd: the key of scheme maps. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    /** An extra mark of a day. */
    public static final class Scheme implements Serializable {
        private int schemeColor;
        private String scheme;

        public Scheme() {
        }

        public Scheme(int schemeColor, String scheme) {
            this.schemeColor = schemeColor;
            this.scheme = scheme;
        }
    }
}
