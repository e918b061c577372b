// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): a layout whose content the user can slide away
// sideways; the listener gets how far it is open (0..1).
package com.tencent.qcloud.xiaozhibo.common.widget.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlideLayout extends FrameLayout {
    public interface SlideListener {
        void onSlide(float percent);
    }

    private SlideListener slideListener;

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideListener(SlideListener listener) {
        this.slideListener = listener;
    }

    /** Shows the content fully. */
    public void openDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0);
        }
        if (slideListener != null) {
            slideListener.onSlide(1f);
        }
    }
}
