/*
 * Gives a text view a scrolling movement method when it is built, so text taller than the view can
 * be scrolled by touch.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The TextView of the explanation dialogs: long text scrolls inside it.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        // Passes the platform's textViewStyle so the view keeps standard text view styling when
        // inflated without a style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(android.text.method.ScrollingMovementMethod.getInstance());
    }
}
