/*
 * Replaces a run of text with the same characters redrawn at a fixed pixel size. getSize reports
 * the width measured with a resized copy of the line's paint, and draw uses an equally resized
 * copy to place the baseline so the glyphs sit midway between the line's top and bottom.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Draws its text at the given size (pixels), centred on the line's vertical middle, e.g. a small
 * unit beside a large number.
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {

    private final float fontSizePx;

    public CustomVerticalCenterSpan(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }

    /**
     * Works on a copy, so the paint passed in keeps its own size for the rest of the line.
     */
    private TextPaint sizedPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(fontSizePx);
        return textPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) sizedPaint(paint).measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = sizedPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Puts the centre of the ascent..descent box on the centre of top..bottom: top 0, bottom
        // 60, ascent -20 and descent 6 give 30 - (-7) = 37.
        float baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text, start, end, x, baseline, textPaint);
    }
}
