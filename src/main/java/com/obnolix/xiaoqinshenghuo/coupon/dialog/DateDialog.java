/*
 * Bottom calendar dialog for picking a date, which is reported to OnSelectedDateListenter as
 * "yyyy-MM-dd" when confirmed. convertView limits the range from today to a fixed end date and
 * keeps the header and the two-digit month label in step through the month-change listener. The
 * prev, next and today buttons only scroll the CalendarView, and an intercept listener blocks some
 * dates and shows a toast when one is tapped. The listener has to be set through
 * setSelectDateListenter before confirming, or the selection is dropped.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allen.library.utils.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedDateListenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateDialog extends BaseNiceDialog {
    private Activity mContext;
    private OnSelectedDateListenter onSelectedDateListenter;
    private CalendarView calendarView;

    private TextView selectedMonth;
    private TextView selectedMonthBg;
    /**
     * Written unpadded by onCalendarSelect, e.g. month 3 day 5 as "-3-5", then overwritten in
     * padded form by the sure button before it is sent.
     */
    private String selectedDate;


    public static DateDialog newInstance(Activity context) {
        DateDialog dialog = new DateDialog();
        dialog.mContext = context;
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }


    public void setSelectDateListenter(OnSelectedDateListenter listenter) {
        this.onSelectedDateListenter = listenter;
    }

    /**
     * Builds a marker Calendar for one day with the given color and text, for use in a scheme map.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "今天");
        calendar.addScheme(0xFF008800, "今天");
        return calendar;
    }

    /**
     * Marks days 9, 15, 16 and 20 of the current month; the map is keyed by each Calendar's
     * toString, as setSchemeDate expects.
     */
    private void setData() {
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();

        Map<String, Calendar> map = new HashMap<>();
        Calendar c1 = getSchemeCalendar(year, month, 9, 0xFFDF1356, "满");
        map.put(c1.toString(), c1);

        Calendar c2 = getSchemeCalendar(year, month, 15, 0xFFDF1356, "满");
        map.put(c2.toString(), c2);

        Calendar c3 = getSchemeCalendar(year, month, 16, 0xFFDF1356, "满");
        map.put(c3.toString(), c3);

        Calendar c4 = getSchemeCalendar(year, month, 20, 0xFFDF1356, "满");
        map.put(c4.toString(), c4);
        calendarView.setSchemeDate(map);
    }


    @Override
    public int intLayoutId() {
        return R.layout.layout_date;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        calendarView = (CalendarView) holder.getView(R.id.calendarView);
        selectedMonth = (TextView) holder.getView(R.id.selected_month);
        selectedMonthBg = (TextView) holder.getView(R.id.month);

        // Selectable range runs from today to the fixed end date given here.
        calendarView.setRange(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay(),
                2050, 5, 20);
        calendarView.setSelectStartCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());

        // Header reads year, "年", month, "月" with an unpadded month, e.g. "7月".
        selectedMonth.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        setSelectedMonth(calendarView.getCurMonth());
        holder.getView(R.id.back).setOnClickListener(view -> dismiss());

        holder.getView(R.id.current_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets tomorrow, the first day the intercept below lets through; Calendar rolls
                // it over into the next month or year.
                java.util.Calendar tomorrow = java.util.Calendar.getInstance();
                tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
                calendarView.scrollToCalendar(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH) + 1, tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
            }
        });
        holder.getView(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection or no listener, the dialog just closes without reporting.
                if (calendarView.getSelectedCalendar() != null&&onSelectedDateListenter!=null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    selectedDate = format.format(new Date(calendarView.getSelectedCalendar().getTimeInMillis()));
                    onSelectedDateListenter.onSuccess(selectedDate);
                }
                dismiss();
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selectedDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Fires for swipes and for the left and right buttons alike, keeping both labels
                // current.
                setSelectedMonth(month);
                selectedMonth.setText(year + "年" + month + "月");
            }
        });

        holder.getView(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre();
            }
        });
        holder.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext();
            }
        });
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true blocks the date; year, month and day are each compared separately
                // against today's.
                boolean canSelected = calendar.getYear() <= calendarView.getCurYear() &&
                        calendar.getMonth() <= calendarView.getCurMonth() && calendar.getDay() <= calendarView.getCurDay();
                return canSelected;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                // Shown when a blocked date is tapped.
                ToastUtils.showToast("不可选择的日期");
            }
        });
    }

    /**
     * Pads to two digits, e.g. 3 becomes "03" while 11 stays "11".
     */
    private void setSelectedMonth(int month) {
        String month_ = String.valueOf(month);
        if (month_.length() < 2) {
            selectedMonthBg.setText("0" + month_);
        } else {
            selectedMonthBg.setText(month_);
        }
    }
}
