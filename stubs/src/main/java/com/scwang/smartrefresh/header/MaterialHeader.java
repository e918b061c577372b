// Stand-in for the SmartRefreshHeader 1.x library (not served): the round spinner header, shown
// while the layout is pulled down or refreshing, in the colours set on it.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(60);
        setMinimumHeight(height);
        // A plain indeterminate ProgressBar stands in here. The library's MaterialHeader draws its
        // own circle and progress drawable, which grow and turn with the pull.
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        int size = dp(36);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
        mProgress.setVisibility(INVISIBLE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public MaterialHeader setColorSchemeResources(@ColorRes int... colorRes) {
        int[] colors = new int[colorRes.length];
        for (int i = 0; i < colorRes.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorRes[i]);
        }
        return setColorSchemeColors(colors);
    }

    public MaterialHeader setColorSchemeColors(@ColorInt int... colors) {
        // Only the first colour tints the spinner here. The library's header cycles through all
        // the colours it is given.
        if (colors.length > 0) {
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /** The spinner keeps its own colours; the layout's primary colours don't change it. */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
            case ReleaseToRefresh:
            case Refreshing:
                mProgress.setVisibility(VISIBLE);
                break;
            case None:
            case RefreshFinish:
                mProgress.setVisibility(INVISIBLE);
                break;
            default:
                break;
        }
    }
}
