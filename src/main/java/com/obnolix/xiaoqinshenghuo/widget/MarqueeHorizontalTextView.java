package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView whose text scrolls sideways without end (a notice bar), whether or not it has
 * focus; stop() halts the scrolling and start() resumes it.
 */
public class MarqueeHorizontalTextView extends AppCompatTextView {

    private boolean running = true;

    public MarqueeHorizontalTextView(Context context) {
        this(context, null);
    }

    public MarqueeHorizontalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeHorizontalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return running;
    }

    public void stop() {
        running = false;
        setSelected(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void start() {
        running = true;
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }
}
