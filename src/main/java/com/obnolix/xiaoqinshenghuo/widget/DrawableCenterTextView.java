/*
 * Shifts the whole drawing of a text view so a left drawable and its text appear centred as one
 * block. onDraw adds text width, drawable width and drawable padding, and when room is left over
 * translates the canvas by half of it before the normal drawing runs.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose left drawable and text are centred together as one group (a normal TextView
 * keeps the drawable at its left edge).
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null && getText() != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float space = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            // With no spare room the normal drawing runs unshifted. Width 300, padding 10 each
            // side, text 100, icon 40 and gap 8 give space 132 and a shift of 66.
            if (space > 0) {
                // Saved and restored so the translation does not carry into later drawing on the
                // same canvas.
                int save = canvas.save();
                canvas.translate(space / 2, 0);
                super.onDraw(canvas);
                canvas.restoreToCount(save);
                return;
            }
        }
        super.onDraw(canvas);
    }
}
