/*
 * Makes a frame layout follow the finger by shifting its translation by each move's change in raw
 * screen position, then reports the last position to a listener on release.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DragLayout extends FrameLayout {

    public DragLayout(Context context) {
        super(context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Raw screen position of the previous touch event; it is reset on down so the first move
     * measures from the touch point.
     */
    private double lastX;

    private double lastY;



    @Override
    public boolean onTouchEvent(MotionEvent event) {

        double rawX = event.getRawX();
        double rawY = event.getRawY();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = rawX;
            lastY = rawY;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are used because coordinates relative to the view would shift as the
            // view itself translates.
            double dx = rawX - lastX;
            double dy = rawY - lastY;


            setTranslationX((float) (getTranslationX() +dx));
            setTranslationY((float) (getTranslationY() +dy));
            lastX = rawX;
            lastY = rawY;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (onDragListener!=null){
                // Sends raw screen coordinates, not the view's translation.
                onDragListener.onDrag(lastX,lastY);
            }
        }

        return true;
    }

    private DragLayout.OnDragListener onDragListener;

    public void setOnDragListener(DragLayout.OnDragListener onDragListener){
        this.onDragListener=onDragListener;
    }


    public interface OnDragListener {
        void onDrag(double x,double y);
    }
}
