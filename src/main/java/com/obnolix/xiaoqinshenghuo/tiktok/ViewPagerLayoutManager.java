/*
 * Makes a RecyclerView page one item at a time. Attaching to a window installs a PagerSnapHelper
 * and a child attach listener, and detaching removes both again. Every scroll step stores its
 * signed delta in mDrift, so a page view that detaches is reported with the direction the user was
 * moving. When scrolling settles, the snapped view's adapter position is reported with a flag for
 * the last item. The first child to attach into an empty layout signals that content is in place.
 */
package com.obnolix.xiaoqinshenghuo.tiktok;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻页的 LayoutManager：每次停在一整页上（PagerSnapHelper），并把初始化完成、页面释放、页面选中回调给 OnViewPagerListener
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * 最近一次滑动的位移，大于等于 0 为下一页方向
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // The child count already includes the attaching view, so a count of 1 means
                    // the first page has just attached to an empty layout, not a page arriving
                    // during a scroll.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        // The direction comes from the last scroll delta: a delta of 0 or more
                        // counts as moving toward the next page, so a page released while
                        // scrolling back reports false.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A RecyclerView holds a single OnFlingListener, and PagerSnapHelper throws when one is
        // already set, so the slot is cleared before the helper attaches.
        view.setOnFlingListener(null);
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        // Attaching the helper to null takes its listeners off the old view, so a later
        // onAttachedToWindow can attach it again without the already-set check failing.
        mPagerSnapHelper.attachToRecyclerView(null);
    }

    /**
     * 滑动停止时通知选中的页面
     */
    @Override
    public void onScrollStateChanged(int state) {
        // Only the settled state reports a selection. findSnapView returns null when there are no
        // children, and nothing is reported then.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView == null) {
                return;
            }
            int position = getPosition(snapView);
            // Example: with 5 items, settling on position 4 reports true for the last page.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive dy brings later items into view and a negative dy scrolls back. onPageRelease
        // reads this sign, and scrollHorizontallyBy below does the same for dx.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }
}
