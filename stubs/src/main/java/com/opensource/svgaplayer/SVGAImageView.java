// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, not served), an animation renderer:
// the view that plays an animation. Nothing is drawn; it keeps the playing state, and stopping
// tells the callback the animation finished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        animating = getDrawable() instanceof SVGADrawable;
    }

    public void stopAnimation(boolean clear) {
        boolean wasAnimating = animating;
        animating = false;
        if (clear) {
            clear();
        }
        if (wasAnimating && callback != null) {
            callback.onFinished();
        }
    }

    /** Drops the animation shown. */
    public void clear() {
        if (getDrawable() instanceof SVGADrawable) {
            setImageDrawable(null);
        }
    }
}
