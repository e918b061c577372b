/*
 * Counts down seconds on a TextView with an Android CountDownTimer created in startCountDown. The
 * first display and each later tick both go through showTick, which passes the text from format
 * either to the tick listener or into normalText. showTick reads the listener and normalText fresh
 * on each tick, so changes made during a run show on the next tick. onFinish clears the timer,
 * makes the view clickable and then calls the finish listener. cancel and detaching from the
 * window stop the timer without calling that listener.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that counts down a number of seconds. Each second the tick listener gets the seconds
 * left, the time formatted (mm:ss, or h:mm:ss when setShowFormatTime(true) and an hour or more is
 * left; plain seconds otherwise) and this view; without a listener the formatted time is put into
 * the normal text at the "before index". At the end the finish listener is called, and the normal
 * text comes back when setIsShowComplete(true).
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * Template text; never null, because setNormalText turns null into an empty string.
     */
    private CharSequence normalText = "";
    /**
     * Where the time is inserted into normalText; showTick clamps values that are out of range.
     */
    private int beforeIndex = 0;
    /**
     * When false, the view is made unclickable for the run. onFinish sets it clickable again
     * whatever it was before, while cancel leaves it as it is.
     */
    private boolean countDownClickable = true;
    /**
     * When false, the last formatted time stays on screen after the count ends.
     */
    private boolean showComplete = true;
    private boolean showFormatTime = true;
    private OnCountDownTickListener onCountDownTickListener;
    private OnCountDownFinishListener onCountDownFinishListener;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView setNormalText(CharSequence normalText) {
        this.normalText = normalText == null ? "" : normalText;
        setText(this.normalText);
        return this;
    }

    public CountDownTextView setBeforeIndex(int beforeIndex) {
        this.beforeIndex = beforeIndex;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    public CountDownTextView setIsShowComplete(boolean showComplete) {
        this.showComplete = showComplete;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener onCountDownTickListener) {
        this.onCountDownTickListener = onCountDownTickListener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
        return this;
    }

    /**
     * Starts counting down the given seconds (a running count is replaced).
     */
    public void startCountDown(long seconds) {
        // Stops any running timer first, so only one timer ever drives the text.
        cancel();
        if (!countDownClickable) {
            setClickable(false);
        }
        // Draws the starting value at once instead of waiting for the timer's first callback.
        showTick(seconds);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up, so 2300 ms shows 3 and 1 ms shows 1, and 0
                // is never shown before onFinish.
                showTick((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so a count the listener starts keeps its own
                // timer reference.
                timer = null;
                setClickable(true);
                if (showComplete) {
                    setText(normalText);
                }
                if (onCountDownFinishListener != null) {
                    onCountDownFinishListener.onFinish();
                }
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showTick(long secondsLeft) {
        String formatted = format(secondsLeft);
        if (onCountDownTickListener != null) {
            onCountDownTickListener.onTick(secondsLeft, formatted, this);
        } else {
            String normal = normalText.toString();
            // Clamps the insert position to 0..length. With normalText "Resend in " and
            // beforeIndex 99, the time goes at the end: 65 seconds gives "Resend in 01:05".
            int index = Math.max(0, Math.min(beforeIndex, normal.length()));
            setText(normal.substring(0, index) + formatted + normal.substring(index));
        }
    }

    private String format(long seconds) {
        if (!showFormatTime) {
            // Plain mode adds an "s" suffix: 90 seconds shows "90s".
            return seconds + "s";
        }
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String ms = (m < 10 ? "0" + m : String.valueOf(m)) + ":" + (s < 10 ? "0" + s : String.valueOf(s));
        // Hours appear only when non-zero and are not padded: 3725 gives "1:02:05" and 125 gives
        // "02:05".
        return h > 0 ? h + ":" + ms : ms;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it no longer writes to a detached view; the finish listener is then
        // not called.
        cancel();
    }

    public interface OnCountDownTickListener {
        void onTick(long untilFinished, String showTime, TextView tv);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
