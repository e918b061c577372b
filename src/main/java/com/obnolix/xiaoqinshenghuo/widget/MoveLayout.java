/*
 * Lets a box be moved and resized by rewriting its margin layout params. ACTION_DOWN records the
 * raw touch point, decides from the 24 dp bottom-right corner whether the gesture resizes or
 * moves, and brings the box to the front. Each ACTION_MOVE applies the step since the last event
 * to width/height or to the left/top margins, clamped to the bound size. ACTION_UP or CANCEL runs
 * the delete-area test. The bound comes from setViewWidthHeight, or from the parent's size while
 * that is unset.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * One movable box of a DragView. Dragging it moves it inside the DragView; dragging its
 * bottom-right corner resizes it (not below its minimum size, keeping its proportions when
 * fixed-size is on). Dropped with its centre in the delete area (centred along the top edge of
 * the DragView), it removes itself.
 */
public class MoveLayout extends RelativeLayout {

    /**
     * Smallest size in pixels a resize can shrink the box to.
     */
    private int minWidth = 180;
    private int minHeight = 120;
    private boolean fixedSize = false;
    private int identity;
    /**
     * Area the box must stay within; 0 means the parent view's size is used.
     */
    private int parentWidth;
    private int parentHeight;
    /**
     * Delete-area size; while either is 0 no drop removes the box.
     */
    private int deleteWidth;
    private int deleteHeight;
    private final int cornerSize;
    private boolean resizing;
    private float lastRawX, lastRawY;

    public MoveLayout(Context context) {
        this(context, null);
    }

    public MoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerSize = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setFixedSize(boolean fixedSize) {
        this.fixedSize = fixedSize;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getIdentity() {
        return identity;
    }

    public void setViewWidthHeight(int width, int height) {
        this.parentWidth = width;
        this.parentHeight = height;
    }

    public void setDeleteWidthHeight(int width, int height) {
        this.deleteWidth = width;
        this.deleteHeight = height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every touch sends all of them, including those over children, to
        // onTouchEvent, so children never receive them.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without margin params the position cannot be rewritten, so the normal handling runs.
        if (!(getLayoutParams() instanceof MarginLayoutParams)) {
            return super.onTouchEvent(event);
        }
        MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
        // Bounds are read on each event, so a parent that changes size is followed.
        int boundW = parentWidth > 0 ? parentWidth : ((ViewGroup) getParent()).getWidth();
        int boundH = parentHeight > 0 ? parentHeight : ((ViewGroup) getParent()).getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                resizing = event.getX() > getWidth() - cornerSize && event.getY() > getHeight() - cornerSize;
                bringToFront();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The reference point is reset each time, so each step applies only the finger's
                // change since the last event; the int cast drops fractions of a pixel on every
                // step.
                int dx = (int) (event.getRawX() - lastRawX);
                int dy = (int) (event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                if (resizing) {
                    // Width stays between minWidth and the space right of the left margin: bound
                    // 1000, left margin 700, width 250 and dx 80 give min(330, 300) = 300.
                    int w = Math.max(minWidth, Math.min(getWidth() + dx, boundW - lp.leftMargin));
                    // With fixed size the height follows the new width at the current ratio: width
                    // 200 to 300 with height 120 gives 180. The max with minHeight below can still
                    // bend that ratio.
                    int h = fixedSize && getWidth() > 0
                            ? w * getHeight() / getWidth()
                            : Math.max(minHeight, Math.min(getHeight() + dy, boundH - lp.topMargin));
                    lp.width = w;
                    lp.height = Math.max(minHeight, h);
                } else {
                    // Margins are clamped so the whole box stays within the bound.
                    lp.leftMargin = Math.max(0, Math.min(lp.leftMargin + dx, boundW - getWidth()));
                    lp.topMargin = Math.max(0, Math.min(lp.topMargin + dy, boundH - getHeight()));
                }
                setLayoutParams(lp);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!resizing && deleteWidth > 0 && deleteHeight > 0 && getParent() instanceof ViewGroup) {
                    // The drop test uses the box centre: bound 1000 and a 200 by 100 delete area
                    // span x 400..600 and y up to 100, so a centre at (500, 80) removes the box.
                    int cx = lp.leftMargin + getWidth() / 2;
                    int cy = lp.topMargin + getHeight() / 2;
                    int left = (boundW - deleteWidth) / 2;
                    if (cx >= left && cx <= left + deleteWidth && cy <= deleteHeight) {
                        ((ViewGroup) getParent()).removeView(this);
                    }
                }
                // Reset so the next gesture decides afresh on ACTION_DOWN; performClick runs only
                // on a real release, not on cancel, and also after a move or resize.
                resizing = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
