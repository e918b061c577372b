/*
 * Two null-tolerant checks: whether a collection is empty, and whether a string breaks the
 * password pattern.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * 校验工具：集合判空、密码格式
 */
public class CheckUtils {

    /**
     * 密码：6-16 位，只含数字和字母，且两者都有
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");

    public static boolean isEmpty(Collection<?> collection) {
        // null counts as empty.
        return collection == null || collection.isEmpty();
    }

    /**
     * 不符合密码规则（6–16 位数字、字母组合）时为 true
     */
    public static boolean isNotPassword(String password) {
        // null counts as not a password. "abc123" matches and returns false; "123456" (no letter)
        // and "abc12" (five characters) return true.
        return password == null || !PASSWORD.matcher(password).matches();
    }
}
