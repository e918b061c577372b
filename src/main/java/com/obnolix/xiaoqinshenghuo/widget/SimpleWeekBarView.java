/*
 * Draws a weekday header from an inflated layout of TextViews, one child per column. It labels the
 * columns for the chosen first day of the week and keeps the selected day's column marked.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.obnolix.xiaoqinshenghuo.R;

public class SimpleWeekBarView extends WeekBar {

    public SimpleWeekBarView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);

    }

    private int mPreSelectedIndex;

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {

        // The previous column is cleared before the new one is set, so only one column stays
        // selected.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {

        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setText(getWeekString(i, weekStart));
        }
    }

    private String getWeekString(int week, int weekStart) {
        // The array is read again on each call.
        String[] weekString = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return weekString[week];
        } else if (weekStart == 2) {
            // When weekStart is 2, labels shift by one: column 0 takes entry 1, and column 6 wraps
            // to entry 0.
            return weekString[week == 6 ? 0 : week + 1];
        } else {
            // Any other weekStart shifts the labels back by one, so column 0 takes entry 6.
            return weekString[week == 0 ? 6 : week - 1];
        }
    }
}
