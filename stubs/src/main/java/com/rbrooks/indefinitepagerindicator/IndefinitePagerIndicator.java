// Stand-in for the IndefinitePagerIndicator library (com.rbrooks.indefinitepagerindicator, not
// served): a row of dots, one per page of the attached ViewPager, the current one highlighted.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class IndefinitePagerIndicator extends View {
    private static final int MAX_DOTS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private ViewPager viewPager;
    private int current;

    private final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to the View superclass, so this stub always shows five dots of 3dp radius,
     * 6dp apart, in fixed colours, and moves them only on page selection, while the library reads
     * these from XML attributes and animates as pages scroll.
     */
    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
        selectedPaint.setColor(0xFFFFFFFF);
        dotPaint.setColor(0x80FFFFFF);
    }

    public void attachToViewPager(@NonNull ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(listener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(listener);
        current = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = Math.min(MAX_DOTS, pageCount());
        int width = (int) (dots * 2 * radius + Math.max(0, dots - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) {
            return;
        }
        // Shows at most MAX_DOTS dots: a window over the pages that keeps the current one inside.
        int dots = Math.min(MAX_DOTS, count);
        int first = Math.max(0, Math.min(current - dots / 2, count - dots));
        float total = dots * 2 * radius + (dots - 1) * spacing;
        float x = (getWidth() - total) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = first; i < first + dots; i++) {
            canvas.drawCircle(x, cy, radius, i == current ? selectedPaint : dotPaint);
            x += 2 * radius + spacing;
        }
    }
}
