/*
 * Draws a row of evenly spaced circles, one per step, with line segments joining neighbours. The
 * width is split into equal cells and each circle sits at the centre of its cell. The height is
 * 24dp unless the parent fixes it, and every setter redraws.
 */
package com.obnolix.xiaoqinshenghuo.widget.stepsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar of StepsView: one circle per step joined by a line; steps up to the completed position
 * (and the line between them) are drawn in the progress colour, the rest in the bar colour.
 */
public class StepsViewIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount = 0;
    private int completedPosition = 0;
    private int barColor = Color.parseColor("#E0E0E0");
    private int progressColor = Color.parseColor("#EB3B17");

    public StepsViewIndicator(Context context) {
        this(context, null);
    }

    public StepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStepSize(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }

    public void setCompletedPosition(int completedPosition) {
        this.completedPosition = completedPosition;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * The x of the centre of the given step's circle.
     */
    public float getStepCenterX(int step) {
        // With no steps there are no cells; returning 0 avoids dividing by zero.
        if (stepCount <= 0) {
            return 0;
        }
        float cell = (float) getWidth() / stepCount;
        // Example: width 300 and 3 steps give cells of 100 and centres at 50, 150 and 250.
        return cell * step + cell / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stepCount <= 0) {
            return;
        }
        float cy = getHeight() / 2f;
        // Circles fill half the height: at 24dp and density 2 the height is 48 px and the radius
        // 12 px.
        float radius = getHeight() / 4f;
        // Line width is a third of the radius, at least 2 px; a 12 px radius gives 4 px.
        paint.setStrokeWidth(Math.max(2f, radius / 3f));
        for (int i = 0; i < stepCount - 1; i++) {
            // Segment i joins step i to step i + 1 and is coloured once step i is passed; with
            // completedPosition 2, segments 0 and 1 use the progress colour.
            paint.setColor(i < completedPosition ? progressColor : barColor);
            canvas.drawLine(getStepCenterX(i), cy, getStepCenterX(i + 1), cy, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // Circles are drawn after the lines so they cover the line ends.
        for (int i = 0; i < stepCount; i++) {
            // Circle i is coloured when i is at most completedPosition, one step further than the
            // segments.
            paint.setColor(i <= completedPosition ? progressColor : barColor);
            canvas.drawCircle(getStepCenterX(i), cy, radius, paint);
        }
    }
}
