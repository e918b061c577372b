package com.obnolix.xiaoqinshenghuo.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An AppBarLayout offset listener that reports every offset (onScroll) and each change between
 * fully expanded, fully collapsed and in between (onStateChanged, once per change).
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onScroll(appBarLayout, verticalOffset);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public void onStateChanged(AppBarLayout appBarLayout, State state) {
    }

    public void onScroll(AppBarLayout appBarLayout, int offset) {
    }
}
