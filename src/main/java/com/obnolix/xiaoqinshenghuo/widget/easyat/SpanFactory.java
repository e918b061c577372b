package com.obnolix.xiaoqinshenghuo.widget.easyat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Makes the spannable pieces of text the editor inserts (topics, mentions).
 */
public class SpanFactory {

    /**
     * The text in the given colour, with the data span attached over all of it.
     */
    public static Spannable newSpannableWithColor(CharSequence text, int color, Object dataSpan) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (dataSpan != null) {
            spannable.setSpan(dataSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
