/*
 * A seven-day check-in strip that turns a running count of sign-in days into the day within the
 * current week. It shows that day on a progress bar, on the selected state of seven day labels and
 * on seven day icons. setSignDay is the only public entry point, and the constructor calls it with
 * 0 to draw the empty state. Two alternate rows, ll1357 and ll246, are swapped depending on
 * whether the week number is even or odd.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.ArrayList;
import java.util.List;

public class SignDayView extends LinearLayout {

    private ProgressBar pbSign;
    /**
     * Indexes 0..6 stand for days 1..7 in the order init adds them; setSignDay reads exactly seven
     * entries from each list.
     */
    private final List<TextView> tvDays = new ArrayList<>();
    private final List<ImageView> ivDays = new ArrayList<>();
    private LinearLayout ll1357;
    private LinearLayout ll246;


    public SignDayView(Context context) {
        this(context, null);
    }

    public SignDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setSignDay(0);
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.widget_sign_day_layout, this);
        pbSign = findViewById(R.id.pb_sign);
        tvDays.add((TextView) findViewById(R.id.tv_sign_day_1));
        tvDays.add((TextView) findViewById(R.id.tv_sign_day_2));
        tvDays.add((TextView) findViewById(R.id.tv_sign_day_3));
        tvDays.add((TextView) findViewById(R.id.tv_sign_day_4));
        tvDays.add((TextView) findViewById(R.id.tv_sign_day_5));
        tvDays.add((TextView) findViewById(R.id.tv_sign_day_6));
        tvDays.add((TextView) findViewById(R.id.tv_sign_day_7));
        ivDays.add((ImageView) findViewById(R.id.iv_1));
        ivDays.add((ImageView) findViewById(R.id.iv_2));
        ivDays.add((ImageView) findViewById(R.id.iv_3));
        ivDays.add((ImageView) findViewById(R.id.iv_4));
        ivDays.add((ImageView) findViewById(R.id.iv_5));
        ivDays.add((ImageView) findViewById(R.id.iv_6));
        ivDays.add((ImageView) findViewById(R.id.iv_7));
        ll1357 = findViewById(R.id.ll_1_3_5_7);
        ll246 = findViewById(R.id.ll_2_4_6);
    }

    public void setSignDay(int count) {
        if (count > 0) {
            // Maps the count to a day of 1..7, with exact multiples of 7 becoming 7. For example,
            // 7 gives 0, which becomes 7, and 9 gives 2.
            int day = count % 7;
            if (day == 0) {
                day = 7;
            }
            pbSign.setProgress(day);
            // Gives a 1-based week number: 7 gives 1, and 8 gives 2.
            int week = (int) Math.ceil(1.0 * count / 7);
            for (int i = 0; i < 7; i++) {
                // Labels up to the current day are selected; day 2 selects indexes 0 and 1.
                tvDays.get(i).setSelected(day > i);
                ImageView iv = ivDays.get(i);
                // Even weeks show the ll1357 row, and odd weeks show the ll246 row.
                if (week % 2 == 0) {
                    ll246.setVisibility(View.GONE);
                    ll1357.setVisibility(View.VISIBLE);
                } else {
                    ll246.setVisibility(View.VISIBLE);
                    ll1357.setVisibility(View.GONE);
                }
                // even weeks mark days 1/3/5/7, odd weeks mark days 2/4/6
                if (((week % 2 == 0) ? 0 : 1) == (i % 2)) {
                    if (day > i) {
                        iv.setImageResource(R.drawable.layer_cjr);
                    } else {
                        iv.setImageResource(R.mipmap.ic_cjr);
                    }
                } else {
                    // Resource 0 clears the icon for days that the current week does not mark.
                    iv.setImageResource(0);
                }
            }
        } else {
            // A count of zero or below empties the bar and the labels and shows the ll246 row as
            // in an odd week. The day icons are left as they were.
            pbSign.setProgress(0);
            for (int i = 0; i < 7; i++) {
                tvDays.get(i).setSelected(false);
            }
            ll246.setVisibility(View.VISIBLE);
            ll1357.setVisibility(View.GONE);
        }
    }
}
