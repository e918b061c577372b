// Stand-in for the Tencent beauty demo module (com.tencent.liteav.demo.beauty, never published): the beauty settings panel, a plain
// FrameLayout. It keeps the beauty manager and info it is given; with no camera picture there is no
// effect to tune, so it shows only a close button that reports onClose.
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;

public class BeautyPanel extends FrameLayout {
    public interface OnBeautyListener {
        boolean onClose();

        void onTabChange(TabInfo tabInfo, int position);

        boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition);

        boolean onLevelChanged(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition, int beautyLevel);
    }

    private TXBeautyManager beautyManager;
    private BeautyInfo beautyInfo = new BeautyInfo();
    private OnBeautyListener onBeautyListener;
    private int currentTab;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> {
            if (onBeautyListener == null || !onBeautyListener.onClose()) {
                setVisibility(GONE);
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
    }

    public BeautyInfo getDefaultBeautyInfo() {
        return new BeautyInfo();
    }

    public void setBeautyInfo(BeautyInfo beautyInfo) {
        if (beautyInfo != null) {
            this.beautyInfo = beautyInfo;
            try {
                setBackgroundColor(Color.parseColor(beautyInfo.getBeautyBg()));
            } catch (IllegalArgumentException ignored) {
                // not a colour: keep the current background
            }
        }
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        this.onBeautyListener = listener;
    }

    public void showBeautyPanel(int tabPosition) {
        currentTab = tabPosition;
        setVisibility(VISIBLE);
        if (onBeautyListener != null) {
            onBeautyListener.onTabChange(new TabInfo(), tabPosition);
        }
    }
}
