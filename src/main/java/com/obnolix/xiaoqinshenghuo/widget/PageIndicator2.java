package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner page indicator drawn as round dots: the current page's dot is a longer pill in the selected colour.
 */
public class PageIndicator2 extends BaseIndicator {

    private final RectF rect = new RectF();
    private final float unit;

    public PageIndicator2(Context context) {
        this(context, null);
    }

    public PageIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        unit = context.getResources().getDisplayMetrics().density;
    }

    private float normalWidth() {
        return 2 == 3 ? 6 * unit : 5 * unit;
    }

    private float selectedWidth() {
        return 2 * normalWidth();
    }

    private float space() {
        return 4 * unit;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        float width = (count - 1) * (normalWidth() + space()) + selectedWidth();
        setMeasuredDimension((int) width, (int) (2 == 3 ? 3 * unit : 5 * unit));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float h = getHeight();
        float x = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            float w = selected ? selectedWidth() : normalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(x, 0, x + w, h);
            canvas.drawRoundRect(rect, h / 2, h / 2, mPaint);
            x += w + space();
        }
    }
}
