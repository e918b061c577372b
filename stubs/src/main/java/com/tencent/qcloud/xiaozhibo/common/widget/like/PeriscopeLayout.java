// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): floating hearts for likes; each heart rises and
// fades out.
package com.tencent.qcloud.xiaozhibo.common.widget.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PeriscopeLayout extends RelativeLayout {
    public PeriscopeLayout(Context context) {
        super(context);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(android.R.drawable.star_on);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        heart.animate().translationY(-Math.max(getHeight(), 200)).alpha(0f).setDuration(2000)
                .withEndAction(() -> removeView(heart)).start();
    }
}
