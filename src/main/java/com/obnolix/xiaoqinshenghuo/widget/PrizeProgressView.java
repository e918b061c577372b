/*
 * Draws a horizontal progress bar: a pale rounded track over the full width, then a red fill from
 * the left in proportion to progress over max. Both values are clamped when set, and each setter
 * asks for a redraw. The height defaults to 6dp unless the parent's measure spec says otherwise.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress of a prize draw (e.g. participants so far against the number needed): a rounded
 * track with the done part filled.
 */
public class PrizeProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress = 0;

    public PrizeProgressView(Context context) {
        this(context, null);
    }

    public PrizeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        // Max is at least 1, so the division in onDraw never divides by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Clamped against the max in force at this call, so setMax should come first. For example,
        // progress 150 set while max is 100 is stored as 100.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (6 * getResources().getDisplayMetrics().density);
        // Width follows the parent's spec; the 6dp height is used for wrap_content and limited by
        // an at-most spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#FFE4DE"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // Zero progress draws only the track, with no fill.
        if (progress > 0) {
            // Example: a 300px width with progress 25 of max 100 gives a fill 75px wide.
            rect.set(0, 0, getWidth() * (float) progress / max, h);
            paint.setColor(Color.parseColor("#EB3B17"));
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        }
    }
}
