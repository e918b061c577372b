/*
 * Builds a minus button, a number and a plus button in code and keeps the number between minNum
 * and maxNum. The buttons go through changeTo, which rejects out-of-range or unchanged values,
 * updates the view and then tells the listener. setNum and the bound setters clamp the same way
 * but never call the listener. refresh greys out and disables each button once its limit is
 * reached.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A "- n +" stepper. The number stays between the minimum (1 by default) and the maximum
 * (Integer.MAX_VALUE by default); each change made with the buttons is reported to the
 * OnNumChangeListener with the old and the new number. setNum sets the number without reporting.
 */
public class QuantityView extends LinearLayout {

    private final TextView minusView;
    private final TextView numView;
    private final TextView plusView;
    /**
     * Stays within minNum..maxNum after every setter, as long as minNum is not above maxNum.
     */
    private int num = 1;
    private int minNum = 1;
    private int maxNum = Integer.MAX_VALUE;
    private OnNumChangeListener onNumChangeListener;

    public QuantityView(Context context) {
        this(context, null);
    }

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        int side = (int) (24 * density);
        minusView = makeButton("-", side);
        numView = new TextView(context);
        numView.setGravity(Gravity.CENTER);
        numView.setMinWidth((int) (32 * density));
        numView.setTextColor(Color.parseColor("#333333"));
        numView.setTextSize(13);
        plusView = makeButton("+", side);
        addView(minusView, new LayoutParams(side, side));
        addView(numView, new LayoutParams(LayoutParams.WRAP_CONTENT, side));
        addView(plusView, new LayoutParams(side, side));
        // Both buttons step from the current number; changeTo drops a step that would leave the
        // range.
        minusView.setOnClickListener(v -> changeTo(num - 1));
        plusView.setOnClickListener(v -> changeTo(num + 1));
        refresh();
    }

    private TextView makeButton(String text, int side) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(15);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F5F5F5"));
        bg.setCornerRadius(side / 6f);
        button.setBackground(bg);
        return button;
    }

    private void changeTo(int newNum) {
        // Example: with num 1 and minNum 1, minus asks for 0, which is below the minimum, so
        // nothing changes and the listener is not called.
        if (newNum < minNum || newNum > maxNum || newNum == num) {
            return;
        }
        // The number is stored and shown before the listener runs, so getNum inside the callback
        // already returns the new value.
        int oldNum = num;
        num = newNum;
        refresh();
        if (onNumChangeListener != null) {
            onNumChangeListener.onNumChange(this, oldNum, newNum);
        }
    }

    private void refresh() {
        numView.setText(String.valueOf(num));
        // At a limit the button is disabled as well as greyed, so taps on it stop arriving.
        minusView.setEnabled(num > minNum);
        minusView.setTextColor(num > minNum ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
        plusView.setEnabled(num < maxNum);
        plusView.setTextColor(num < maxNum ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
    }

    /**
     * Sets the number, held between the minimum and the maximum; not reported to the listener.
     */
    public void setNum(int num) {
        // Example: with min 1 and max 10, setNum(15) gives 10 and setNum(-3) gives 1. If min is
        // above max, the max(minNum, …) applied last makes the result minNum.
        this.num = Math.max(minNum, Math.min(maxNum, num));
        refresh();
    }

    /**
     * Text form of setNum; text that is not a whole number sets the minimum.
     */
    public void setNum(String num) {
        int value;
        try {
            // Surrounding spaces are trimmed, so " 7 " gives 7. Null, blank, non-numeric and
            // out-of-int text all throw and fall back to minNum.
            value = Integer.parseInt(num == null ? "" : num.trim());
        } catch (NumberFormatException e) {
            value = minNum;
        }
        setNum(value);
    }

    public int getNum() {
        return num;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
        // Re-running setNum pulls the current number into the new range and updates the buttons,
        // without telling the listener.
        setNum(num);
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        // Same as setMinNum: the current number is clamped to the new maximum and the buttons are
        // updated.
        setNum(num);
    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    public interface OnNumChangeListener {
        void onNumChange(QuantityView view, int oldNum, int newNum);
    }
}
