/*
 * Shows a countdown in six TextViews placed in a row (day, hour, colon, minute, colon, second) and
 * drives it with a main-looper Handler that reposts the tick Runnable every 1000 ms. The countTime
 * and running fields tie the parts together: setCountTime and setDisplayDay change what showTime
 * draws, startCountDown and stopCountDown flip running, and the window attach callbacks pause and
 * resume the posting. Each set...Tv method styles one part only, and they can be called in any
 * order.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count-down shown as [days 天] hh : mm : ss, each part in its own styled TextView. setCountTime
 * takes the seconds left; startCountDown ticks once a second, calling CountDownCallback.run after
 * each tick, and calls CountDownEndListener.countDownEnd once when zero is reached.
 * destoryCountDownView stops the ticking (call it when the screen goes away).
 */
public class CountDownView extends LinearLayout {

    /**
     * Held as fields so showTime and the styling setters can reach each part directly.
     */
    private final TextView dayTv;
    private final TextView hourTv;
    private final TextView hourColonTv;
    private final TextView minuteTv;
    private final TextView minuteColonTv;
    private final TextView secondTv;
    /**
     * Bound to the main looper, so ticks, the per-tick callback and a normal end all run on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left; setCountTime and the tick keep it at 0 or above.
     */
    private long countTime;
    /**
     * Off by default, so the hours show the full total and can go past 23.
     */
    private boolean displayDay = false;
    /**
     * True from startCountDown until the end or stopCountDown; detaching leaves it true, so
     * attaching again resumes the count.
     */
    private boolean running = false;
    private CountDownEndListener countDownEndListener;
    private CountDownCallback countDownCallback;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Keeps a tick that runs after the count was stopped from drawing or reposting.
            if (!running) {
                return;
            }
            // Never goes below 0, even when setCountTime(0) is called during a run.
            if (countTime > 0) {
                countTime--;
            }
            showTime();
            if (countDownCallback != null) {
                countDownCallback.run();
            }
            // The end is checked after the callback, so the last tick shows 0 before countDownEnd.
            // Example: starting at 2 shows 1, then 0, and calls countDownEnd about two seconds
            // after the start.
            if (countTime <= 0) {
                running = false;
                if (countDownEndListener != null) {
                    countDownEndListener.countDownEnd();
                }
            } else {
                // Each delay is measured from when the tick ran, so handler lag adds up over a
                // long count.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Parts are added in display order, so the children of this layout run day, hour, colon,
        // minute, colon, second.
        dayTv = part("0天");
        // Hidden until showTime finds whole days while displayDay is on.
        dayTv.setVisibility(View.GONE);
        hourTv = part("00");
        hourColonTv = part(":");
        minuteTv = part("00");
        minuteColonTv = part(":");
        secondTv = part("00");
    }

    private TextView part(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setIncludeFontPadding(false);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private static void setSize(TextView tv, int width, int height) {
        // The cast holds because part() gave every child LinearLayout.LayoutParams.
        LayoutParams lp = (LayoutParams) tv.getLayoutParams();
        // Zero or negative means the part wraps its text.
        lp.width = width > 0 ? width : LayoutParams.WRAP_CONTENT;
        lp.height = height > 0 ? height : LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(lp);
    }

    /**
     * Sets the seconds left (negative counts as 0) and shows them; a running count goes on from
     * the new value.
     */
    public CountDownView setCountTime(long seconds) {
        // Does not start or stop the count. Setting 0 during a run ends the count at the next
        // tick, up to a second later.
        countTime = Math.max(0, seconds);
        showTime();
        return this;
    }

    public long getCountTime() {
        return countTime;
    }

    /**
     * When true, whole days are shown in front and the hours run 0..23.
     */
    public CountDownView setDisplayDay(boolean displayDay) {
        this.displayDay = displayDay;
        // Redraws at once, so the day and hour split changes without waiting for a tick.
        showTime();
        return this;
    }

    public CountDownView startCountDown() {
        // Clears any pending tick, so calling this twice does not run two chains at double speed.
        handler.removeCallbacks(tick);
        running = true;
        // Shows the current value at once; the first decrement comes one second later.
        showTime();
        // A count that is already zero ends at once, calling countDownEnd inside this call on the
        // caller's thread.
        if (countTime <= 0) {
            running = false;
            if (countDownEndListener != null) {
                countDownEndListener.countDownEnd();
            }
        } else {
            handler.postDelayed(tick, 1000);
        }
        return this;
    }

    public CountDownView stopCountDown() {
        // Only pauses: countTime keeps its value, so startCountDown goes on from there.
        running = false;
        handler.removeCallbacks(tick);
        return this;
    }

    public void destoryCountDownView() {
        // The same as stopCountDown; the view stays usable and can be started again.
        stopCountDown();
    }

    public boolean isRunning() {
        return running;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
        return this;
    }

    public CountDownView setCountDownCallback(CountDownCallback countDownCallback) {
        this.countDownCallback = countDownCallback;
        return this;
    }

    private void showTime() {
        // Example with displayDay on and 90061 seconds: 1天, then 01:01:01. With displayDay off,
        // the day part is hidden and the hours show 25.
        long t = countTime;
        long days = t / 86400;
        // Without days, hours are not capped and can need three digits: 360000 seconds shows 100.
        long hours = displayDay ? (t % 86400) / 3600 : t / 3600;
        long minutes = (t % 3600) / 60;
        long seconds = t % 60;
        // Zero days keeps the day part hidden even when displayDay is on.
        if (displayDay && days > 0) {
            dayTv.setText(days + "天");
            dayTv.setVisibility(View.VISIBLE);
        } else {
            dayTv.setVisibility(View.GONE);
        }
        hourTv.setText(twoDigits(hours));
        minuteTv.setText(twoDigits(minutes));
        secondTv.setText(twoDigits(seconds));
    }

    private static String twoDigits(long value) {
        // Pads single digits only; values of 100 or more keep all their digits.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops posting while off screen but leaves running true, so the count freezes rather than
        // ends.
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a count that was running when the view was detached; the time spent detached is
        // not subtracted.
        if (running) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvBackgroundColorHex(String colorHex) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
        // value missing its leading #; the same holds for every ...ColorHex setter.
        hourTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourTvTextColorHex(String colorHex) {
        hourTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourTvTextSize(float sp) {
        // The size is in sp, so it follows the user's font scale.
        hourTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Width and height in pixels; 0 keeps that side wrapping its text.
     */
    public CountDownView setHourTvSize(int width, int height) {
        setSize(hourTv, width, height);
        return this;
    }

    public CountDownView setHourTvBold(boolean bold) {
        // Uses fake bold on the paint rather than a bold typeface; invalidate redraws the part
        // with it.
        hourTv.getPaint().setFakeBoldText(bold);
        hourTv.invalidate();
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvBackgroundColorHex(String colorHex) {
        minuteTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String colorHex) {
        minuteTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float sp) {
        minuteTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Width and height in pixels; 0 keeps that side wrapping its text.
     */
    public CountDownView setMinuteTvSize(int width, int height) {
        setSize(minuteTv, width, height);
        return this;
    }

    public CountDownView setMinuteTvBold(boolean bold) {
        minuteTv.getPaint().setFakeBoldText(bold);
        minuteTv.invalidate();
        return this;
    }

    public CountDownView setMinuteTvGravity(CountDownViewGravity gravity) {
        // Sets only the text alignment inside the part, not the part's place in the row.
        minuteTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvBackgroundColorHex(String colorHex) {
        secondTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String colorHex) {
        secondTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setSecondTvTextSize(float sp) {
        secondTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Width and height in pixels; 0 keeps that side wrapping its text.
     */
    public CountDownView setSecondTvSize(int width, int height) {
        setSize(secondTv, width, height);
        return this;
    }

    public CountDownView setSecondTvBold(boolean bold) {
        secondTv.getPaint().setFakeBoldText(bold);
        secondTv.invalidate();
        return this;
    }

    public CountDownView setSecondTvGravity(CountDownViewGravity gravity) {
        secondTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvBackgroundRes(int resId) {
        // The day part has no styling setters, so it keeps the TextView defaults.
        hourColonTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourColonTvBackgroundColorHex(String colorHex) {
        hourColonTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String colorHex) {
        hourColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvTextSize(float sp) {
        hourColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Width and height in pixels; 0 keeps that side wrapping its text.
     */
    public CountDownView setHourColonTvSize(int width, int height) {
        setSize(hourColonTv, width, height);
        return this;
    }

    public CountDownView setHourColonTvBold(boolean bold) {
        hourColonTv.getPaint().setFakeBoldText(bold);
        hourColonTv.invalidate();
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setMinuteColonTvBackgroundRes(int resId) {
        minuteColonTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteColonTvBackgroundColorHex(String colorHex) {
        minuteColonTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String colorHex) {
        minuteColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float sp) {
        minuteColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Width and height in pixels; 0 keeps that side wrapping its text.
     */
    public CountDownView setMinuteColonTvSize(int width, int height) {
        setSize(minuteColonTv, width, height);
        return this;
    }

    public CountDownView setMinuteColonTvBold(boolean bold) {
        minuteColonTv.getPaint().setFakeBoldText(bold);
        minuteColonTv.invalidate();
        return this;
    }

    public CountDownView setMinuteColonTvGravity(CountDownViewGravity gravity) {
        minuteColonTv.setGravity(gravity.gravity);
        return this;
    }

    /**
     * Each choice keeps centring on the other axis. GRAVITY_LEFT and GRAVITY_RIGHT use START and
     * END, so they swap sides in right-to-left layouts.
     */
    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER),
        GRAVITY_LEFT(Gravity.START | Gravity.CENTER_VERTICAL),
        GRAVITY_RIGHT(Gravity.END | Gravity.CENTER_VERTICAL),
        GRAVITY_TOP(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
        GRAVITY_BOTTOM(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    /**
     * Called once per run when the count reaches zero from a tick, or straight from startCountDown
     * when the count was already zero.
     */
    public interface CountDownEndListener {
        void countDownEnd();
    }

    public interface CountDownCallback {
        /**
         * Called after every tick, once a second.
         */
        void run();
    }
}
