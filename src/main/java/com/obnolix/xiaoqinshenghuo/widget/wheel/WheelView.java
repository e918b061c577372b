package com.obnolix.xiaoqinshenghuo.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's wheel picker (店铺选择、生日选择). It is the Android-PickerView wheel: items come from a
 * {@link com.obnolix.xiaoqinshenghuo.widget.wheel.adapter.ArrayWheelAdapter}, dragging or tapping
 * moves the selection and the OnItemSelectedListener hears the index it settles on.
 */
public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
