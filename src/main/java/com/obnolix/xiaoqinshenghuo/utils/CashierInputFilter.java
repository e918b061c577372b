/*
 * Checks each edit by building the full text it would produce and rejecting the whole edit if that
 * text breaks a rule. Returning "" cancels the edit; null keeps it as typed. Checks run in order:
 * characters, leading dot, second dot, decimal count, leading zero, maximum value.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数点后最多两位，整数不以多个 0 开头，总额不超过上限
 */
public class CashierInputFilter implements InputFilter {

    /**
     * 输入的最大金额
     */
    private static final double MAX_VALUE = 999999.99;
    /**
     * 小数点后的位数
     */
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final Pattern DIGITS = Pattern.compile("[0-9.]*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion arrives with an empty source range and is always allowed, without the checks
        // below.
        String sourceText = source.subSequence(start, end).toString();
        if (TextUtils.isEmpty(sourceText)) {
            // 删除
            return null;
        }
        if (!DIGITS.matcher(sourceText).matches()) {
            return "";
        }
        // The text as it would be after the edit. Example: dest "12.3" with the cursor at the end
        // and "4" typed gives "12.34", which is kept; typing "5" next gives "12.345" with three
        // decimals, which is rejected.
        String result = dest.subSequence(0, dstart) + sourceText + dest.subSequence(dend, dest.length());
        if (result.startsWith(POINTER)) {
            return "";
        }
        int pointIndex = result.indexOf(POINTER);
        if (pointIndex >= 0) {
            if (result.indexOf(POINTER, pointIndex + 1) >= 0) {
                return "";
            }
            if (result.length() - pointIndex - 1 > POINTER_LENGTH) {
                return "";
            }
        }
        String intPart = pointIndex >= 0 ? result.substring(0, pointIndex) : result;
        // "0", "0.5" and "10" pass, while "05" and "00" are rejected.
        if (intPart.length() > 1 && intPart.startsWith("0")) {
            return "";
        }
        try {
            // "999999.99" passes and "1000000" is rejected. A trailing dot such as "12." still
            // parses, as 12.0.
            if (Double.parseDouble(result) > MAX_VALUE) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
