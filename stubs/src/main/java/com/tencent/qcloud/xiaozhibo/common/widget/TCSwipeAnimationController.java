// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): slides a view out sideways with a horizontal swipe
// and back with the opposite one.
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class TCSwipeAnimationController {
    private final int touchSlop;
    private View animationView;
    private float downX;
    private boolean shown = true;

    public TCSwipeAnimationController(Context context) {
        touchSlop = (int) (50 * context.getResources().getDisplayMetrics().density);
    }

    public void setAnimationView(View view) {
        this.animationView = view;
    }

    public boolean processEvent(MotionEvent event) {
        if (animationView == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (shown && dx > touchSlop) {
                    shown = false;
                    animationView.animate().translationX(animationView.getWidth()).setDuration(300).start();
                } else if (!shown && dx < -touchSlop) {
                    shown = true;
                    animationView.animate().translationX(0).setDuration(300).start();
                }
                return true;
            default:
                return true;
        }
    }
}
