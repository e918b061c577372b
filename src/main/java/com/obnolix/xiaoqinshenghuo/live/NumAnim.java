/*
 * Plays a short pop on a view: scaleX and scaleY fall together from 1.2 to 1 over 200 ms with an
 * overshoot. Each instance keeps its last animation, and a new start ends and cancels that one
 * first.
 */
package com.obnolix.xiaoqinshenghuo.live;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {

    private Animator lastAnimator = null;

    public void start(final View view) {
        if (this.lastAnimator != null) {
            // Listeners are removed before end(), so ending the old set, which jumps it to scale
            // 1, fires none of their callbacks.
            this.lastAnimator.removeAllListeners();
            this.lastAnimator.end();
            this.lastAnimator.cancel();
        }
        ObjectAnimator first = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1f);
        ObjectAnimator second = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        lastAnimator = animSet;
        animSet.setDuration(200);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(first, second);
        animSet.start();
    }
}
