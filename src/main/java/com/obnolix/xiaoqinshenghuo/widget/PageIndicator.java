/*
 * Draws a banner's page marks as rounded shapes, one per page, read from the inherited config
 * (page count, current position and both colours) and painted with the inherited paint. The
 * constructor flag picks bars or dots, and that choice fixes every size through the three width
 * helpers. onMeasure and onDraw use the same helpers, so the measured width is exactly the width
 * the drawn marks take. With one page or none, the view has zero size and draws nothing.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner page indicator drawn as short rounded bars (or, for {@link PageIndicator2}, round dots): the current
 * page's mark is longer and in the selected colour.
 */
public class PageIndicator extends BaseIndicator {

    private final RectF rect = new RectF();
    /**
     * Display density, so every size below is in dp converted to pixels.
     */
    private final float unit;
    private final boolean bars;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, true);
    }

    protected PageIndicator(Context context, AttributeSet attrs, boolean bars) {
        super(context, attrs);
        unit = context.getResources().getDisplayMetrics().density;
        this.bars = bars;
    }

    private float normalWidth() {
        return bars ? 6 * unit : 5 * unit;
    }

    private float selectedWidth() {
        // The current page's mark is 3× the normal width for bars (18dp) and 2× for dots (10dp).
        return (bars ? 3 : 2) * normalWidth();
    }

    private float space() {
        return 4 * unit;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.getIndicatorSize();
        // A single page needs no indicator, so the view collapses to 0×0.
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Example: bars at density 2 give normal 12, selected 36 and space 8 pixels; with 3 pages
        // the width is 2·(12+8)+36 = 76px.
        float width = (count - 1) * (normalWidth() + space()) + selectedWidth();
        // Bars are 3dp high. Dots are 5dp high, so a 5dp-wide normal dot with half-height corners
        // comes out round.
        setMeasuredDimension((int) width, (int) (bars ? 3 * unit : 5 * unit));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float h = getHeight();
        float x = 0;
        for (int i = 0; i < count; i++) {
            // Only the mark at the current position gets the selected width and colour.
            boolean selected = i == config.getCurrentPosition();
            float w = selected ? selectedWidth() : normalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(x, 0, x + w, h);
            // A corner radius of half the height gives each mark fully rounded ends.
            canvas.drawRoundRect(rect, h / 2, h / 2, mPaint);
            // The gap is added after every mark, including the last, so x ends one space past the
            // measured width.
            x += w + space();
        }
    }
}
