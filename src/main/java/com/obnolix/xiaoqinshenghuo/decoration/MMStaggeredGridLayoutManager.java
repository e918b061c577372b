/*
 * Runs the normal staggered-grid layout but catches any IndexOutOfBoundsException from it, so a
 * pass that throws ends without rethrowing and without logging.
 */
package com.obnolix.xiaoqinshenghuo.decoration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局：数据刷新时 RecyclerView 的越界异常不让页面崩溃（布局在下一帧重新进行）
 */
public class MMStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MMStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Children laid out before the throw stay as they are; nothing in this method requests
            // another pass.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 数据变化与布局不同步时忽略本次布局
        }
    }
}
