/*
 * A counter widget with a minus button, a plus button and a text view that holds an integer no
 * lower than 0 and, through the plus button and setValue, no higher than a settable maximum. The
 * click handlers and setValue clamp the value, redraw the text and call the single registered
 * listener's onChanged. The plus handler also calls overMax when it has to clamp. setMax only
 * lowers the value when needed, and it calls neither listener method.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.Locale;

public class ServiceStepper extends LinearLayout {
    private ImageView ivMins;
    private TextView tvValue;
    private OnValueChangeListener onValueChangeListener;
    private static final int MIN = 0;
    private static final int DEFAULT_MAX = 99999;
    /**
     * Starts at 1, but the text view is not written until a click or a setter runs.
     */
    private int value = 1;
    private int max = DEFAULT_MAX;

    public ServiceStepper(Context context) {
        this(context, null);
    }

    public ServiceStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_service_stepper, this);
        ivMins = findViewById(R.id.iv_mins);
        ImageView ivPlus = findViewById(R.id.iv_plus);
        tvValue = findViewById(R.id.tv_value);
        // The minus handler never goes below MIN, and it still notifies at the floor: at 0 a tap
        // leaves 0 and calls onChanged(0).
        ivMins.setOnClickListener(v -> {
            if (value > MIN) {
                value--;
            }else {
                value=MIN;
            }
            ivMins.setImageResource(R.mipmap.ic_service_m);
            tvValue.setText(String.format(Locale.CHINA, "%d", value));
            if (onValueChangeListener!=null){
                onValueChangeListener.onChanged(value);
            }
        });
        ivPlus.setOnClickListener(v -> {
            value++;
            if (value>MIN){
                ivMins.setImageResource(R.mipmap.ic_service_m);
            }
            // The value is incremented first and then pulled back. With max 5 and value 5, it goes
            // to 6 and back to 5, and overMax(5) fires before onChanged(5).
            if (value>max){
                value=max;
                if (onValueChangeListener!=null){
                    onValueChangeListener.overMax(max);
                }
            }
            tvValue.setText(String.format(Locale.CHINA, "%d", value));
            if (onValueChangeListener!=null){
                onValueChangeListener.onChanged(value);
            }
        });

    }

    /**
     * Clamps into MIN..max and always notifies, even when the value does not change. setValue(-3)
     * gives 0; setValue(100000) with the default max gives 99999.
     */
    public void setValue(int value) {
        ivMins.setImageResource(R.mipmap.ic_service_m);
        if (value>max){
            this.value=max;
        }else {
            this.value=Math.max(value,MIN);
        }
        tvValue.setText(String.format(Locale.CHINA, "%d", this.value));
        if (onValueChangeListener!=null){
            onValueChangeListener.onChanged(this.value);
        }
    }

    /**
     * The value is cut to the new max only when it exceeds it. Only the text changes, and no
     * listener is called.
     */
    public void setMax(int max) {
        this.max = max;
        if (value>max){
            this.value=max;
            tvValue.setText(String.format(Locale.CHINA, "%d", this.value));
        }
    }

    public int getMax() {
        return max;
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public int getValue() {
        return value;
    }

    /**
     * onChanged receives the value after each click or setValue. overMax receives the max when a
     * plus tap is clamped.
     */
    public interface OnValueChangeListener {
        void onChanged(int v);
        void overMax(int max);
    }
}
