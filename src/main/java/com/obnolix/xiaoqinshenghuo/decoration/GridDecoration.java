/*
 * Adds a fixed gap around grid items and paints it. getItemOffsets reserves space on the sides a
 * subclass selects for each adapter position, and onDraw fills those same strips with one colour
 * beneath the items. Both passes call getItemSidesIsHaveOffsets, so it must give the same answer
 * for a position every time and return at least four entries.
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
 * 网格间距：每项四边（左、上、右、下）是否留 space（dp）由 getItemSidesIsHaveOffsets 决定，间距用 color 填充
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridDecoration(Context context, int spaceDp, int color) {
        // Converts dp to pixels with rounding: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px
        // after truncation.
        mSpace = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
        mPaint.setColor(color);
    }

    /**
     * @return {左, 上, 右, 下} 是否留间距
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int itemPosition);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position (-1), so it gets no
        // offset.
        if (position < 0) return;
        boolean[] sides = getItemSidesIsHaveOffsets(position);
        outRect.set(sides[0] ? mSpace : 0, sides[1] ? mSpace : 0, sides[2] ? mSpace : 0, sides[3] ? mSpace : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) continue;
            boolean[] sides = getItemSidesIsHaveOffsets(position);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // Each strip spans only the child's own edge, so where two gaps meet at a corner that
            // square is left unpainted.
            if (sides[0]) c.drawRect(l - mSpace, t, l, b, mPaint);
            if (sides[1]) c.drawRect(l, t - mSpace, r, t, mPaint);
            if (sides[2]) c.drawRect(r, t, r + mSpace, b, mPaint);
            if (sides[3]) c.drawRect(l, b, r, b + mSpace, mPaint);
        }
    }
}
