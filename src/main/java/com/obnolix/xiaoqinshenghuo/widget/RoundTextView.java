package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn on a rounded, filled background. The fill colour is taken from the background
 * the layout gives (when it is a plain colour) and can be changed with setBackGroundColor. The
 * corners are half the view's height, so the view is a pill.
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable roundBackground = new GradientDrawable();
    private int backGroundColor = 0x00000000;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            backGroundColor = ((ColorDrawable) background).getColor();
        }
        if (background == null || background instanceof ColorDrawable) {
            roundBackground.setColor(backGroundColor);
            setBackground(roundBackground);
        }
        if (attrs == null) {
            setGravity(Gravity.CENTER);
        }
    }

    /**
     * Sets the fill colour of the rounded background (the corners stay rounded).
     */
    public void setBackGroundColor(int color) {
        backGroundColor = color;
        roundBackground.setColor(color);
        if (getBackground() != roundBackground) {
            setBackground(roundBackground);
        }
        invalidate();
    }

    public int getBackGroundColor() {
        return backGroundColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundBackground.setCornerRadius(Math.min(w, h) / 2f);
    }
}
