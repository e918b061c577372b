/*
 * Draws outlined text by pairing this view with a hidden second TextView built from the same
 * attributes, whose paint only strokes the glyph edges. Text changes, measuring and layout are
 * passed on to that companion. Each draw paints the stroked copy first and then the normal fill on
 * top, so the fill sits inside a coloured rim.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 实现TextView字体描边效果
 */
public class StrokeTextView extends AppCompatTextView {

    /**
     * Companion view that is never added to a hierarchy; it is only measured, laid out and drawn
     * onto this view's canvas.
     */
    private final TextView strokeText;

    public StrokeTextView(Context context) {
        super(context);
        strokeText = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeText = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeText = new TextView(context, attrs, defStyle);
        init();
    }

    public void init() {
        TextPaint tp = strokeText.getPaint();
        tp.setStrokeWidth(dp2px(getContext(), 1.5f));//设置描边宽度
        tp.setStyle(Paint.Style.STROKE);//对文字只描边
        strokeText.setTextColor(Color.parseColor("#FC2844"));
        // Gravity is copied once here, so both texts start with the same alignment.
        strokeText.setGravity(getGravity());
    }

    public void setStrokeTextColor(int color) {
        if (strokeText != null) {
            strokeText.setTextColor(color);
        }
    }

    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1.5dp at density 2 gives 3.0
        // + 0.5 = 3.5, cast to 3; at density 3 it gives 5.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeText.setLayoutParams(params);
    }

    /**
     * 重写onMeasure
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = strokeText.getText();
        // Keeps the stroked copy's text in step before measuring, so both views are measured with
        // the same content.
        if (tt == null || !tt.equals(this.getText())) {

            strokeText.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 重写 onLayout
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gets the same bounds as this view so the outline lines up with the fill.
        strokeText.layout(left, top, right, bottom);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The superclass constructor calls setText before the final field is assigned, so
        // strokeText can still be null here.
        if (strokeText != null) {
            strokeText.setText(text, type);
        }
    }

    /**
     * 重写onDraw
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the stroke is drawn first and the fill over it; reversed, the outline
        // would cover the fill.
        strokeText.draw(canvas);
        super.onDraw(canvas);
    }
}
