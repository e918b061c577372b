// Stand-in for the Fragmentation swipe-back add-on (me.yokeyword.fragmentation_swipeback, not
// served): a SupportActivity whose window content sits in a SwipeBackLayout, so a swipe from the
// screen edge closes it.
package me.yokeyword.fragmentation_swipeback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackActivity extends SupportActivity implements SwipeBackLayout.SwipeBackHost {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    /** Whether a swipe closes the activity; by default only while at most its root fragment is on the stack. */
    @Override
    public boolean swipeBackPriority() {
        return getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }
}
