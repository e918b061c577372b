/*
 * Number stepper whose minus and plus buttons keep the value between 1 and 99999, with the minus
 * icon swapped for a disabled one at the minimum. Both buttons update the text and notify
 * onValueChanged even when the value is held at a limit. Tapping the number only reports
 * onValueClicked, and setValue changes the display without notifying.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.Locale;

public class LiveFlowerStepper extends LinearLayout {
    private ImageView ivMins;
    private TextView tvValue;
    private int value = 1;
    private static final int min = 1;
    private static final int max = 99999;
    private OnStepperValueListener onStepperValueListener;

    public LiveFlowerStepper(Context context) {
        this(context, null);
    }

    public LiveFlowerStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Looks up views from layout_live_flower_stepper right after inflating it. ivMins is kept as a
     * field because both listeners and setValue change its icon.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_live_flower_stepper, this);
        ivMins = (ImageView) findViewById(R.id.iv_mins);
        ImageView ivPlus = (ImageView) findViewById(R.id.iv_plus);
        tvValue = (TextView) findViewById(R.id.tv_value);

        ivMins.setOnClickListener(v -> {
            // At the minimum the value stays 1, but the listener is still told, so it can receive
            // the same value twice.
            if (value == min) {
                ivMins.setImageResource(R.mipmap.ic_live_flower_mins_disable);
            } else {
                value--;
                if (value == min) {
                    ivMins.setImageResource(R.mipmap.ic_live_flower_mins_disable);
                } else {
                    ivMins.setImageResource(R.mipmap.ic_live_flower_mins);
                }
            }

            // Locale.CHINA fixes the digit formatting regardless of the device locale.
            tvValue.setText(String.format(Locale.CHINA, "%d", value));
            if (onStepperValueListener != null) {
                onStepperValueListener.onValueChanged(value);
            }
        });
        ivPlus.setOnClickListener(v -> {
            value++;
            // From 1, one tap gives 2 and re-enables minus; at 99999, the increment to 100000 is
            // pulled back to 99999.
            if (value > min) {
                ivMins.setImageResource(R.mipmap.ic_live_flower_mins);
            }
            if (value > max) {
                value = max;
            }

            tvValue.setText(String.format(Locale.CHINA, "%d", value));
            if (onStepperValueListener != null) {
                onStepperValueListener.onValueChanged(value);
            }
        });
        tvValue.setOnClickListener(v -> {
            if (onStepperValueListener != null) {
                onStepperValueListener.onValueClicked(value);
            }
        });
    }

    /**
     * Stores the value as given and refreshes the icon and text; any value at or below 1 shows the
     * disabled minus icon.
     */
    public void setValue(int value) {
        this.value = value;
        if (min >= value) {
            ivMins.setImageResource(R.mipmap.ic_live_flower_mins_disable);
        } else {
            ivMins.setImageResource(R.mipmap.ic_live_flower_mins);
        }

        tvValue.setText(String.format(Locale.CHINA, "%d", value));
    }

    public int getValue() {
        return value;
    }

    public void setOnStepperValueListener(OnStepperValueListener onStepperValueListener) {
        this.onStepperValueListener = onStepperValueListener;
    }

    public interface OnStepperValueListener {
        void onValueChanged(int value);
        void onValueClicked(int value);
    }
}
