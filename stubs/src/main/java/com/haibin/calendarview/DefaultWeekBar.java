// Stand-in for the CalendarView library (com.haibin.calendarview, not served): the week bar used
// when the layout names none (week_bar_view).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

final class DefaultWeekBar extends WeekBar {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    DefaultWeekBar(Context context) {
        super(context);
        // Cells are built here with a fixed style; the library's week bar inflates them from its
        // own layout.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 7; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.DKGRAY);
            tv.setTextSize(12);
            tv.setPadding(0, pad, 0, pad);
            addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        int shift = weekStart == 2 ? 1 : weekStart == 7 ? 6 : 0;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(NAMES[(i + shift) % 7]);
        }
    }
}
