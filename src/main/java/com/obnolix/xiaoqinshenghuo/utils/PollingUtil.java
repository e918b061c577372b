/*
 * Runs a task again and again on a Handler at a fixed interval until it is stopped, keyed by the
 * caller's Runnable. mTaskMap maps each caller Runnable to the wrapper now scheduled for it, so
 * endPolling removes exactly that wrapper.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 定时轮询：按间隔反复执行任务，直到 endPolling
 */
public class PollingUtil {

    private final Handler mHandler;
    private final Map<Runnable, Runnable> mTaskMap = new HashMap<>();

    public PollingUtil(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * @param runImmediately true 时立即执行一次，否则 interval 后第一次执行
     */
    public void startPolling(Runnable runnable, long interval, boolean runImmediately) {
        // Starting again with the same Runnable first cancels the earlier loop, so one Runnable
        // never has two loops.
        endPolling(runnable);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // The wrapper reschedules itself only while it is still the registered one. If
                // endPolling or a restart ran during runnable.run(), this old wrapper stops.
                if (mTaskMap.get(runnable) == this) {
                    mHandler.postDelayed(this, interval);
                }
            }
        };
        mTaskMap.put(runnable, task);
        if (runImmediately) {
            mHandler.post(task);
        } else {
            mHandler.postDelayed(task, interval);
        }
    }

    public void endPolling(Runnable runnable) {
        Runnable task = mTaskMap.remove(runnable);
        if (task != null) {
            mHandler.removeCallbacks(task);
        }
    }
}
