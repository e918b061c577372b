/*
 * Draws a horizontal progress line with its whole-number percentage written just past the end of
 * the filled part, followed by the unfilled remainder. Progress is kept between 0 and max, and
 * every change redraws. The height is one line of text plus padding.
 */
package com.obnolix.xiaoqinshenghuo.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat progress bar with its percentage written at the end of the done part
 * ("====== 45% ------").
 */
public class NumberProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress = 0;
    private int reachedColor = Color.parseColor("#EB3B17");
    private int unreachedColor = Color.parseColor("#CCCCCC");

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text is 10sp, scaled by the user's font size setting.
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamped: with max 100, setProgress(130) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void incrementProgressBy(int by) {
        setProgress(progress + by);
    }

    public void setMax(int max) {
        // A zero or negative max is ignored, which keeps the divisions in onDraw away from zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percent, rounded down: 45 of 200 gives 4500 / 200 = 22%.
        String text = (progress * 100 / max) + "%";
        float textWidth = paint.measureText(text);
        float gap = 4 * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Width left for the filled line after setting aside the text and a gap on each side of
        // it.
        float usable = right - left - textWidth - 2 * gap;
        // Example: left 0, right 300, text 30 px and gap 8 px give usable 254, so progress 50 of
        // 100 ends the filled line at 127.
        float reachedEnd = left + usable * progress / max;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // At 0 no filled line is drawn and the text starts one gap from the left edge.
        if (progress > 0) {
            paint.setColor(reachedColor);
            canvas.drawLine(left, cy, reachedEnd, cy, paint);
        }
        paint.setColor(reachedColor);
        // Shifting by half of descent plus ascent centres the text vertically on the line.
        canvas.drawText(text, reachedEnd + gap, cy - (paint.descent() + paint.ascent()) / 2, paint);
        // The unfilled line starts one gap after the text; at full progress it would start at the
        // right edge and is skipped.
        float unreachedStart = reachedEnd + gap * 2 + textWidth;
        if (unreachedStart < right) {
            paint.setColor(unreachedColor);
            canvas.drawLine(unreachedStart, cy, right, cy, paint);
        }
    }
}
