/*
 * Adds spacing to items of a StaggeredGridLayoutManager list. Even span columns get half the space
 * on the left, odd ones on the right, and type puts the full space above (1, 3) or below (2, 4);
 * types 3 and 4 give adapter position 0 no offset.
 */
package com.obnolix.xiaoqinshenghuo.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;//也可以用resources代替context
    private int space;
    private int type;//1：顶部间距，2：底部间距，3：顶部间距（不包含第一条数据），4：底部间距（不包含第一条数据）

    public StaggeredDividerItemDecoration(Context context, int space, int type) {
        this.context = context;
        this.space = space;
        this.type = type;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast throws ClassCastException under any other layout manager.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (parent.getChildAdapterPosition(view) == 0) {
            if (type == 3 || type == 4) {
                return;
            }
        }
        // With space 20 and two columns, the left column gets 10 on its left and the right column
        // 10 on its right.
        if (params.getSpanIndex() % 2 == 0) {
            outRect.left = space / 2;
        } else {
            outRect.right = space / 2;
        }
        switch (type) {
            case 2:
                outRect.bottom = space;
                break;
            case 4:
                outRect.bottom = space;
                break;
            case 1:
            case 3:
                outRect.top = space;
                break;
            default:
                break;

        }
    }
}
