package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Banner page indicator drawn as round dots: the current page's dot is a longer pill in the selected colour.
 */
public class PageIndicator2 extends PageIndicator {

    public PageIndicator2(Context context) {
        this(context, null);
    }

    public PageIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }
}
