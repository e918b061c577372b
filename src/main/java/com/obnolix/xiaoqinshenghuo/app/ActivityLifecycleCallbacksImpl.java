/*
 * Counts started activities to tell foreground from background. The count rising from 0 to 1 posts
 * APP_STATE_CHANGED with false, and falling back to 0 posts it with true. Only start and stop
 * change the count; the other callbacks do nothing.
 */
package com.obnolix.xiaoqinshenghuo.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;

/**
 * 前后台切换：最后一个页面不可见时发送 Event(APP_STATE_CHANGED, true)（推流、播放暂停），
 * 回到前台时发送 Event(APP_STATE_CHANGED, false)（恢复）
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * When moving from activity A to B, B starts (count 2) before A stops (count 1), so neither
     * event fires.
     */
    private int mStartedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        if (mStartedCount == 1) {
            EventBusUtil.sendEvent(new Event<>(EventCode.APP_STATE_CHANGED, false));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
        if (mStartedCount == 0) {
            EventBusUtil.sendEvent(new Event<>(EventCode.APP_STATE_CHANGED, true));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
