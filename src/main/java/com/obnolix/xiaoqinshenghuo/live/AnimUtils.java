/*
 * Loads the gift enter and exit animations from resources; the exit one is cast to AnimationSet,
 * so its resource must have a set at its root or the cast throws.
 */
package com.obnolix.xiaoqinshenghuo.live;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.obnolix.xiaoqinshenghuo.R;

public class AnimUtils {
    public static Animation getInAnimation (Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.gift_in);
    }

    public static AnimationSet getOutAnimation (Context context) {
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }
}
