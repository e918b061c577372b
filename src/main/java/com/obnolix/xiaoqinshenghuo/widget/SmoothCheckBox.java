/*
 * Draws a round check box itself from one checked flag and two colours, with no drawable. The
 * constructor turns clicks into toggle(). toggle and both setChecked forms all end in
 * setChecked(boolean), which redraws and tells the single listener only when the value really
 * changes.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box: a grey ring when unchecked, a filled circle with a white tick when checked.
 * A click toggles it; each change is reported to the OnCheckedChangeListener.
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * Shared by both branches of onDraw. Each branch sets style, width and colour again before
     * drawing, and the tick path is reset on every draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private int checkedColor = Color.parseColor("#EB3B17");
    private int uncheckedColor = Color.parseColor("#CCCCCC");
    private OnCheckedChangeListener onCheckedChangeListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 18dp, and resolveSize lets the parent's spec win. At density 2 this
        // asks for 36 px; an EXACTLY spec of 100 px gives 100, and an AT_MOST spec of 20 px gives
        // 20.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        // The radius is half the shorter side and the stroke an eighth of it, never under 1 px. A
        // 36 px view gets r = 18, a 2.25 px ring and a 3.375 px tick.
        float stroke = Math.max(1f, r / 8f);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(checkedColor);
            canvas.drawCircle(w / 2, h / 2, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke * 1.5f);
            paint.setColor(Color.WHITE);
            tick.reset();
            // Tick points are offsets from the centre in units of r, with y pointing down: from
            // (-0.5, 0) down to (-0.1, 0.4), then up to (0.5, -0.35).
            tick.moveTo(w / 2 - r * 0.5f, h / 2);
            tick.lineTo(w / 2 - r * 0.1f, h / 2 + r * 0.4f);
            tick.lineTo(w / 2 + r * 0.5f, h / 2 - r * 0.35f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(uncheckedColor);
            // The stroke is centred on the circle, so the radius shrinks by half its width to keep
            // the whole ring inside the view.
            canvas.drawCircle(w / 2, h / 2, r - stroke / 2, paint);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value does nothing: no redraw and no callback.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            // Called after the field is set, so isChecked() inside the callback already gives the
            // new state.
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    /**
     * The animate flag is accepted for the callers' form; the change is drawn at once.
     */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
