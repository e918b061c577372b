package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The widget-package name the layouts and bindings use for the height-limited RecyclerView of
 * ordering/view (its limits come from the MaxLimitRecyclerView attributes).
 */
public class MaxHeightRecyclerView extends com.obnolix.xiaoqinshenghuo.ordering.view.MaxHeightRecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
