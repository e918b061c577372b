// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): allows at most a number of triggers per time span.
package com.tencent.qcloud.xiaozhibo.audience;

import java.util.ArrayDeque;

public class TCFrequeControl {
    private final ArrayDeque<Long> triggers = new ArrayDeque<>();
    private int counts = 1;
    private long periodMs = 1000;

    /** At most counts triggers in any window of seconds. */
    public void init(int counts, int seconds) {
        this.counts = counts;
        this.periodMs = seconds * 1000L;
        triggers.clear();
    }

    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        while (!triggers.isEmpty() && now - triggers.peekFirst() >= periodMs) {
            triggers.pollFirst();
        }
        if (triggers.size() < counts) {
            triggers.addLast(now);
            return true;
        }
        return false;
    }
}
