/*
 * Turns a text view into a verification-code countdown. onClickCheckListener starts a one-second
 * Timer whose task sends the remaining seconds to a Handler, which shows them and keeps the view
 * unclickable. When the count reaches zero, the handler restores the prompt, re-enables clicks and
 * drops the timer and task, so the next call builds fresh ones.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyTextView extends TextView {

    /**
     * Overwritten with 60 on each start, so this value only matters before the first one.
     */
    private int time = 10;
    private Timer timer;
    private TimerTask timerTask;

    public VerifyTextView(Context context) {
        super(context);
    }

    public VerifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onClickCheckListener() {
        initTimer();
    }

    private void initTimer() {
        // 获取验证码后倒计时60s
        time = 60;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new MyTimerTask();
        }
        // Zero delay and a one-second period: the ticks carry 60, 59, … 0, so the prompt returns
        // after about 60 seconds.
        timer.schedule(timerTask, 0, 1000);
    }

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            // run executes on the Timer's background thread, so all UI changes go through the
            // handler.
            Message message = handler.obtainMessage();
            message.what = 0;
            message.arg1 = time;
            time--;
            handler.sendMessage(message);
        }
    }

    /**
     * Built with the looper of the thread that constructs this view, so handleMessage runs on that
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int arg1 = msg.arg1;
                setText(arg1 + "s后重新获取");
                setClickable(false);
                if (arg1 <= 0) {
                    setText("获取验证码");
                    setClickable(true);
                    time = 10;
                    setClickable(true);
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    // A cancelled Timer or TimerTask cannot be scheduled again, so both are nulled
                    // and initTimer creates new ones.
                    timer = null;
                    timerTask = null;
                } else {
                    setClickable(false);
                }
            }
        }
    };

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
    }
}
