/*
 * Splits a second count into whole hours, minutes and seconds, with no cap on hours: 3725 gives
 * {1, 2, 5}.
 */
package com.obnolix.xiaoqinshenghuo.utils;

/**
 * 字符串、时长换算
 */
public class StringUtils {

    /**
     * 秒数换算成 {小时, 分钟, 秒}
     */
    public static long[] secToTimes(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return new long[]{hour, minute, second};
    }
}
