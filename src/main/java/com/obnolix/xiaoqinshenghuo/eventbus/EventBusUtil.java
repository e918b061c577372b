/*
 * Wraps the default EventBus so that registering a subscriber twice, or unregistering one that is
 * not registered, is skipped instead of being passed on to EventBus. Events are posted to that
 * same default bus.
 */
package com.obnolix.xiaoqinshenghuo.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册、注销与发送
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // EventBus itself rejects a second registration of the same subscriber, so this check
        // makes repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
