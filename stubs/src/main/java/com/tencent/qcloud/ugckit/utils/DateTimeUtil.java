// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): formats durations.
package com.tencent.qcloud.ugckit.utils;

import java.util.Locale;

public class DateTimeUtil {
    /** Formats a duration in ms as mm:ss. */
    public static String duration(long durationMs) {
        long seconds = durationMs / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
