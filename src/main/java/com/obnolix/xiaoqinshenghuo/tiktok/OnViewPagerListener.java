package com.obnolix.xiaoqinshenghuo.tiktok;

/**
 * Paging callbacks; isNext gives the scroll direction and isBottom marks the last page.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放的监听
     *
     * @param isNext  是否是下一页
     * @param position 当前位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中的监听以及判断是否滑动到底部
     *
     * @param position 当前位置
     * @param isBottom 是否是最后一个
     */
    void onPageSelected(int position, boolean isBottom);
}
