// Stand-in for the Fragmentation library's swipe-back layout (me.yokeyword.fragmentation, not
// served): wraps an activity's content; dragging it sideways from an enabled screen edge slides
// it, and letting go past a third of the width closes the activity.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Touch handling runs in two steps. onInterceptTouchEvent records a down inside a 20 dp strip of
 * an enabled edge, then claims the gesture once the finger moves past the touch slop away from
 * that edge and more sideways than vertically. onTouchEvent then slides the content with the
 * finger, never toward the edge. On release it either pushes the content off and finishes without
 * a transition, or snaps it back. SwipeBackHost may veto each swipe, and nothing swipes before
 * attachToActivity.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;
    public static final int EDGE_ALL = EDGE_LEFT | EDGE_RIGHT;

    private static final int EDGE_SIZE_DP = 20;

    private Activity mActivity;
    private View mContent;
    private int mEdgeFlags = EDGE_LEFT;
    private boolean mEnable = true;
    private final int mTouchSlop;
    private final int mEdgeSize;

    private int mTrackingEdge;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SwipeBackLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = (int) (EDGE_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Which edges start a swipe: EDGE_LEFT, EDGE_RIGHT or EDGE_ALL. */
    public void setEdgeOrientation(int orientation) {
        mEdgeFlags = orientation;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Moves the activity's content into this layout, and this layout into the window. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContent = content;
        decor.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private boolean canSwipe() {
        if (!mEnable || mContent == null) {
            return false;
        }
        return !(mActivity instanceof SwipeBackHost) || ((SwipeBackHost) mActivity).swipeBackPriority();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mTrackingEdge = 0;
                if ((mEdgeFlags & EDGE_LEFT) != 0 && mDownX <= mEdgeSize) {
                    mTrackingEdge = EDGE_LEFT;
                } else if ((mEdgeFlags & EDGE_RIGHT) != 0 && mDownX >= getWidth() - mEdgeSize) {
                    mTrackingEdge = EDGE_RIGHT;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTrackingEdge != 0) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    boolean away = mTrackingEdge == EDGE_LEFT ? dx > mTouchSlop : -dx > mTouchSlop;
                    if (away && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - mDownX;
        float offset = mTrackingEdge == EDGE_LEFT ? Math.max(0, dx) : Math.min(0, dx);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mContent.setTranslationX(offset);
                break;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                if (Math.abs(offset) > getWidth() / 3f && mActivity != null) {
                    mContent.setTranslationX(offset > 0 ? getWidth() : -getWidth());
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, 0);
                } else {
                    mContent.setTranslationX(0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mContent.setTranslationX(0);
                break;
            default:
                break;
        }
        return true;
    }

    /** An activity that decides, per swipe, whether the swipe may close it. */
    public interface SwipeBackHost {
        boolean swipeBackPriority();
    }
}
