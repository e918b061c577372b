/*
 * Turns a badge image into a draggable button. ACTION_DOWN records the finger's raw screen
 * position and the view's own position. ACTION_MOVE starts a drag only once either offset passes
 * the touch slop, then moves the view clamped to the parent. ACTION_UP or CANCEL ends a drag with
 * a 200 ms animation to the left or right edge. Events of a drag are consumed; all others go to
 * the parent class, so taps still click.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

/**
 * A floating badge button the user can drag inside its parent; on release it snaps to the nearer
 * side edge. A touch that does not move past the touch slop is a normal click.
 */
public class DragFloatActionButton extends BGABadgeImageView {

    /**
     * Pixels a finger may wander before a touch counts as a drag.
     */
    private final int touchSlop;
    private float downRawX, downRawY;
    private float startX, startY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift view-relative coordinates under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // Keeps the button fully inside the parent: parent width 1080, button 150,
                    // startX 900 and dx 100 give min(1000, 930) = 930.
                    float x = Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (parent != null) {
                        float center = getX() + getWidth() / 2f;
                        // A centre left of the parent's middle snaps to x 0, otherwise to the
                        // right edge: parent 1080, button at 400 with width 150 has centre 475 <
                        // 540, so it goes to 0.
                        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(targetX).setDuration(200).start();
                    }
                    // Consumed so the release that ends a drag is not also handled as a click.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
