// Stand-in for the SmartRefreshLayout 1.x library (not served): what a refresh header or footer view offers the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    @NonNull
    View getView();

    /** The layout's primary colours: [0] background, [1] accent. */
    void setPrimaryColors(@ColorInt int... colors);

    /** Called by the layout on every state change, so the view can show the new state. */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
