/*
 * Draws a thin horizontal rule under RecyclerView rows. getItemOffsets reserves dividerHeight
 * pixels below each item, and onDraw paints a rectangle of that height into the gap, inset by
 * dividerPadding beyond the parent's own padding. Both constructors load the same color and sizes;
 * the second also sets type.
 */
package com.obnolix.xiaoqinshenghuo.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * 0 draws under every attached child but the last; 1 also skips child index 0.
     */
    private int type = 0;
    private Paint dividerPaint;
    private int dividerHeight;//分割线高度
    private int dividerPadding;//分割线边界

    public SimpleDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.color_gray_e5));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        dividerPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_14);
    }

    public SimpleDividerDecoration(Context context, int type) {
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.color_gray_e5));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        dividerPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_14);
        this.type = type;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int paddingLeft = parent.getPaddingLeft() + dividerPadding;
        int paddingRight = parent.getWidth() - parent.getPaddingRight() - dividerPadding;
        // The loop stops at childCount - 1, so the last attached child gets reserved space but no
        // rule; with 3 children, rules go under children 0 and 1.
        for (int position = 0; position < childCount - 1; position++) {
            View child = parent.getChildAt(position);
            // position is the index among attached children, not the adapter position, so type 1
            // skips whichever row is currently topmost.
            if (!(position == 0 && type == 1)) {
                c.drawRect(paddingLeft, child.getBottom(), paddingRight, child.getBottom() + dividerHeight, dividerPaint);//View的底部
            }
        }
    }
}
