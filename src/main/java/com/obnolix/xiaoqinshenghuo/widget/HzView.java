/*
 * Shows a horizontal, bottom-aligned row of 20dp images, each loaded from a URL through
 * GlideLoader. setHz rebuilds the whole row from the list it is given.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.List;

public class HzView extends LinearLayout {
    public HzView(Context context) {
        this(context, null);
    }

    public HzView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Clears the old images first, so null or an empty list leaves the row empty. Each URL gets a
     * centered, unscaled image with a 5dp gap to its right, and all images share one params
     * object.
     */
    public void setHz(List<String> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        LayoutParams params = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dp_20),
                getResources().getDimensionPixelSize(R.dimen.dp_20));
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        for (String url : list) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            GlideLoader.loadUrlImage(getContext(), url, imageView);
            addView(imageView, params);
        }
    }
}
