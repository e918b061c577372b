/*
 * Sets up a single-line search field that reports the keyboard's search or enter key to the
 * listener after hiding the keyboard. It also paints its own clear mark at the right end instead
 * of using a drawable. showClear decides both whether the mark is drawn and whether a tap there
 * clears the text, so the mark and its touch zone always agree. A text watcher forces a redraw on
 * every edit, so the mark appears and disappears with the text.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line search box. The keyboard's search (or enter) key calls
 * OnSearchClickListener.onSearchClick; while the box holds text and has focus (or always, after
 * setAlwaysShowNormal(true)) a clear mark is drawn at its right end, and tapping it empties the
 * box and calls onClearClick.
 */
public class SearchEditText extends AppCompatEditText {

    private OnSearchClickListener onSearchClickListener;
    /**
     * When true the clear mark shows whenever there is text, focused or not.
     */
    private boolean alwaysShowNormal = false;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width of the clear mark's tap zone at the right edge (16dp); the drawn cross is half this
     * size.
     */
    private final float clearSize;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        clearSize = 16 * density;
        clearPaint.setColor(Color.GRAY);
        clearPaint.setStrokeWidth(1.5f * density);
        setSingleLine(true);
        // Makes the soft keyboard show a search action, which the editor listener below handles.
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // A hardware enter counts only on key-down, so one press fires the search once and not
            // again on key-up.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                hideKeyboard();
                if (onSearchClickListener != null) {
                    onSearchClickListener.onSearchClick(SearchEditText.this);
                }
                // Consuming the action stops the field's default handling of the key.
                return true;
            }
            return false;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws on every change, because the clear mark depends on whether there is
                // text.
                invalidate();
            }
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public void setAlwaysShowNormal(boolean alwaysShowNormal) {
        this.alwaysShowNormal = alwaysShowNormal;
        invalidate();
    }

    private boolean showClear() {
        // The mark needs text, and also focus unless alwaysShowNormal is set.
        return getText() != null && getText().length() > 0 && (alwaysShowNormal || hasFocus());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showClear()) {
            // The canvas is shifted by the horizontal scroll of the single-line text, so
            // getScrollX is added to keep the mark on screen. Example at density 2: width 300,
            // right padding 20 and clearSize 32 give cx = 264 plus the scroll.
            float cx = getScrollX() + getWidth() - getPaddingRight() - clearSize / 2;
            float cy = getHeight() / 2f;
            // Each arm reaches a quarter of clearSize either way, so the cross spans half of it,
            // 16px at density 2.
            float h = clearSize / 4;
            canvas.drawLine(cx - h, cy - h, cx + h, cy + h, clearPaint);
            canvas.drawLine(cx - h, cy + h, cx + h, cy - h, clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release inside the last clearSize pixels before the right padding counts, and
        // only while the mark shows. Down and move events still reach the field, so it can take
        // focus.
        if (event.getAction() == MotionEvent.ACTION_UP && showClear()
                && event.getX() >= getWidth() - getPaddingRight() - clearSize) {
            // Clearing the text runs the watcher, which redraws the field without the mark.
            setText("");
            if (onSearchClickListener != null) {
                onSearchClickListener.onClearClick();
            }
            // Returning true keeps the field from also handling this release, for example by
            // moving the cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard for this view's window.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public interface OnSearchClickListener {
        void onSearchClick(android.view.View view);

        void onClearClick();
    }
}
