// Stand-in for the PinnedSectionItemDecoration library (com.oushangfeng, not served): keeps the
// section header (the rows of one view type) of the topmost visible row drawn at the top of the
// RecyclerView, pushed up by the next header, and reports taps on its click-id views.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public static class Builder {
        private final int headerType;
        private int[] clickIds = new int[0];
        private OnHeaderClickListener listener;

        /** @param headerType the adapter view type of the header rows */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder setClickIds(int... clickIds) {
            this.clickIds = clickIds;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }

    private final int headerType;
    private final int[] clickIds;
    private final OnHeaderClickListener listener;

    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder headerHolder;
    private int headerPosition = RecyclerView.NO_POSITION;
    private int headerOffset;

    private PinnedHeaderItemDecoration(Builder builder) {
        this.headerType = builder.headerType;
        this.clickIds = builder.clickIds;
        this.listener = builder.listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attach(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        headerPosition = RecyclerView.NO_POSITION;
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = RecyclerView.NO_POSITION;
        for (int i = Math.min(first, adapter.getItemCount() - 1); i >= 0; i--) {
            if (adapter.getItemViewType(i) == headerType) {
                position = i;
                break;
            }
        }
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        View header = bindHeader(parent, adapter, position);
        // The next header pushes the pinned one up as it reaches it.
        headerOffset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p > position && p != RecyclerView.NO_POSITION && adapter.getItemViewType(p) == headerType) {
                if (child.getTop() < header.getHeight() && child.getTop() > 0) {
                    headerOffset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        headerPosition = position;
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + headerOffset);
        header.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (headerHolder == null) {
            headerHolder = adapter.createViewHolder(parent, headerType);
        }
        if (position != headerPosition || headerHolder.itemView.getWidth() == 0) {
            adapter.bindViewHolder(headerHolder, position);
        }
        View header = headerHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private void attach(RecyclerView parent) {
        if (recyclerView == parent) {
            return;
        }
        recyclerView = parent;
        // Only single taps reach the listener in this stub, while the library's header listener
        // also hears long presses and double taps.
        final GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return handleTap(e);
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (!inHeader(e)) {
                    return false;
                }
                detector.onTouchEvent(e);
                return e.getActionMasked() == MotionEvent.ACTION_UP && inHeader(e);
            }
        });
    }

    private boolean inHeader(MotionEvent e) {
        if (headerHolder == null || headerPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        View header = headerHolder.itemView;
        float y = e.getY() - recyclerView.getPaddingTop() - headerOffset;
        return y >= 0 && y < header.getHeight();
    }

    private boolean handleTap(MotionEvent e) {
        if (listener == null || !inHeader(e)) {
            return false;
        }
        View header = headerHolder.itemView;
        int x = (int) (e.getX() - recyclerView.getPaddingLeft());
        int y = (int) (e.getY() - recyclerView.getPaddingTop() - headerOffset);
        for (int id : clickIds) {
            View v = header.findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                Rect r = new Rect();
                v.getDrawingRect(r);
                if (v != header) {
                    ((ViewGroup) header).offsetDescendantRectToMyCoords(v, r);
                }
                if (r.contains(x, y)) {
                    listener.onHeaderClick(v, id, headerPosition);
                    return true;
                }
            }
        }
        listener.onHeaderClick(header, header.getId(), headerPosition);
        return true;
    }
}
