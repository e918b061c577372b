/*
 * Draws a ring with a clockwise progress arc that starts at the top. The setters are synchronized
 * and use postInvalidate, so progress can be set from a thread other than the UI thread. The
 * stroke width and radius are worked out from the current size on every draw, so the ring scales
 * with the view.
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
 * A ring progress (0..max, 100 by default): a grey ring with the done part drawn as an arc from
 * the top, clockwise.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress = 0;
    private int roundColor = Color.parseColor("#55FFFFFF");
    private int progressColor = Color.WHITE;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Clamped to 0..max; postInvalidate queues the redraw on the UI thread, whichever thread calls
     * this.
     */
    public synchronized void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setMax(int max) {
        // Max is at least 1, so the sweep division in onDraw never divides by zero.
        this.max = Math.max(1, max);
        postInvalidate();
    }

    public synchronized int getMax() {
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is 1/12 of the shorter side and at least 2px, e.g. 10px for a 120×120 view.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        // Subtracting the whole stroke keeps the ring, which is centred on the radius, inside the
        // bounds; in the 120px example r = 60 − 10 = 50.
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(roundColor);
        canvas.drawCircle(cx, cy, r, paint);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setColor(progressColor);
        // −90° starts the arc at 12 o'clock. Example: progress 25 of max 100 sweeps 90°, to 3
        // o'clock.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
