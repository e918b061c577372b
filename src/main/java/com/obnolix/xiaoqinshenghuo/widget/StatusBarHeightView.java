package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A container whose top padding grows by the status bar's height, so its content starts below a
 * transparent status bar. recoverPaddingTop gives the original padding back (for pages that draw
 * under the status bar themselves). Vertical unless the layout sets an orientation.
 */
public class StatusBarHeightView extends LinearLayout {

    private final int originalPaddingTop;
    private boolean statusBarPadded;

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
        originalPaddingTop = getPaddingTop();
        setPadding(getPaddingLeft(), originalPaddingTop + getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
        statusBarPadded = true;
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Takes the status bar's height off the top padding again.
     */
    public void recoverPaddingTop() {
        if (statusBarPadded) {
            statusBarPadded = false;
            setPadding(getPaddingLeft(), originalPaddingTop, getPaddingRight(), getPaddingBottom());
        }
    }
}
