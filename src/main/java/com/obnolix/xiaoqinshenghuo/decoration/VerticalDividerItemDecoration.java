/*
 * Draws a vertical divider to the right of each item in a horizontal RecyclerView, skipping the
 * last adapter item. getItemOffsets reserves mSize pixels of right inset for qualifying items, and
 * onDraw paints a rectangle of the same width into that gap, so both methods must use the same
 * position test to stay in step. The Builder collects color and width, and the private constructor
 * copies them once.
 */
package com.obnolix.xiaoqinshenghuo.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的竖直分割线（每项右侧，最后一项除外）：new Builder(ctx).color(c).size(px) / sizeResId(dimen).build()
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Anti-aliased paint whose color is set once from the builder in the constructor.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Divider width in pixels, used both as the right inset and as the drawn rectangle's width.
     */
    private final int mSize;

    private VerticalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        mSize = builder.size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view that is no longer bound to an adapter position reports -1 here, so it gets no
        // inset.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get mSize on the right and position 4 gets 0. With no
        // adapter, count - 1 is -1, so no item qualifies.
        outRect.set(0, 0, position >= 0 && position < count - 1 ? mSize : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // This is the same rule as in getItemOffsets, so a line is drawn only where space was
            // reserved.
            if (position < 0 || position >= count - 1) continue;
            // Adding translationX keeps the divider attached to an item while it is being moved by
            // an animation.
            int left = child.getRight() + (int) child.getTranslationX();
            c.drawRect(left, child.getTop(), left + mSize, child.getBottom(), mPaint);
        }
    }

    public static class Builder {
        /**
         * Used only by sizeResId to resolve dimension resources.
         */
        private final Context context;
        /**
         * The default is an opaque light grey with a width of 1 pixel.
         */
        private int color = 0xFFEEEEEE;
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder sizeResId(int sizeId) {
            // The dimension resource is converted to whole pixels for the current display density.
            this.size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
