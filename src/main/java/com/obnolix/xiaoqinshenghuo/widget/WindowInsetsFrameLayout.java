package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Extends {@link FrameLayout} to get notified about window insets change event.
 *
 * This class could be applied to full screen layout which has fitsSystemWindow
 * set to "true". When system window insets change event arrived, it dispatches
 * insets to all its children.
 *
 * When a child is added, {@link View#requestApplyInsets()} is called so that
 * the new child receives the insets as well.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Starts a fresh insets pass so a child added after the first dispatch still
                // receives the current insets.
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /**
     * Every child gets the same insets object, unlike the default ViewGroup dispatch, which stops
     * once one child consumes them. The insets are returned unchanged, so this layout consumes
     * nothing itself.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            getChildAt(index).dispatchApplyWindowInsets(insets);
        }
        return insets;
    }
}
