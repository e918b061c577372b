/*
 * Clips the image to a rounded rectangle by building a path over the view's bounds on each draw.
 * It draws the normal image inside that clip and then removes the clip. The radius defaults to 6dp
 * and is switched off by a value of 0 or less.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners (6dp by default).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Takes pixels, not dp; a value of 0 or less turns the clipping off.
     */
    public void setRadius(float radiusPx) {
        radius = radiusPx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no size or no radius there is nothing to clip, so the image is drawn normally.
        if (getWidth() > 0 && getHeight() > 0 && radius > 0) {
            clipPath.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            // Rebuilt on every draw, so the clip follows any change in the view's size.
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // Save and restore limit the clip to the image, so whatever is drawn on this canvas
            // afterwards is not clipped.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
