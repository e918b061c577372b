/*
 * Page transformer that scales every page to mMinScale and moves only the horizontal pivot with
 * the page's position, so pages off the centre shrink toward the centre page.
 */
package com.obnolix.xiaoqinshenghuo.integral.widget;

import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

public class ScaleTransformer extends BasePageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.85f;

    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleTransformer() {
    }

    public ScaleTransformer(float minScale) {
        this.mMinScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Pivots use integer division, so a height of 301 gives a pivot of 150.
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.

            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);

            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]

            if (position < 0) { //[-1,0)
                page.setScaleX(mMinScale);
                page.setScaleY(mMinScale);

                // The pivot slides from the right edge at -1 to the middle at 0, so -0.5 gives
                // 0.75 of the width. The branch below continues the slide to the left edge at 1.
                float scaleFactor = -position * 0.5f + 0.5f;
                page.setPivotX(pageWidth * scaleFactor);
            } else { //[0,1]

                page.setScaleX(mMinScale);
                page.setScaleY(mMinScale);

                float scaleFactor = (1 - position) * 0.5f;
                page.setPivotX(pageWidth * scaleFactor);
            }
        } else { //(1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
