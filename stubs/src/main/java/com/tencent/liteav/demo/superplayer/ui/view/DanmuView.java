// Stand-in for the Tencent super player demo module (com.tencent.liteav.demo.superplayer, never published): the bullet comment (danmaku) view. A
// plain LinearLayout that lists the latest comments as text lines.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DanmuView extends LinearLayout {
    private static final int MAX_LINES = 5;
    private boolean paused;
    private boolean released;

    public DanmuView(Context context) {
        this(context, null);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void addDanmaku(String userName, String content, Bitmap avatar) {
        if (released || paused) {
            return;
        }
        TextView line = new TextView(getContext());
        line.setTextColor(Color.WHITE);
        line.setText(TextUtils.isEmpty(userName) ? content : userName + ": " + content);
        addView(line);
        while (getChildCount() > MAX_LINES) {
            removeViewAt(0);
        }
    }

    public void clearDanmakusOnScreen() {
        removeAllViews();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        released = true;
        removeAllViews();
    }
}
