/*
 * Adds a clear mark to an edit field. showClear decides visibility from focus and text, onDraw
 * paints a small cross just left of the right padding, and onTouchEvent empties the field on a
 * release over the mark. Text and focus changes call invalidate, so the mark appears or disappears
 * as soon as either changes.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that shows a clear mark at its right end while it has focus and holds text; tapping
 * the mark empties it.
 */
public class DeleteEditText extends AppCompatEditText {

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float clearSize;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels; both the drawn cross and the touch zone use this width.
        clearSize = 16 * density;
        clearPaint.setColor(Color.GRAY);
        clearPaint.setStrokeWidth(1.5f * density);
    }

    protected boolean showClear() {
        return hasFocus() && getText() != null && getText().length() > 0;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showClear()) {
            // getScrollX is added because the canvas is scrolled along with the text, so the cross
            // stays put when a long line scrolls. With density 2, width 300 and padding 20, cx is
            // 300 - 20 - 16 = 264 before scroll, and the arms reach 8 pixels each way.
            float cx = getScrollX() + getWidth() - getPaddingRight() - clearSize / 2;
            float cy = getHeight() / 2f;
            float h = clearSize / 4;
            canvas.drawLine(cx - h, cy - h, cx + h, cy + h, clearPaint);
            canvas.drawLine(cx - h, cy + h, cx + h, cy - h, clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone covers clearSize pixels left of the right padding plus the padding itself,
        // measured in view coordinates so it matches where the cross appears on screen.
        if (event.getAction() == MotionEvent.ACTION_UP && showClear()
                && event.getX() >= getWidth() - getPaddingRight() - clearSize) {
            // Consumes the release; setText("") fires onTextChanged, whose invalidate removes the
            // mark.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
