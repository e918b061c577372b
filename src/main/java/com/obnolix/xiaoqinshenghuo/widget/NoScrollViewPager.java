/*
 * Blocks swipe paging by answering false to both touch hooks unless canScroll is set; when it is
 * set, the pager's own handling runs unchanged.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that does not page by swiping unless setCanScroll(true) was called. Pages still
 * change through setCurrentItem (tabs).
 */
public class NoScrollViewPager extends ViewPager {

    private boolean canScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so with canScroll false the pager never sees the event and never starts
        // a drag; the false from intercept also leaves the touches to the child views.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
